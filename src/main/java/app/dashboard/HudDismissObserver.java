/*
 * Hides the fragment's progress HUD whenever an ApiResult arrives. The value, even null, is not
 * inspected, so success and failure alike end the HUD.
 */
package app.dashboard;

import network.ApiResult;

import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HudDismissObserver extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public HudDismissObserver(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ApiResult it = (ApiResult) p0;
        this.fragment.hideHud$app_storeRelease();
        return Unit.INSTANCE;
    }
}
