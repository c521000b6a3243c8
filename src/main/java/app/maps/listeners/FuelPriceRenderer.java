/*
 * Renders station fuel prices into the detail screen's fuelPriceInfo text when a PricesState
 * arrives. For a PricesSuccess with a non-empty price list, it first tries to show only the
 * captured selected fuel. It finds that fuel's price by product code and maps the code back to a
 * FuelProductType. If there is no selected fuel, no matching price or no matching product type, it
 * falls back. The fallback re-anchors the fuel view in the ConstraintLayout and lists every
 * FuelType that has a price, in enum order. Other states, and null or empty lists, leave the view
 * unchanged.
 */
package app.maps.listeners;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.constraintlayout.widget.ConstraintSet;

import app.imageloading.StringResources;
import app.station.StationViewModel.PricesState;
import app.station.StationViewModel.PricesState.PricesSuccess;

import com.dratelix.data.model.PriceResponse;
import com.norsavio.R;
import com.norsavio.databinding.FragmentStationDetailBinding;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import app.constants.FuelProductType;
import app.constants.FuelType;
import app.format.StringFormatter;
import app.labels.UriParser;
import app.text.StringExtensions;
import app.view.ViewFinder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

public final class FuelPriceRenderer extends Lambda implements Function1 {
    /**
     * Holds the fuel chosen by the caller; a null element sends invoke straight to the all-fuels
     * list.
     */
    public final ObjectRef<FuelType> priceState;
    public final StationDetailFragment stationDetailFragment;

    public FuelPriceRenderer(FuelType fuelType, StationDetailFragment stationDetailFragment2) {
        super(1);
        ObjectRef<FuelType> ref = new ObjectRef<>();
        ref.element = fuelType;
        this.priceState = ref;
        this.stationDetailFragment = stationDetailFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        PricesState pricesState = (PricesState) obj;
        if (!(pricesState instanceof PricesSuccess)) {
            return Unit.INSTANCE;
        }
        // Only a PricesSuccess reaches this point; any loading or error state has already returned
        // without touching the view.
        ArrayList<PriceResponse> prices = ((PricesSuccess) pricesState).pricesGroupResponse.getPrices();
        if (prices != null) {
            ObjectRef<FuelType> ref = this.priceState;
            StationDetailFragment stationDetailFragment = this.stationDetailFragment;
            if (!prices.isEmpty()) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
                FuelType selectedFuel = ref.element;
                if (selectedFuel != null) {
                    // Only the price of the selected fuel is shown when it is available
                    PriceResponse priceResponse = null;
                    for (PriceResponse candidate : prices) {
                        // Takes the first price whose product code equals the selected fuel's
                        // product code; later duplicates are ignored.
                        if (Intrinsics.areEqual(candidate.getProductCode(), StringFormatter.toProductType(selectedFuel).code)) {
                            priceResponse = candidate;
                            break;
                        }
                    }
                    FuelProductType productType = null;
                    if (priceResponse != null) {
                        // Maps the price's code back to a FuelProductType. If no enum constant has
                        // that code, productType stays null and the all-fuels list is shown
                        // instead.
                        for (FuelProductType candidate : FuelProductType.values()) {
                            if (Intrinsics.areEqual(candidate.code, priceResponse.getProductCode())) {
                                productType = candidate;
                                break;
                            }
                        }
                    }
                    if (productType != null) {
                        FragmentStationDetailBinding binding = stationDetailFragment.getBinding();
                        stationDetailFragment.setFuelAreaVisibility(0);
                        spannableStringBuilder.append(UriParser.getLabel(productType)).append("   ");
                        Pair[] pairArr = new Pair[1];
                        String amount = String.valueOf(priceResponse.getAmount());
                        pairArr[0] = new Pair<>("price", amount);
                        String priceText = StringResources.getFormattedString(R.string.label_price_fuel_text, pairArr);
                        spannableStringBuilder.append(priceText);
                        // StyleSpan(1) is Typeface.BOLD and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                        // only the price text is bold. For example, a 5-character label plus three
                        // spaces is 8 characters; with a 6-character price text the length becomes
                        // 14 and the span covers [8, 14).
                        spannableStringBuilder.setSpan(new StyleSpan(1), spannableStringBuilder.length() - priceText.length(), spannableStringBuilder.length(), 33);
                        binding.fuelPriceInfo.setText(StringExtensions.toSpanned(spannableStringBuilder));
                        // Returning here skips the layout change and list building below, so the
                        // single-fuel view keeps its current constraints.
                        return Unit.INSTANCE;
                    }
                }
                FragmentStationDetailBinding binding43 = stationDetailFragment.getBinding();
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding43.contentLayout);
                Context requireContext = stationDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // In ConstraintSet, 3 is TOP and 4 is BOTTOM. This puts the fuel view's top under
                // the flag view's bottom, with a margin of one component spacing converted to
                // pixels.
                constraintSet.connect(R.id.ftv_station_fuel, 3, R.id.ftv_station_flag, 4, ViewFinder.getOffsetPx(requireContext, stationDetailFragment.requireContext().getResources().getDimension(R.dimen.spacing_component_1x)));
                // 6 is START, so the fuel view's start edge lines up with the title's start edge
                // with no margin.
                constraintSet.connect(R.id.ftv_station_fuel, 6, R.id.tv_station_title, 6, 0);
                constraintSet.applyTo(binding43.contentLayout);
                FuelType[] fuelTypes = FuelType.values();
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("");
                // Iterates FuelType values rather than prices, so output follows enum order, and
                // prices whose code matches no FuelType are dropped.
                for (FuelType fuelType : fuelTypes) {
                    PriceResponse priceResponse2 = null;
                    for (PriceResponse candidate : prices) {
                        if (Intrinsics.areEqual(candidate.getProductCode(), StringFormatter.toProductType(fuelType).code)) {
                            priceResponse2 = candidate;
                            break;
                        }
                    }
                    if (priceResponse2 != null) {
                        spannableStringBuilder2.append(UriParser.getLabel(StringFormatter.toProductType(fuelType))).append("   ");
                        Pair[] pairArr3 = new Pair[1];
                        String amount2 = String.valueOf(priceResponse2.getAmount());
                        pairArr3[0] = new Pair<>("price", amount2);
                        String priceText2 = StringResources.getFormattedString(R.string.label_price_fuel_text, pairArr3);
                        spannableStringBuilder2.append(priceText2);
                        // Bolds only the price just appended, because the span start is computed
                        // from the current length before the trailing spaces are added.
                        spannableStringBuilder2.setSpan(new StyleSpan(1), spannableStringBuilder2.length() - priceText2.length(), spannableStringBuilder2.length(), 33);
                        // Every entry, including the last, ends with three spaces. Two priced
                        // fuels give "labelA   priceA   labelB   priceB   ".
                        spannableStringBuilder2.append("   ");
                    }
                }
                stationDetailFragment.setFuelAreaVisibility(0);
                binding43.fuelPriceInfo.setText(StringExtensions.toSpanned(spannableStringBuilder2));
            }
        }
        return Unit.INSTANCE;
    }
}
