/*
 * Shows the car wash point products, lets the member pick one and continue, and handles failures
 * when a point purchase is started. onViewCreated builds the header, texts and list, and wires the
 * continue button. It connects the PointsViewModel's list and transaction LiveData to helper
 * observers, then starts the product request on the io scheduler and delivers results on the main
 * thread. The static _access$ helpers and showApiError let those helper classes call back into the
 * fragment. onResume listens to the service error stream, but only for the point payment init
 * path, and turns two wallet error codes into an alert that opens the wallet screens.
 */
package com.norsavio.features.bramevan.point.presentation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.dratelix.data.model.BadRequestErrorResponse;
import com.dratelix.data.model.BadRequestErrorResponseKt;
import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.PointListResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentMelbeRoListBinding;
import com.norsavio.features.wallet.presentation.WalletCardListDestination;
import com.norsavio.features.wallet.presentation.WalletLandingDestination;

import java.util.ArrayList;

import app.core.FableAddAction;
import app.features.ScreenLiveDataObserver;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.points.ListErrorHandler;
import app.points.ListResponseHandler;
import app.points.PointsViewModel;
import app.purchase.model.PurchaseSummary;
import kotlin.jvm.internal.Lambda;
import gx.p_2;
import melbero.ErrorLogger;
import melbero.IgnoreBadRequestErrors;
import melbero.PointListCallback;
import melbero.PointProductLoader;
import melbero.PointStateObserver;
import melbero.PointSummaryNavigator;
import melbero.PrimaryButtonBinder;
import melbero.ProductCodeReceiver;
import melbero.TitleApplier;
import kotlin.reflect.KProperty;
import network.ApiResult;
import network.ServiceErrorController;
import observers.ObserverWrapper;
import pointlist.PointListAdapter;
import rx.RxUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The car wash point products: the member picks one and continues to its purchase summary. The
 * list is asked for each time the view is created; a failed purchase start shows the server's
 * message.
 */
public final class MelbeRoListFragment extends Hilt_MelbeRoListFragment {
    /**
     * Holds the single property descriptor that getBinding passes to the binding delegate; index 0
     * is its only entry.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new p_2(MelbeRoListFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentMelbeRoListBinding;")};
    public static final Companion Companion = new Companion();

    /**
     * Injection must set this before the view model is first needed, because getViewModelFactory
     * throws while it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /** The picked point product, as the summary will show it; null until one is picked. */
    public PurchaseSummary navigator;
    /** The product code of the last purchase started. */
    public String query;
    /**
     * The binding it yields is bound from requireView, so getBinding works only while the fragment
     * has a view.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Builds the PointsViewModel on the first getViewModel call and returns that same instance
     * afterwards.
     */
    public final kotlin.Lazy viewModelLazy;

    public MelbeRoListFragment() {
        super(new c_2());
        final class BindingFactory extends Lambda implements kotlin.jvm.functions.Function1 {
            BindingFactory() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // requireView throws when there is no view, so the binding can be reached only
                // between view creation and view destruction.
                return FragmentMelbeRoListBinding.bind(((Fragment) o).requireView());
            }
        }
        final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The factory is read through its getter, so touching the lazy before injection
                // sets viewModelFactory throws instead of building a view model.
                return new ViewModelProvider(MelbeRoListFragment.this, getViewModelFactory()).get(PointsViewModel.class);
            }
        }
        this.bindingDelegate = (ViewBindingProperty) qb.a_2.b0(this, new BindingFactory());
        this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer());
    }

    public final FragmentMelbeRoListBinding getBinding() {
        return (FragmentMelbeRoListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            // The helper always throws, so the throw null below is never reached; it only ends the
            // branch for Java's flow rules.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    public final PointsViewModel getViewModel() {
        return (PointsViewModel) this.viewModelLazy.getValue();
    }

    /** A point product was picked: the continue button turns on. */
    public static final void _access$setEnableContinueBtn(MelbeRoListFragment fragment) {
        fragment.setContinueButtonEnabled(true);
    }

    /** An empty list shows the empty state instead. */
    public static final void _access$setPointListRecyclerView(MelbeRoListFragment fragment, ArrayList<PointListResponse> points) {
        FragmentMelbeRoListBinding binding = fragment.getBinding();
        // A null list is treated like an empty one, so the adapter is never built with null.
        if (points == null || points.isEmpty()) {
            fragment.showEmptyState();
            return;
        }
        // The empty view is hidden first, so an earlier empty state does not cover the new list.
        binding.noResultView.hide();
        // Each call replaces any earlier adapter, and PointListCallback holds the fragment so that
        // a pick can call back into it.
        binding.rvPoints.setAdapter(new PointListAdapter(points, new PointListCallback(fragment)));
    }

    /** The server's message for a purchase that could not start. */
    public static final void showApiError(MelbeRoListFragment fragment, String message) {
        // The progress HUD is hidden first so it does not stay over the alert. A null message is
        // passed on as it is.
        fragment.hideHud$app_storeRelease();
        fragment.showGenericErrorAlert$app_storeRelease(StringResources.getString(R.string.error_api_generic_title), message, null);
    }

    public final void showEmptyState() {
        FragmentMelbeRoListBinding binding = getBinding();
        NoResultView noResultView = binding.noResultView;
        noResultView.setTitle(StringResources.getString(R.string.label_emptyview_info_title));
        noResultView.setMessage(StringResources.getString(R.string.label_emptyview_search_text));
        noResultView.setIcon(R.drawable.illis_no_result);
        // The listener keeps the list and the continue button in step with the empty view: when it
        // is shown both are gone, and when it is hidden both come back.
        noResultView.setVisibilityChangedListener(new NoResultView.VisibilityListener() {
            @Override
            public void onShown() {
                getBinding().rvPoints.setVisibility(View.GONE);
                getBinding().obtnContinue.setVisibility(View.GONE);
            }

            @Override
            public void onHidden() {
                getBinding().rvPoints.setVisibility(View.VISIBLE);
                getBinding().obtnContinue.setVisibility(View.VISIBLE);
            }
        });
        noResultView.setVisibility(View.VISIBLE);
    }

    public final void setContinueButtonEnabled(boolean enabled) {
        View button = getBinding().obtnContinue;
        button.setEnabled(enabled);
        // The background follows the enabled state: the brand drawable when enabled, the light
        // smoke drawable when disabled.
        button.setBackground(toDrawable$app_storeRelease(enabled ? R.drawable.rect_brand_primary_round : R.drawable.rect_smoke_light_rad_default));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header takes the status bar height as its top margin in onViewCreated instead.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A purchase that could not start: bad request items are ignored, its message is shown.
        final class PointInitErrors extends Lambda implements kotlin.jvm.functions.Function1 {
            PointInitErrors() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                ApiResult result = (ApiResult) o;
                String path = result.request.path();
                // Only errors from the point payment init call are handled. A path such as
                // /api/solratia/point/payment/X/init matches, and every other request falls
                // through to the Unit return.
                if (path.startsWith("/api/solratia/point/payment/") && path.endsWith("/init")) {
                    // Only a BadRequestErrorResponse carries an error code. For any other error
                    // the code stays null, so neither wallet code can match.
                    String code = result.error instanceof BadRequestErrorResponse ? ((BadRequestErrorResponse) result.error).getErrorCode() : null;
                    if ("SolraTiaProduct_MemberNotFound".equals(code) || "SolraTiaProduct_CardNotFound".equals(code)) {
                        // As for a package: no wallet, or no card in it, says so, and OK opens the wallet.
                        boolean noWallet = "SolraTiaProduct_MemberNotFound".equals(code);
                        hideHud$app_storeRelease();
                        showGenericErrorAlert$app_storeRelease(StringResources.getString(R.string.error_api_generic_title),
                                StringResources.getString(noWallet ? R.string.label_order_membernotfound_error : R.string.label_order_cardnotfound_error),
                                (dialog, which) -> FragmentNavigationKt.navigateWithTransition(MelbeRoListFragment.this,
                                        noWallet ? new WalletLandingDestination() : new WalletCardListDestination(), FableAddAction.ADD, 2));
                    } else if (result.error instanceof BadRequestErrorResponse) {
                        // Other bad request codes go to handleErrors with IgnoreBadRequestErrors,
                        // together with a ProductCodeReceiver bound to this fragment.
                        BadRequestErrorResponseKt.handleErrors((BadRequestErrorResponse) result.error, IgnoreBadRequestErrors.instance, new ProductCodeReceiver(MelbeRoListFragment.this));
                    } else if (result.error instanceof ErrorResponse) {
                        // A general error response shows its own message. Any other error type
                        // shows the alert with a null message.
                        showApiError(MelbeRoListFragment.this, ((ErrorResponse) result.error).getErrorMessage());
                    } else {
                        showApiError(MelbeRoListFragment.this, null);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // The subscription is observed on the main thread so the handler can touch views. Its
        // disposable goes into the fragment's container, and each resume adds a new one.
        Disposable disposable = kw.a_2.c(ServiceErrorController.events().observeOn(AndroidSchedulers.mainThread()), ErrorLogger.instance, new PointInitErrors(), 0);
        getDisposable$app_storeRelease().add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentMelbeRoListBinding binding = getBinding();
        SecondaryHeaderBar headerBar = binding.headerBar;
        headerBar.withPageTitle(TitleApplier.instance);
        headerBar.withBackButton(new PrimaryButtonBinder(this));
        ViewGroup.LayoutParams params = headerBar.getLayoutParams();
        ViewUtils.addTopMargin(params, getStatusBarHeight());
        // The params are read, changed and set back so that the added top margin takes effect;
        // onCreate skips the status bar padding for this reason.
        headerBar.setLayoutParams(params);
        binding.tvTitleCampaignPoint.setText(StringResources.getString(R.string.label_bramevan_landing_payment_campaign_title));
        binding.tvContentCampaignPoint.setText(StringResources.getString(R.string.label_bramevan_purchase_point));
        binding.rvPoints.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The title is upper-cased with the default locale.
        binding.obtnContinue.setText(StringResources.getString(R.string.button_continue_title).toUpperCase());
        // Off until a point product is picked.
        setContinueButtonEnabled(navigator != null);
        // Taps go through PointProductLoader, which holds this fragment.
        ViewUtils.setOnClickTracked(binding.obtnContinue, new PointProductLoader(this));

        PointsViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // List states go to PointStateObserver and transaction states to PointSummaryNavigator.
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.listState().observe(getViewLifecycleOwner(), new ScreenLiveDataObserver(new PointStateObserver(this), 15));
        viewModel.transactionState().observe(getViewLifecycleOwner(), new ObserverWrapper(new PointSummaryNavigator(this), 15));
        // The point products, on io; the handlers set the list state on the main thread.
        Disposable disposable = kw.a_2.b(viewModel.withProgress(RxUtils.handleErrors(viewModel.analytics.create(), viewModel.analytics.errorHandler), Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                new ListErrorHandler(viewModel), new ListResponseHandler(viewModel));
        // The request's disposable is handed to the view model's compositeDisposable rather than
        // to the fragment's container. Each view creation starts a new request.
        viewModel.compositeDisposable.d(disposable);
    }

    public static final class Companion {
    }
}
