/*
 * Drives the category picker for one station. On view creation it reads the station code, type and
 * optional id from the arguments and writes the code and type into TaldeTecStockCache. It then
 * starts the stock request through StationDetailViewModel and, when an id is given, the station
 * request. The fragment observes the view model's station detail LiveData, its stock state stream
 * and the shared service error stream. setCategoryList either fills the list or shows the
 * no-result view. Request subscriptions go to the view model's disposables, while the stream
 * subscriptions go to the fragment's own container.
 */
package com.norsavio.features.taldetec.catalog.presentation;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.taldetec.list.StockCategoryAdapter;

import app.garmero.AddToBasketCategoryHandler;
import app.garmero.BasketCountObserver;
import app.garmero.NoResultVisibilityListener;
import app.garmero.CategoryErrorLogger;
import app.garmero.CategoryListObserver;
import app.garmero.CategoryPrimaryButtonBinder;
import app.garmero.CategoryTitleApplier;
import app.garmero.TaldeTecStockErrorHandler;
import app.garmero.SelectCategoryErrorLogger;
import app.garmero.StationDetailErrorLogger;
import app.garmero.StationDetailObserver;

import app.station4.StationDetailErrorHandler;
import app.station4.StationDetailResponseHandler;
import app.station4.StationDetailViewModel;
import app.station4.StockListErrorHandler;
import app.station4.StockListResponseHandler;

import app.location.ClickHandler;

import com.dratelix.data.model.TaldeTecStockListResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.core.view.BasketCustomView;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentTaldeTecSelectCategoryBinding;

import kotlin.jvm.internal.Intrinsics;

import gx.p_2;
import gx.u_2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import network.RxUtils;
import network.ServiceErrorController;

import app.core.FragmentLiveDataObserver;

import app.auth.AuthServiceHolder;

import app.taldetec.stock.TaldeTecStockCache;

import app.data.legacy.AuthorizedRequestSource;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class TaldeTecSelectCategoryFragment extends Hilt_TaldeTecSelectCategoryFragment {
    /**
     * Property references keyed to the binding delegate; index 0, set in the static block, is the
     * getBinding getter.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * A ViewBindingProperty that builds the binding through this package's BindingInflater from
     * the fragment's view; getBinding reads it with bindingProperties[0].
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate =
            (by.kirich1409.viewbindingdelegate.ViewBindingProperty) qb.a_2.b0(this, new BindingInflater());
    /**
     * Assigned by injection after construction; getViewModelFactory throws
     * UninitializedPropertyAccessException if it is read before that.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Lazy so that the view model is looked up only on the first getViewModel call, which comes
     * after injection has set viewModelFactory.
     */
    public final Lazy viewModelLazy;
    public String stationCode;
    /**
     * Null unless ARG_STATION_ID is present; while null, the station request and the station name
     * click handler are not set up.
     */
    public String stationId;
    public StationResponse station;
    public static final Companion Companion = new Companion();

    static {
        // Builds the single property reference used as the binding delegate's key; its string is
        // the getter's JVM signature.
        KProperty[] propertyArray = new KProperty[1];
        p_2 propertyReference = new p_2(
                TaldeTecSelectCategoryFragment.class,
                "getBinding()Lcom/norsavio/databinding/FragmentTaldeTecSelectCategoryBinding;");
        Objects.requireNonNull(u_2.a);
        propertyArray[0] = propertyReference;
        bindingProperties = propertyArray;
    }

    public TaldeTecSelectCategoryFragment() {
        super(new androidx.navigation.c_2());
        // Resolves StationDetailViewModel through a ViewModelProvider owned by this fragment, so
        // every lookup gives the same instance for the fragment's lifetime.
        final class ViewModelLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                TaldeTecSelectCategoryFragment fragment = TaldeTecSelectCategoryFragment.this;
                ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                return (StationDetailViewModel) new ViewModelProvider(fragment, factory)
                        .get(StationDetailViewModel.class);
            }

            public ViewModelLoader() {
                super(0);
            }
        }
        this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelLoader());
        // Starts empty rather than null so the field holds a value before the arguments are read.
        this.stationCode = "";
    }

    /**
     * A non-empty list installs a new adapter on every call, and its item clicks go to
     * CategorySelectListener. An empty list leaves any earlier adapter in place and shows the
     * no-result view with the empty-state texts and icon.
     */
    public static final void setCategoryList(TaldeTecSelectCategoryFragment fragment, ArrayList list) {
        FragmentTaldeTecSelectCategoryBinding binding = fragment.getBinding();
        if (!list.isEmpty()) {
            binding.categoryList.setAdapter(new StockCategoryAdapter(list, new CategorySelectListener(fragment)));
        } else {
            NoResultView noResultView = fragment.getBinding().noResultView;
            noResultView.setTitle(StringResources.getString(com.norsavio.R.string.label_emptyview_info_title));
            noResultView.setMessage(StringResources.getString(com.norsavio.R.string.label_emptyview_generic_title));
            noResultView.setIcon(com.norsavio.R.drawable.illis_no_result);
            noResultView.setVisibilityChangedListener(new NoResultVisibilityListener(fragment));
            // 0 is View.VISIBLE.
            noResultView.setVisibility(0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Status bar padding is skipped; onViewCreated instead adds the status bar height to the
        // top margins of the header bar and the basket view.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume subscribes again to the stock cache's quantities stream, with updates going
        // to BasketCountObserver. Each subscription is added to the fragment's container.
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.c(
                TaldeTecStockCache.Companion.quantitiesSubjectOf().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                SelectCategoryErrorLogger.INSTANCE,
                new BasketCountObserver(this),
                2);
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    public final FragmentTaldeTecSelectCategoryBinding getBinding() {
        // The delegate builds the binding through BindingInflater, whose requireView throws
        // without a view, so call this only while the view exists.
        return (FragmentTaldeTecSelectCategoryBinding) this.bindingDelegate
                .getValue(this, bindingProperties[0]);
    }

    public final StationDetailViewModel getViewModel() {
        // The first call runs ViewModelLoader, which needs viewModelFactory to have been injected
        // already.
        return (StationDetailViewModel) this.viewModelLazy.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Without arguments nothing is loaded: stationCode stays empty, stationId stays null, and
        // only the header, the basket view and the observers are set up.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing ARG_STATION_CODE into the text "null" rather than
            // null, so stationCode is never null.
            this.stationCode = String.valueOf(arguments.getString("ARG_STATION_CODE"));
            StationDetailViewModel viewModel = getViewModel();
            String stationCode = this.stationCode;
            String stationType = String.valueOf(arguments.getString("ARG_STATION_TYPE"));
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(stationCode, "stationCode");
            Objects.requireNonNull(viewModel.taldeTecRepository);
            // These static cache fields are shared with every reader of TaldeTecStockCache. The
            // request below reads the code back from the cache, so these writes must come first.
            TaldeTecStockCache.stationCode = stationCode;
            TaldeTecStockCache.stationType = stationType;
            AuthorizedRequestSource stockDataSource = viewModel.configRepository;
            Objects.requireNonNull(viewModel.taldeTecRepository);
            String cachedStationCode = TaldeTecStockCache.stationCode;
            Intrinsics.checkNotNullParameter(cachedStationCode, "stationCode");
            Objects.requireNonNull(stockDataSource);
            vv.i_2 stockRequest =
                    stockDataSource.opetService.getTaldeTecStock(cachedStationCode);
            io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            // The stock request goes through RxUtils.applyErrorHandling with the data source's
            // error controller and through the view model's trackProgress. It is subscribed with
            // StockListErrorHandler and StockListResponseHandler, and its Disposable is handed to
            // the view model's disposables rather than the fragment's.
            io.reactivex.rxjava3.disposables.Disposable stockDisposable = kw.a_2.b(
                    viewModel.trackProgress(
                            RxUtils.applyErrorHandling(stockRequest.i(ioScheduler), stockDataSource.errorController),
                            ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    new StockListErrorHandler(viewModel),
                    new StockListResponseHandler(viewModel));
            wv.a_2 disposables = viewModel.disposables;
            Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            disposables.d(stockDisposable);
            // A missing ARG_STATION_ID leaves any stationId from an earlier call unchanged.
            String string = arguments.getString("ARG_STATION_ID");
            if (string != null) {
                this.stationId = string;
            }
        }

        SecondaryHeaderBar headerBar = getBinding().headerBar;
        headerBar.withPageTitle(CategoryTitleApplier.INSTANCE);
        headerBar.withBackButton(new CategoryPrimaryButtonBinder(this));
        // The header bar and the basket view each get the status bar height added to their top
        // margin. The changed params are set back so the layout applies them.
        ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        headerBar.setLayoutParams(layoutParams);

        BasketCustomView basketView = getBinding().basketView;
        ViewGroup.LayoutParams basketParams = basketView.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(basketParams, "getLayoutParams(...)");
        ViewUtils.addTopMargin(basketParams, getStatusBarHeight());
        basketView.setLayoutParams(basketParams);
        // The count starts at 0 and is replaced once BasketCountObserver receives quantities from
        // the subscription made in onResume.
        basketView.setQuantity(0);
        ViewUtils.setOnClickTracked(basketView, new AddToBasketCategoryHandler(this));

        String str = this.stationId;
        if (str != null) {
            StationDetailViewModel viewModel2 = getViewModel();
            Objects.requireNonNull(viewModel2);
            AuthServiceHolder stationRepository = viewModel2.stationRepository;
            // Unlike the stock request, this station request is not passed through trackProgress;
            // its Disposable also goes to the view model's disposables.
            io.reactivex.rxjava3.disposables.Disposable stationDisposable = kw.a_2.b(
                    RxUtils.applyErrorHandling(stationRepository.opetService.getStation(str).i(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                            stationRepository.errorController)
                            .i(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    new StationDetailErrorHandler(viewModel2),
                    new StationDetailResponseHandler(viewModel2));
            wv.a_2 disposables = viewModel2.disposables;
            Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
            disposables.d(stationDisposable);
            getBinding().stationName.setOnClickListener(new ClickHandler(this, 5));
        }

        StationDetailViewModel viewModel3 = getViewModel();
        observeProgressState$app_storeRelease(viewModel3.getProgressState());
        LiveData stationDetailLiveData = viewModel3.getStationDetailLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CategoryListObserver categoryListObserver = new CategoryListObserver(this);
        // LiveData delivers its latest value to a new observer, so a result that arrived before
        // this line is still shown. Tying it to the view lifecycle stops it when the view is
        // destroyed.
        stationDetailLiveData.observe(viewLifecycleOwner, new FragmentLiveDataObserver(categoryListObserver, 5));

        // As with the error stream below, this stock state subscription goes into the fragment's
        // container, not the view model's.
        io.reactivex.rxjava3.disposables.Disposable stockStateDisposable = kw.a_2.c(
                viewModel3.getStockStateSubject().h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                StationDetailErrorLogger.INSTANCE,
                new StationDetailObserver(this),
                2);
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(stockStateDisposable);

        // Subscribes to the shared ServiceErrorController stream so service errors reach
        // TaldeTecStockErrorHandler on this screen. Each onViewCreated adds one more subscription
        // to the fragment's container.
        io.reactivex.rxjava3.disposables.Disposable errorDisposable = kw.a_2.c(
                ServiceErrorController.INSTANCE.getErrors().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                CategoryErrorLogger.INSTANCE,
                new TaldeTecStockErrorHandler(this),
                2);
        io.reactivex.rxjava3.disposables.CompositeDisposable errorCompositeDisposable = getDisposable$app_storeRelease();
        Intrinsics.checkParameterIsNotNull(errorCompositeDisposable, "compositeDisposable");
        errorCompositeDisposable.add(errorDisposable);
    }

    public static final class Companion {
    }
}
