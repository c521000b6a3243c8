/*
 * Listens to the wash services adapter and keeps the fragment's screen in step with it. Removing a
 * service re-checks the adapter's filtered items to enable or disable the continue button, and
 * selecting a service always enables it. Editing a service fills the info panel from its data and
 * opens the panel when there is info text. All three callbacks share the binding and fragment
 * fixed at construction.
 */
package bramevan.productlist.handlers;

import android.text.SpannableString;
import android.widget.TextView;

import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;

import com.dratelix.data.model.WashServicesListResponse;
import com.norsavio.R;
import com.norsavio.databinding.FragmentBramevanProductListBinding;
import com.norsavio.features.bramevan.productlist.presentation.BrameVanProductListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import html.TextFormatUtils;

import tw.h_2;

import ui.bramevan.WashServicesAdapter;

import washservice.WashServiceItem;

public final class ProductListUiCallback implements WashServicesAdapter.WashServiceListener {

    public final FragmentBramevanProductListBinding binding;
    public final BrameVanProductListFragment fragment;

    public ProductListUiCallback(FragmentBramevanProductListBinding binding, BrameVanProductListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onServiceRemoved(WashServicesListResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        WashServicesAdapter washServicesAdapter = this.fragment.productListAdapter;
        // Reading the adapter before the fragment has set it throws through
        // throwUninitializedPropertyAccessException.
        if (washServicesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productListAdapter");
            throw null;
        }
        ArrayList<WashServiceItem> arrayListBuildFilteredItems = washServicesAdapter.buildFilteredItems();
        // A null filtered list leaves the button as it is; a non-null list enables it when
        // non-empty and disables it when empty.
        if (arrayListBuildFilteredItems != null) {
            BrameVanProductListFragment brameVanProductListFragment = this.fragment;
            if (arrayListBuildFilteredItems.isEmpty()) {
                brameVanProductListFragment.setContinueButtonEnabled(false);
            } else {
                brameVanProductListFragment.setContinueButtonEnabled(true);
            }
        }
    }

    @Override
    public final void onServiceEdited(WashServicesListResponse data) {
        this.binding.tvTitleInfo.setText(data.getName());
        this.binding.tvPriceInfo.setText(StringResources.getString(R.string.label_bramevan_product_list_price_info_title, new h_2("price", NumberFormatUtils.formatPrice(data.getPrice(), true))));
        TextView textView = this.binding.tvContentInfo;
        BrameVanProductListFragment brameVanProductListFragment = this.fragment;
        String info = data.getInfo();
        if (info != null) {
            // Newlines become <br> before HTML parsing so that line breaks survive fromHtml; for
            // example "A\nB" renders on two lines.
            textView.setText(new SpannableString(TextFormatUtils.fromHtml(kotlin.text.StringsKt.replace(info, "\n", "<br>", false))));
            // A null info leaves the content text and the panel unchanged, while an empty info
            // clears the text but does not expand the panel.
            if (info.length() > 0) {
                brameVanProductListFragment.setPanelExpanded(true);
            }
        }
    }

    @Override
    public final void onServiceSelected(WashServicesListResponse data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.fragment.setContinueButtonEnabled(true);
    }
}
