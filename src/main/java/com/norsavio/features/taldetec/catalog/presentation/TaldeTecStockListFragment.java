/*
 * Shows the sub-categories of one stock list from TaldeTecStockCache in two RecyclerViews.
 * categoriesList holds a CategoryTabAdapter with its first entry selected. productsList, driven by
 * a vertical LinearLayoutManager, holds a SubCategoryAdapter over the same list. The list is
 * picked by stockListPosition, read from the arguments in onCreate, and loaded in onViewCreated
 * once the binding is available. Quantity changes reach the StationListViewModel's repository
 * through _access$basketAddSubController, and each resume subscribes StockListRefreshObserver to
 * the cache's refresh subject.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.taldetec.list.CategoryTabAdapter;
import app.taldetec.list.SubCategoryAdapter;

import com.dratelix.data.model.TaldeTecSubCategories;
import com.norsavio.databinding.FragmentTaldeTecStockListBinding;

import app.garmero.StockErrorLogger;
import app.garmero.StockListRefreshObserver;
import app.garmero.StockListScrollListener;
import app.garmero.SubCategoryScrollListener;
import app.garmero.TouchInterceptListener;

import kotlin.jvm.internal.Lambda;
import gx.p_2;
import gx.u_2;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.reflect.KProperty;

import app.taldetec.stock.TaldeTecStockCache;

import app.station4.StationListViewModel;

public final class TaldeTecStockListFragment extends Hilt_TaldeTecStockListFragment {

    /**
     * Reads resolve through StockListBindingFactory, so they need the fragment's view to exist.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate =
            (by.kirich1409.viewbindingdelegate.ViewBindingProperty) qb.a_2.b0(this, new StockListBindingFactory());

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Stays null until loadSubCategories finds sub-categories to show.
     */
    public LinearLayoutManager layoutManager;
    public int scrollPosition;
    /**
     * This is an index into TaldeTecStockCache.stockLists. It stays 0 unless
     * ARG_STOCK_LIST_POSITION is present in the arguments.
     */
    public int stockListPosition;
    /**
     * Replaced on each loadSubCategories call that finds sub-categories; null before that.
     */
    public CategoryTabAdapter subCategoriesAdapter;
    public static final KProperty<Object>[] bindingProperties;

    /**
     * Holds the StationListViewModel, created on first read with the injected viewModelFactory and
     * scoped to this fragment.
     */
    public final kotlin.Lazy viewModel$delegate;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        p_2 reference = new p_2(TaldeTecStockListFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentTaldeTecStockListBinding;");
        Objects.requireNonNull(u_2.a);
        properties[0] = reference;
        bindingProperties = properties;
    }

    public TaldeTecStockListFragment() {
        super(new androidx.navigation.c_2());
        final class ViewModelCreator extends Lambda implements kotlin.jvm.functions.Function0 {
            ViewModelCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TaldeTecStockListFragment fragment = TaldeTecStockListFragment.this;
                final ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
                return (StationListViewModel) new ViewModelProvider(
                    fragment,
                    viewModelFactory
                ).get(StationListViewModel.class);
            }
        }
        this.viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelCreator());
    }

    // Changes the basket quantity of the product with the given code.
    public static final void _access$basketAddSubController(TaldeTecStockListFragment fragment, String code, int quantity) {
        // The first read anywhere creates the view model; requireNonNull throws
        // NullPointerException if the delegate yielded null, before the quantity is applied for
        // code.
        StationListViewModel viewModel = (StationListViewModel) fragment.viewModel$delegate.getValue();
        Objects.requireNonNull(viewModel);
        viewModel.repository.applyQuantity(code, quantity);
    }

    public final FragmentTaldeTecStockListBinding getBinding() {
        KProperty<Object> property = bindingProperties[0];
        return (FragmentTaldeTecStockListBinding) this.binding$delegate.getValue(this, property);
    }

    public final void loadSubCategories() {
        StationListViewModel viewModel = (StationListViewModel) this.viewModel$delegate.getValue();
        int position = this.stockListPosition;
        // The repository must be non-null, even though the sub-categories are read from the static
        // TaldeTecStockCache.stockLists rather than through it.
        Objects.requireNonNull(viewModel.repository);
        ArrayList<TaldeTecSubCategories> subCategories = null;
        // An empty cache leaves subCategories null and nothing is set up. Otherwise
        // stockListPosition must be below stockLists.size(), or get throws
        // IndexOutOfBoundsException.
        if (!TaldeTecStockCache.stockLists.isEmpty()) {
            Objects.requireNonNull(viewModel.repository);
            subCategories = TaldeTecStockCache.stockLists.get(position).getSubCategories();

            if (subCategories == null) {
                subCategories = null;
            }
        }
        if (subCategories != null) {
            FragmentTaldeTecStockListBinding categoriesBinding = this.getBinding();
            RecyclerView rvCategoriesFragment = categoriesBinding.categoriesList;
            SubCategoryScrollListener scrollListener = new SubCategoryScrollListener(this, rvCategoriesFragment);
            this.subCategoriesAdapter = new CategoryTabAdapter(subCategories, scrollListener);
            CategoryTabAdapter adapter = this.subCategoriesAdapter;
            // Selects the first sub-category before the adapter is attached to the RecyclerView.
            adapter.selectPosition(0);
            rvCategoriesFragment.setAdapter(adapter);
            rvCategoriesFragment.addOnItemTouchListener(new TouchInterceptListener());
            FragmentTaldeTecStockListBinding binding = this.getBinding();

            // Orientation 1 is vertical and reverseLayout is false; getContext() here returns the
            // context wrapper from the base class.
            this.layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
            LinearLayoutManager layoutManager = this.layoutManager;
            layoutManager.setItemPrefetchEnabled(true);

            RecyclerView productsList = binding.productsList;
            productsList.setLayoutManager(this.layoutManager);
            StockListListener listener = new StockListListener(this);
            // Both adapters wrap the same subCategories list instance.
            productsList.setAdapter(new SubCategoryAdapter(subCategories, listener));
            productsList.addOnScrollListener(
                new StockListScrollListener(binding, this, productsList)
            );
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.skipApplyStatusBarPadding();
        Bundle arguments = getArguments();

        if (arguments instanceof Bundle) {
            // Setting arguments to null when the key is absent makes the inner check skip the
            // read, so stockListPosition keeps its current value.
            if (!arguments.containsKey("ARG_STOCK_LIST_POSITION")) {
                arguments = null;
            }

            if (arguments instanceof Bundle) {
                this.stockListPosition = arguments.getInt("ARG_STOCK_LIST_POSITION");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds a new subscription for refreshSubjectOf, with StockListRefreshObserver
        // holding this fragment, to the base class's composite disposable.
        io.reactivex.rxjava3.disposables.Disposable subscription = kw.a_2.c(
            TaldeTecStockCache.Companion.refreshSubjectOf()
                .j(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            StockErrorLogger.INSTANCE,
            new StockListRefreshObserver(this),
            2
        );
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        compositeDisposable.add(subscription);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // getLayoutTransition() returns null when the root has no LayoutTransition, which would
        // throw here. Passing false keeps the transition from also animating the root's parent
        // containers.
        this.getBinding().getRoot().getLayoutTransition().setAnimateParentHierarchy(false);

        // Runs after super.onViewCreated, once the view exists, because loadSubCategories reads
        // the binding.
        this.loadSubCategories();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        // Null until injected.
        return this.viewModelFactory;
    }
}
