/*
 * Item-click handler for the fuel consumption list that opens a card's URL inside the app. It
 * reads the clicked item's URL. Only when that URL is present and the fragment's host activity is
 * a MainActivity does it parse the URL and ask that activity to navigate to it with the REPLACE
 * action.
 */
package app.calculation;

import androidx.fragment.app.FragmentActivity;

import app.fuel.FuelConsumptionAdapter;
import app.fuel.AverageFuelConsumptionCardItem;

import android.net.Uri;

import com.norsavio.core.platform.RouteActivity;
import com.norsavio.features.MainActivity;
import com.norsavio.features.calculation.presentation.CalculationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CalculationNavigationListener implements FuelConsumptionAdapter.OnItemClickListener {

    public final CalculationFragment fragment;

    public CalculationNavigationListener(final CalculationFragment calculationFragment) {
        this.fragment = calculationFragment;
    }

    @Override
    public final void onItemClick(final AverageFuelConsumptionCardItem averageFuelConsumptionCardItem) {
        String url = averageFuelConsumptionCardItem.getUrl();
        if (url != null) {
            // requireActivity throws IllegalStateException if the fragment is detached, so a click
            // that arrives after detach fails here.
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            MainActivity mainActivity = requireActivity instanceof MainActivity ? (MainActivity) requireActivity : null;
            if (mainActivity != null) {
                mainActivity.navigateToUri(Uri.parse(url), null, app.core.FableAddAction.REPLACE);
            }
        }
    }

}
