/*
 * Wires the left assistant button: the LinearLayout it receives gets a tracked click handler, an
 * AssistantLeftClickListener bound to the stored fragment. A null layout fails the parameter check
 * before any listener is set.
 */
package app.dashboard;

import android.widget.LinearLayout;

import app.imageloading.ViewUtils;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftButtonBinder extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public LeftButtonBinder(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        LinearLayout $this$applyOnLeftButton = (LinearLayout) p0;
        Intrinsics.checkNotNullParameter($this$applyOnLeftButton, "$this$applyOnLeftButton");
        ViewUtils.setOnClickTracked($this$applyOnLeftButton, new AssistantLeftClickListener(this.fragment));
        return Unit.INSTANCE;
    }
}
