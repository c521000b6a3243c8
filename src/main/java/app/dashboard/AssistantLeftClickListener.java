/*
 * Click callback for the left assistant button, installed by LeftButtonBinder. It casts its
 * argument to View, fails fast on null, calls onClickAssistant on the stored fragment and returns
 * Unit.
 */
package app.dashboard;

import android.view.View;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssistantLeftClickListener extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public AssistantLeftClickListener(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        this.fragment.onClickAssistant();
        return Unit.INSTANCE;
    }
}
