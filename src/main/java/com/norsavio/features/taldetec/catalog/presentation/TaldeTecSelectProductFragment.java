/*
 * Builds the product selection screen from the static data in TaldeTecStockCache: tab labels come
 * from stockLists and the basket total from productQuantities. The binding is read through a
 * delegate built from BindingFactory, and TaldeTecStockViewModel is created lazily with the
 * injected factory. Both are therefore usable only once the view exists and injection has run.
 * onViewCreated lays out the header, pager, tabs and basket view. onResume subscribes
 * ProductMapObserver to the cache's quantities subject and adds that subscription to the base
 * class's composite disposable.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.taldetec.list.PromoPagerAdapter;


import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentTaldeTecSelectProductBinding;

import app.garmero.AddToBasketProductHandler;
import app.garmero.ProductErrorLogger;
import app.garmero.ProductMapObserver;
import app.garmero.ProductPrimaryButtonBinder;
import app.garmero.ProductTitleApplier;

import kotlin.jvm.internal.Lambda;
import gx.p_2;
import gx.u_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.reflect.KProperty;

import app.taldetec.stock.TaldeTecStockCache;

import tasks.TabSelectTask;

import app.station4.TaldeTecStockViewModel;

import app.imageloading.ViewUtils;

/**
 * Product selection screen: a tab row over a pager of sub-category pages, and a basket view
 * showing the total quantity. Its fields are injected through Hilt_TaldeTecSelectProductFragment.
 */
public final class TaldeTecSelectProductFragment extends Hilt_TaldeTecSelectProductFragment {

    /**
     * Binding reads go through this delegate, keyed by bindingProperties[0] in getBinding.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate =
            (by.kirich1409.viewbindingdelegate.ViewBindingProperty) qb.a_2.b0(this, new BindingFactory());

    public Integer categoryPosition;

    /**
     * Marked for injection; the view model creator reads it, so it must be set before
     * viewModel$delegate is first read.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public static final KProperty<Object>[] bindingProperties;
    public static final Companion Companion;

    /**
     * Created on the first getValue, which happens in onViewCreated, and scoped to this fragment
     * through ViewModelProvider.
     */
    public final kotlin.Lazy viewModel$delegate;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        p_2 reference = new p_2(TaldeTecSelectProductFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentTaldeTecSelectProductBinding;");
        Objects.requireNonNull(u_2.a);
        // The only entry; getBinding passes it as the property argument to the delegate.
        properties[0] = reference;
        bindingProperties = properties;
        Companion = new Companion();
    }

    public TaldeTecSelectProductFragment() {
        super(new androidx.navigation.c_2());
        final class ViewModelCreator extends Lambda implements kotlin.jvm.functions.Function0 {
            ViewModelCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TaldeTecSelectProductFragment fragment = TaldeTecSelectProductFragment.this;
                final ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
                return (TaldeTecStockViewModel) new ViewModelProvider(
                    fragment,
                    viewModelFactory
                ).get(TaldeTecStockViewModel.class);
            }
        }
        this.viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelCreator());
    }

    // Shows the summed quantity of all basket entries on the basket view.
    public final void updateTotalQuantity(HashMap<String, Integer> map) {
        // Example: {"a"=2, "b"=3} gives 5. An empty map gives 0, and a null value throws
        // NullPointerException when unboxed.
        int i = 0;
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            Integer value = entry.getValue();
            i += value.intValue();
        }
        getBinding().basketView.setQuantity(i);
    }

    public final FragmentTaldeTecSelectProductBinding getBinding() {
        KProperty<Object> property = bindingProperties[0];
        return (FragmentTaldeTecSelectProductBinding) this.binding$delegate.getValue(this, property);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        skipApplyStatusBarPadding();
        Bundle arguments = getArguments();
        // instanceof is false for null arguments, which leaves categoryPosition null; getInt falls
        // back to -1 when the key is missing.
        if (arguments instanceof Bundle) {
            this.categoryPosition = Integer.valueOf(
                arguments.getInt("ARG_CATEGORY_POSITION", -1)
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each resume adds a new subscription to the composite
        // disposable. The io and main-thread schedulers are chained onto the quantities subject
        // before it is handed over.
        io.reactivex.rxjava3.disposables.Disposable subscription = kw.a_2.c(
            TaldeTecStockCache.Companion.quantitiesSubjectOf()
                .j(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            ProductErrorLogger.INSTANCE,
            new ProductMapObserver(this),
            2
        );
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        compositeDisposable.add(subscription);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This first read creates the view model, which needs viewModelFactory to be injected
        // already.
        final TaldeTecStockViewModel viewModel = (TaldeTecStockViewModel) this.viewModel$delegate.getValue();
        FragmentTaldeTecSelectProductBinding binding = getBinding();
        binding.headerBar.withPageTitle(ProductTitleApplier.INSTANCE);
        binding.headerBar.withBackButton(new ProductPrimaryButtonBinder(this));
        SecondaryHeaderBar headerBar = binding.headerBar;
        ViewGroup.LayoutParams lp = headerBar.getLayoutParams();
        // The status bar height is added to the header bar's top margin, and setLayoutParams then
        // applies it.
        ViewUtils.addTopMargin(lp, this.getStatusBarHeight());
        headerBar.setLayoutParams(lp);
        ViewPager2 viewPager2 = binding.subCategoriesPager;
        FragmentManager fragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        PromoPagerAdapter promoPagerAdapter = new PromoPagerAdapter(
                fragmentManager,
                lifecycle
        );
        viewPager2.setAdapter(promoPagerAdapter);
        // Keeps up to three pages on either side of the current one alive in the pager.
        viewPager2.setOffscreenPageLimit(3);
        TabLayout tabLayout = binding.categoryTabs;
        try {
            ViewPager2 subCategoriesPager = binding.subCategoriesPager;
            TabLayoutMediator.TabConfigurationStrategy mediatorCallback =
                    (tab, position) -> tab.setText(TaldeTecStockCache.stockLists.get(position).getName());
            // attach creates the tabs at once. An exception from the label callback lands in the
            // catch below and also skips the posted TabSelectTask.
            new TabLayoutMediator(tabLayout, subCategoriesPager, mediatorCallback).attach();
            Looper mainLooper = Looper.getMainLooper();
            // Runs 100 ms later on the main thread, after the tabs exist.
            new Handler(mainLooper).postDelayed(new TabSelectTask(this, tabLayout, 6), 100L);
        } catch (Exception e) {
            Log.e("TaldeTecSelectProduct", "Failed to set up category tabs", e);
        }
        View basketView = getBinding().basketView;
        ViewGroup.LayoutParams lp2 = basketView.getLayoutParams();
        ViewUtils.addTopMargin(lp2, this.getStatusBarHeight());
        basketView.setLayoutParams(lp2);
        final TaldeTecStockCache.SubjectHolder repo = TaldeTecStockCache.Companion;
        HashMap<String, Integer> quantities = TaldeTecStockCache.productQuantities;
        // Shows the total from the cache right away, before onResume starts the quantities
        // subscription.
        this.updateTotalQuantity(quantities);
        ViewUtils.setOnClickTracked(basketView, new AddToBasketProductHandler(this));
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        // Null until injected.
        return this.viewModelFactory;
    }

    public static final class Companion {}
}
