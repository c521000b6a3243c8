/*
 * Stateless action that gives a ConstraintLayout a background from the color_white color resource.
 * The one shared INSTANCE serves every call.
 */
package app.campaigns;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

public final class ApplyBackgroundAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final static ApplyBackgroundAction INSTANCE = new ApplyBackgroundAction();

    public ApplyBackgroundAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ConstraintLayout layout = (ConstraintLayout) obj;
        // The check message names the parameter $this$applyBackground, and a null layout throws
        // before the background is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this$applyBackground");
        layout.setBackgroundResource(R.color.color_white);
        return kotlin.Unit.INSTANCE;
    }
}
