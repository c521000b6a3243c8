/*
 * Hides a subtitle TextView. The action has no state, so callers share one instance.
 */
package ui.theme;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HideSubtitleAction extends Lambda implements Function1 {
    public static final HideSubtitleAction INSTANCE = new HideSubtitleAction();

    public HideSubtitleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (TextView) obj;
        Intrinsics.checkNotNullParameter(view, "$this$applyOnSubtitle");
        // 8 is View.GONE, so the subtitle stops taking layout space; View.INVISIBLE would keep
        // that space.
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
