package app.dashboard;

import android.widget.LinearLayout;

import app.imageloading.ViewUtils;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routes the right button's clicks through ViewUtils.setOnClickTracked to onClickAssistant, the
 * same target as the left button.
 */
public final class RightButtonBinder extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public RightButtonBinder(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        LinearLayout $this$applyOnRightButton = (LinearLayout) p0;
        Intrinsics.checkNotNullParameter($this$applyOnRightButton, "$this$applyOnRightButton");
        ViewUtils.setOnClickTracked($this$applyOnRightButton, new AssistantRightClickListener(this.fragment));
        return Unit.INSTANCE;
    }
}
