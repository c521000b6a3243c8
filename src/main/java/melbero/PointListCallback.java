/*
 * Handles a point product picked in the list by storing a PurchaseSummary in the fragment's
 * navigator field, then enabling the fragment's continue button. The summary carries b() as the
 * product code, a() formatted by NumberFormatUtils with true, PurchaseType.Point, and one
 * BramevanBasket. That basket's label fills the "point" placeholder of the point price title with
 * c() formatted by NumberFormatUtils.
 */
package melbero;

import com.dratelix.data.model.PointListResponse;
import com.dratelix.data.model.BramevanBasket;
import com.norsavio.R;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;

import pointlist.PointListAdapter;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;

import app.purchase.model.PurchaseSummary;

import ff.j_2;

import kotlin.Pair;

import app.purchase.PurchaseType;

public final class PointListCallback implements PointListAdapter.OnPointSelectedListener {
    public final MelbeRoListFragment fragment;

    public PointListCallback(MelbeRoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPointSelected(PointListResponse pointListResponse) {
        MelbeRoListFragment listFragment = fragment;
        String productCode = pointListResponse.b();
        String priceTitle1 = NumberFormatUtils.format(pointListResponse.a(), true);
        listFragment.navigator = new PurchaseSummary(productCode, priceTitle1, PurchaseType.Point, j_2.f(new BramevanBasket[]{
                        new BramevanBasket(pointListResponse.b(), StringResources.getString(R.string.label_bramevan_point_price_title, new Pair[]{new Pair<>("point", String.valueOf(pointListResponse.c() != null ? NumberFormatUtils.format(pointListResponse.c(), false) : null))}), pointListResponse.a(), 52)}),
                        854);
        // Runs only after navigator is set, so once the button is enabled a summary already exists
        // for PointProductLoader to read.
        MelbeRoListFragment._access$setEnableContinueBtn(fragment);
    }
}
