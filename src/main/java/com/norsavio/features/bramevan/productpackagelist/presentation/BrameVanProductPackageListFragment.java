/*
 * Lists the member's bought car wash packages, products and points under three radio tabs, each
 * with a count. A package or product can open its QR detail or be cancelled. onViewCreated sets up
 * the header, texts and tab listener, observes the ProductPackageViewModel's package LiveData and
 * void subject, and then fetches the list. PackageListState stores the result in response, and
 * showTab reads it to rebuild the checked tab's adapter. VoidResult fetches again after a
 * successful cancel. The adapters call back through the two item listener interfaces; these open
 * the QR screen or ask to confirm a cancel, keeping the transaction in taniTrx.
 */
package com.norsavio.features.bramevan.productpackagelist.presentation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.dratelix.data.model.BramevanPackages;
import com.dratelix.data.model.BramevanPackagesUsages;
import com.dratelix.data.model.BramevanProductUsages;
import com.dratelix.data.model.BramevanProducts;
import com.dratelix.data.model.MelbeRoUsages;
import com.dratelix.data.model.ProductPackageListResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentBramevanProductPackageListBinding;
import com.norsavio.features.bramevan.qr.presentation.QrDetailDestination;

import java.util.ArrayList;

import app.bramevan.adapters.BramevanPackagesAdapter;
import app.bramevan.adapters.BramevanPointsAdapter;
import app.bramevan.adapters.BramevanProductsAdapter;
import app.calculation.DialogButtonClickListener;
import app.core.FableAddAction;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.purchase.PurchaseType;
import app.torrizo.ConfirmDialogClickListener;
import bramevan.productpackagelist.error.VoidProductErrorHandler;
import gx.i_2;
import gx.p_2;
import kotlin.reflect.KProperty;
import network.ServiceErrorController;
import observers.ObserverWrapper;
import product.ProductDetail;
import productpackage.ProductPackageViewModel;
import usage.UsagePackage;
import usage.UsageProduct;

/**
 * The member's bought car wash packages, products and points, one tab each. A package or product
 * opens its QR code or, while none of its washes is used, can be cancelled.
 */
public final class BrameVanProductPackageListFragment extends Hilt_BrameVanProductPackageListFragment
        implements BramevanPackagesAdapter.PackageItemListener, BramevanProductsAdapter.ProductItemListener {
    /**
     * Holds the descriptor that getBinding passes to the binding delegate; index 0 is its only
     * entry.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new p_2(BrameVanProductPackageListFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentBramevanProductPackageListBinding;")};
    public static final Companion Companion = new Companion();
    /**
     * COMPANION points to the same instance as Companion.
     */
    public static final Companion COMPANION = Companion;

    /**
     * Must be injected before getViewModel is first called, or getViewModelFactory throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /** The usage transaction whose cancel is asked for or under way. */
    public String taniTrx;
    /**
     * Holds the last successful list. It stays null until the first Success, and showTab does
     * nothing while it is null.
     */
    public ProductPackageListResponse response;
    /**
     * The binding comes from requireView, so getBinding works only while the fragment has a view.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Builds the ProductPackageViewModel on first use through getViewModelFactory and reuses it
     * afterwards.
     */
    public final kotlin.Lazy viewModelLazy;

    public BrameVanProductPackageListFragment() {
        super(new c_2());
        final class BindingFactory extends i_2 implements kotlin.jvm.functions.Function1 {
            BindingFactory() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return FragmentBramevanProductPackageListBinding.bind(((Fragment) o).requireView());
            }
        }
        final class ViewModelInitializer extends i_2 implements kotlin.jvm.functions.Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new ViewModelProvider(BrameVanProductPackageListFragment.this, getViewModelFactory()).get(ProductPackageViewModel.class);
            }
        }
        this.bindingDelegate = (ViewBindingProperty) qb.a_2.b0(this, new BindingFactory());
        this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer());
    }

    public final FragmentBramevanProductPackageListBinding getBinding() {
        return (FragmentBramevanProductPackageListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            // The helper always throws, so the throw null is never reached; it only ends the
            // branch.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    public final ProductPackageViewModel getViewModel() {
        return (ProductPackageViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar height goes into the header's top margin in onViewCreated instead of into
        // padding.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        // Every resume subscribes again, and the new disposable joins the fragment's container.
        super.onResume();
        // A cancel the server refused shows its message.
        getDisposable$app_storeRelease().add(kw.a_2.c(ServiceErrorController.events().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), melbero.ErrorLogger.instance, new VoidProductErrorHandler(this), 0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentBramevanProductPackageListBinding binding = getBinding();
        binding.headerBar.withPageTitle(new TextSetter(StringResources.getString(R.string.label_bramevan_landing_products_title)));
        binding.headerBar.withBackButton(new BackButton());
        ViewGroup.LayoutParams params = binding.headerBar.getLayoutParams();
        ViewUtils.addTopMargin(params, getStatusBarHeight());
        binding.headerBar.setLayoutParams(params);
        binding.tvActiveProductPackagesTitle.setText(StringResources.getString(R.string.label_bramevan_product_package_list_active_title));
        binding.tvActiveProductPackagesContent.setText(StringResources.getString(R.string.label_bramevan_product_package_list_active_content));
        binding.tvPackageCountTitle.setText(StringResources.getString(R.string.label_bramevan_product_package_list_packages_title));
        binding.tvProductCountTitle.setText(StringResources.getString(R.string.label_bramevan_product_package_list_products_title));
        binding.tvPointCountTitle.setText(StringResources.getString(R.string.label_bramevan_product_package_list_points_title));
        binding.rbPackage.setText(StringResources.getString(R.string.label_bramevan_product_package_list_packages_title));
        binding.rbProduct.setText(StringResources.getString(R.string.label_bramevan_product_package_list_products_title));
        binding.rbPoint.setText(StringResources.getString(R.string.label_bramevan_product_package_list_points_title));
        binding.rvUsage.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Any tab change rebuilds the list from the stored response. Before the first response
        // arrives, showTab returns at once.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> showTab());

        ProductPackageViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // Package states reach PackageListState only while the view lifecycle owner is active.
        viewModel.getPackageLiveData().observe(getViewLifecycleOwner(), new ObserverWrapper(new PackageListState(), 20));
        // Cancel results arrive on the main thread, so VoidResult can hide the HUD and fetch
        // again.
        getDisposable$app_storeRelease().add(kw.a_2.c(viewModel.getPackageSubject().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), melbero.ErrorLogger.instance, new VoidResult(), 0));
        // The list is requested each time the view is created.
        viewModel.fetchProductPackages();
    }

    /** Shows the list of the checked tab, or the empty state when it has nothing. */
    public final void showTab() {
        FragmentBramevanProductPackageListBinding binding = getBinding();
        ProductPackageListResponse response = this.response;
        if (response == null) {
            return;
        }
        // The checked id picks the tab. Any id other than product or point, including -1 when
        // nothing is checked, shows packages.
        int checked = binding.rgType.getCheckedRadioButtonId();
        boolean empty;
        if (checked == R.id.rb_product) {
            ArrayList<UsageProduct> products = toUsageProducts(response.getProductUsages());
            binding.rvUsage.setAdapter(new BramevanProductsAdapter(products, requireContext(), this));
            empty = products.isEmpty();
        } else if (checked == R.id.rb_point) {
            // A null point list becomes empty, so both the adapter and the empty check get a list.
            ArrayList<MelbeRoUsages> points = response.getPointUsages() != null ? response.getPointUsages() : new ArrayList<>();
            binding.rvUsage.setAdapter(new BramevanPointsAdapter(points));
            empty = points.isEmpty();
        } else {
            ArrayList<UsagePackage> packages = toUsagePackages(response.getPackagesUsages());
            binding.rvUsage.setAdapter(new BramevanPackagesAdapter(packages, requireContext(), this));
            empty = packages.isEmpty();
        }
        // An empty tab shows the no result view and hides the list; otherwise the list is shown
        // and the empty view hidden, so only one of them is visible.
        if (empty) {
            NoResultView noResultView = binding.noResultView;
            noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
            noResultView.setMessage(StringResources.getString(R.string.label_emptyview_search_text));
            noResultView.setIcon(R.drawable.illis_no_result);
            noResultView.setVisibility(View.VISIBLE);
            binding.rvUsage.setVisibility(View.GONE);
        } else {
            binding.noResultView.hide();
            binding.rvUsage.setVisibility(View.VISIBLE);
        }
    }

    /** One row per package of each bought package; a package can be cancelled while unused. */
    public static ArrayList<UsagePackage> toUsagePackages(ArrayList<BramevanPackagesUsages> usages) {
        // Flattens the packages of every usage. A usage holding packages A and B gives two rows
        // that share its trxNo, with index 0 and 1. The index restarts at 0 for each usage, and a
        // usage with null packages adds no rows.
        ArrayList<UsagePackage> packages = new ArrayList<>();
        if (usages != null) {
            for (BramevanPackagesUsages usage : usages) {
                ArrayList<BramevanPackages> items = usage.getPackages() != null ? usage.getPackages() : new ArrayList<>();
                for (int index = 0; index < items.size(); index++) {
                    BramevanPackages item = items.get(index);
                    // The cancel flag comes from isUnused over that package's sub products, so a
                    // package with any sub product whose used count is 1 or more cannot be
                    // cancelled.
                    packages.add(new UsagePackage(usage.getTrxNo(), isUnused(item.getSubProducts()), item.getProductCode(), item.getProductName(),
                            item.getExpirationDate(), index, item.getQr(), item.getPin(), item.getSubProducts()));
                }
            }
        }
        return packages;
    }

    /** One row per bought product; it can be cancelled while unused. */
    public static ArrayList<UsageProduct> toUsageProducts(ArrayList<BramevanProductUsages> usages) {
        ArrayList<UsageProduct> products = new ArrayList<>();
        if (usages != null) {
            // The index here is the position in the whole list, unlike toUsagePackages, where it
            // restarts for each usage.
            for (int index = 0; index < usages.size(); index++) {
                BramevanProductUsages usage = usages.get(index);
                products.add(new UsageProduct(usage.getTrxNo(), isUnused(usage.getProducts()), usage.getStationName(), usage.getStationCode(),
                        index, usage.getQr(), usage.getPin(), usage.getProducts()));
            }
        }
        return products;
    }

    /**
     * Returns true when no product has a used count above 0. A null list, an empty list and null
     * used counts all count as unused: used values null, 0 give true, while null, 2 give false.
     */
    static boolean isUnused(ArrayList<BramevanProducts> products) {
        if (products != null) {
            for (BramevanProducts product : products) {
                if (product.getUsed() != null && product.getUsed() > 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void onPackageItemAction(String id, Integer actionType) {
        // The id and actionType become the transaction and index of the ProductDetail sent to the
        // QR screen.
        openQr(PurchaseType.Package, id, actionType);
    }

    @Override
    public final void onPackageItemsChanged(ArrayList<String> packages) {
        // Shows the changed package names one per line, with an OK button whose listener dismisses
        // the alert and no second button.
        showBasicAlert$app_storeRelease(StringResources.getString(R.string.label_bramevan_wash_services_tab_packed_station),
                String.join("\n", packages), StringResources.getString(R.string.button_ok_title), null, null,
                DialogButtonClickListener.DISMISS, null, null);
    }

    @Override
    public final void onPackageItemSelected(String packageId) {
        // Selecting a package row asks whether to cancel it, the same as for a product row.
        askCancel(packageId);
    }

    @Override
    public final void onProductItemAction(String id, Integer action) {
        // Products open the same QR detail as packages and differ only in PurchaseType.Product.
        openQr(PurchaseType.Product, id, action);
    }

    @Override
    public final void onProductItemSelected(String id) {
        askCancel(id);
    }

    private void openQr(PurchaseType type, String taniTrx, Integer index) {
        QrDetailDestination destination = new QrDetailDestination();
        // Type, transaction and index reach the QR screen through the destination's args.
        destination.args = new QrDetailDestination.QrDetailArgs(new ProductDetail(type, taniTrx, index));
        FragmentNavigationKt.navigateWithTransition(this, destination, FableAddAction.ADD, 2);
    }

    /** Asks before the purchase is cancelled; yes cancels it (ConfirmDialogClickListener 6). */
    private void askCancel(String taniTrx) {
        // The dialog listener receives only the fragment and a number, so the transaction to
        // cancel must be kept on the fragment; asking again replaces it.
        this.taniTrx = taniTrx;
        showBasicAlert$app_storeRelease(StringResources.getString(R.string.error_api_generic_title),
                StringResources.getString(R.string.alert_bramevan_product_void_message),
                StringResources.getString(R.string.button_yes_title), StringResources.getString(R.string.button_no_title), null,
                new ConfirmDialogClickListener(this, 6), DialogButtonClickListener.ULTRA_TEMIZ, null);
    }

    public static final class Companion {
    }

    /** The list arrived: the counts are shown and the checked tab's list. */
    final class PackageListState extends i_2 implements kotlin.jvm.functions.Function1 {
        PackageListState() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            if (o instanceof ProductPackageViewModel.ProductPackageState.Success) {
                response = ((ProductPackageViewModel.ProductPackageState.Success) o).response;
                FragmentBramevanProductPackageListBinding binding = getBinding();
                // The counts reuse the tab conversions, so the package count is the number of
                // package rows rather than the number of bought usages.
                binding.tvPackageCount.setText(String.valueOf(toUsagePackages(response.getPackagesUsages()).size()));
                binding.tvProductCount.setText(String.valueOf(toUsageProducts(response.getProductUsages()).size()));
                Double points = response.getUsablePoints();
                // Null usable points are shown as a formatted 0.
                binding.tvPointCount.setText(NumberFormatUtils.format(points != null ? points : 0.0, false));
                // The new response feeds the checked tab, which refreshes the list after a
                // refetch.
                showTab();
            } else if (o instanceof ProductPackageViewModel.ProductPackageState.Error) {
                // An error shows the generic alert with no title, message or listener.
                showGenericErrorAlert$app_storeRelease(null, null, null);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A cancel ended: on success the list is asked for again. */
    final class VoidResult extends i_2 implements kotlin.jvm.functions.Function1 {
        VoidResult() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // The HUD is hidden after any cancel result. Only Success fetches again, and
            // PackageListState then replaces the response and the counts.
            hideHud$app_storeRelease();
            if (o instanceof ProductPackageViewModel.VoidState.Success) {
                getViewModel().fetchProductPackages();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Sets the fixed page title text on the header's title view.
     */
    final class TextSetter extends i_2 implements kotlin.jvm.functions.Function1<android.widget.TextView, kotlin.Unit> {
        final String text;

        TextSetter(String text) {
            super(1);
            this.text = text;
        }

        @Override
        public kotlin.Unit invoke(android.widget.TextView textView) {
            textView.setText(this.text);
            return kotlin.Unit.INSTANCE;
        }
    }

    final class BackButton extends i_2 implements kotlin.jvm.functions.Function1<com.norsavio.core.view.base.FontTextView, kotlin.Unit> {
        BackButton() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke(com.norsavio.core.view.base.FontTextView button) {
            // Back taps are handed to the activity's back handling.
            button.setOnClickListener(v -> requireActivity().onBackPressed());
            return kotlin.Unit.INSTANCE;
        }
    }
}
