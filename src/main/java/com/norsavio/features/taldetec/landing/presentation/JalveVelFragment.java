/*
 * Drives the landing screen for active orders and campaigns. When the view is created it sets up
 * the header and three styled navigation labels, wires pull-to-refresh, and observes progress,
 * campaign and order LiveData from TaldeTecViewModel. Orders are fetched again on every resume for
 * the last month, limited to five active statuses. Campaigns are fetched only once, after the
 * first transition into the screen. Both requests run on the io scheduler and report to handlers
 * built around the ViewModel. Their disposables go into the ViewModel's composite, and the
 * refresh-signal subscription goes into the fragment's own disposable. The static _access$ methods
 * fill the two pagers from ready lists.
 */
package com.norsavio.features.taldetec.landing.presentation;

import features.taldetec.landing.TaldeTecOrdersAdapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.k;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.g;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.campaign2.CampaignAdapter;

import campaign2.AnonymousCampaignsUseCase;
import campaign2.CampaignsByAuthStateUseCase;
import campaign2.CampaignsUseCase;

import kotlin.collections.CollectionsKt;

import com.norsavio.R;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentJalveVelBinding;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

import app.imageloading.ColorUtils;
import util.DateFormats;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import drawables.BackgroundDrawableFactory;

import taldetec.CampaignsErrorHandler;
import taldetec.CampaignsResponseHandler;
import taldetec.TaldeTecViewModel;
import taldetec.OrdersErrorHandler;
import taldetec.OrdersResponseHandler;

import jalvevel.CampaignsCallback;
import jalvevel.CampaignsStateObserver;
import jalvevel.IgnoreErrorHandler;
import jalvevel.OpenOrdersClick;
import jalvevel.OpenSssClick;
import jalvevel.OpenStationClick;
import jalvevel.OrderItemCallback;
import jalvevel.OrdersStateObserver;
import jalvevel.PrimaryButtonApplier;
import jalvevel.RefreshOnSignal;
import jalvevel.TitleApplier;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.LazyKt;

import kotlin.Lazy;

import listeners.ListenerAdapter;

import app.location.FreeContentKey;

import me.relex.circleindicator.CircleIndicator3;

import app.core.FragmentCallbackListener;
import app.core.FragmentLiveDataObserver;

import app.taldetec.orders.TaldeTecOrdersRepository;

import orderstatus.OrderStatus;

import parsing.UriParser;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;
import runtime.PropertyReference;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import fonts.ServiceLocator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class JalveVelFragment extends Hilt_JalveVelFragment {

    /**
     * Read only through getBinding, which passes properties[0] as the property key.
     */
    public final ViewBindingProperty binding =
            (ViewBindingProperty) UriParser.viewBinding(this, new JalveVelFragment$BindingFactory());
    /**
     * Nothing is built until the first getViewModel call; the initializer then needs an attached
     * activity and uses whatever viewModelFactory holds at that moment.
     */
    public final Lazy viewModelHolder;
    /**
     * Both dates are overwritten on each loadOrders call and hold the bounds of the last request.
     */
    public String startDate;
    public String endDate;
    /**
     * Read only by the lazy initializer, so it must be set before the first getViewModel call.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public JalveVelFragment() {
        super(new c_2());
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = JalveVelFragment.this.requireActivity();
                return (TaldeTecViewModel) x0_2.a(activity, JalveVelFragment.this.getViewModelFactory(),
                        TaldeTecViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelHolder = LazyKt.lazy(new ViewModelInitializer());
    }

    public static final class Companion {
    }

    /**
     * Unlike the orders variant there is no null or empty check: the progress bar is hidden and
     * the pager is shown and filled with whatever list is passed.
     */
    public static final void _access$setCampaignsRecyclerView(JalveVelFragment fragment, ArrayList list) {
        FragmentJalveVelBinding binding = fragment.getBinding();
        ProgressBar pbView = binding.pbView;
        ViewUtils.hide(pbView);
        ViewPager2 campaignsPager = binding.campaignsPager;
        ViewUtils.show(campaignsPager);
        campaignsPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Three pages are kept on each side of the current one, so a short list stays fully built
        // while swiping.
        campaignsPager.setOffscreenPageLimit(3);
        campaignsPager.setPageTransformer(new MarginPageTransformer(campaignsPager.getContext().getResources()
                .getDimensionPixelSize(R.dimen.spacing_component_1x)));
        campaignsPager.setAdapter(new CampaignAdapter(list, true, new CampaignsCallback(fragment)));
    }

    public static final void _access$setOrdersRecyclerView(JalveVelFragment fragment, ArrayList list) {
        FragmentJalveVelBinding binding = fragment.getBinding();
        // A null or empty list hides the whole active-orders section instead of showing an empty
        // pager.
        if (list != null && !list.isEmpty()) {
            ConstraintLayout clActiveOrders = binding.clActiveOrders;
            ViewUtils.show(clActiveOrders);
            ViewPager2 ordersPager = binding.ordersPager;
            ordersPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            ordersPager.setOffscreenPageLimit(3);
            ordersPager.setPageTransformer(new MarginPageTransformer(ordersPager.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.spacing_component_1x)));
            ordersPager.setAdapter(new TaldeTecOrdersAdapter(list, new OrderItemCallback(fragment)));
            // The indicator is bound to the pager before its visibility is decided; with one order
            // it is hidden, with two or more it is shown.
            binding.ordersIndicator.setViewPager(ordersPager);
            CircleIndicator3 ordersIndicator = binding.ordersIndicator;
            // The page indicator is only useful with more than one order
            if (list.size() > 1) {
                ViewUtils.show(ordersIndicator);
            } else {
                ViewUtils.hide(ordersIndicator);
            }
        } else {
            ConstraintLayout clActiveOrders = binding.clActiveOrders;
            ViewUtils.hide(clActiveOrders);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header instead gets the status-bar height as a top margin in onViewCreated.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen always requests fresh orders.
        loadOrders();
    }

    /**
     * Builds a one-month window ending now and subscribes to the orders use case. For example, on
     * 31 March Calendar.add clamps the day, so the start date becomes the last day of February.
     */
    public final void loadOrders(){
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        endDate = DateFormats.toRequestDate(today);

        // getTime returned a separate Date, so moving the calendar back does not change today.
        calendar.add(Calendar.MONTH, -1);
        Date oneMonthBefore = calendar.getTime();
        startDate = DateFormats.toRequestDate(oneMonthBefore);

        TaldeTecViewModel viewModel = getViewModel();
        String start = this.startDate;
        String end = this.endDate;
        // Only orders in these five statuses are requested, sent by enum name.
        ArrayList statuses = CollectionsKt.arrayListOf(new String[]{
                OrderStatus.New.name(),
                OrderStatus.InProgress.name(),
                OrderStatus.ReadyToPickUp.name(),
                OrderStatus.CustomerOnBoard.name(),
                OrderStatus.QrMatched.name()
        });
        // The fetch runs on the io scheduler and results reach the handlers on the main thread.
        // The subscription is tied to the ViewModel's composite disposable, so it is not cut by
        // this view's teardown.
        c_2.q(RxSubscribers.subscribeBy(viewModel.ordersUseCase
                        .fetchOrders(new TaldeTecOrdersRepository.Params(start, end, statuses))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new OrdersErrorHandler(viewModel), new OrdersResponseHandler(viewModel)),
                viewModel.compositeDisposable);
    }

    @Override
    public void onTransitionAnimFinished(boolean isShownHere) {
        super.onTransitionAnimFinished(isShownHere);

        // Skipped when the transition ends with the screen not shown, and on any later transition,
        // so campaigns are fetched once per fresh creation.
        if (isShownHere && isFirstTimeCreation$app_storeRelease()) {
            TaldeTecViewModel viewModel = getViewModel();
            FreeContentKey locationType = FreeContentKey.TaldeTec;
            // The signed-in and anonymous parameter sets both use the "taldetec" key with a null
            // first argument.
            Disposable campaignsDisposable = RxSubscribers.subscribeBy(viewModel.campaignsUseCase
                            .execute(new CampaignsByAuthStateUseCase.Params(
                                    new CampaignsUseCase.Params(null, "taldetec"),
                                    new AnonymousCampaignsUseCase.Params(null, "taldetec")))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()),
                    new CampaignsErrorHandler(viewModel), new CampaignsResponseHandler(viewModel));
            // Tied to the ViewModel's composite disposable, like the orders request.
            viewModel.compositeDisposable.add(campaignsDisposable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SecondaryHeaderBar headerBar = getBinding().headerBar;
        headerBar.withPageTitle(TitleApplier.INSTANCE);
        headerBar.withBackButton(new PrimaryButtonApplier(this));
        ViewGroup.LayoutParams lpHeader = headerBar.getLayoutParams();
        // Replaces the status-bar padding that onCreate turns off, so the header sits below the
        // status bar.
        ViewUtils.addTopMargin(lpHeader, getStatusBarHeight());
        headerBar.setLayoutParams(lpHeader);

        FragmentJalveVelBinding binding = getBinding();

        Context context = getBinding().getRoot().getContext();
        // One corner radius is shared by the backgrounds of all three navigation labels.
        float corners = context.getResources().getDimension(R.dimen.radius_opedo_assistant_button_corners);

        BackgroundDrawableFactory backgroundFactory = new BackgroundDrawableFactory();

        // toUpperCase uses the default locale, so casing follows the device language rules.
        binding.activeOrdersText.setText(StringResources.getString(R.string.label_taldetec_landing_active_orders_title).toUpperCase());
        Typeface activeOrdersTypeface = basicTypeFace(context);
        ServiceLocator.applyTypeface(context, R.string.path_source_sans_pro_semi_bold_italic,
                loadFontAssets(context), "createFromAsset(...)", binding.activeOrdersText, activeOrdersTypeface);

        binding.orderText.setText(StringResources.getString(R.string.label_taldetec_landing_order_title).toUpperCase());
        // Each label gets its own white rounded background from the shared factory.
        binding.orderText.setBackground(BackgroundDrawableFactory.createBackground(backgroundFactory, context, corners, R.color.color_white));
        Typeface orderTypeface = basicTypeFace(context);
        Typeface.createFromAsset(loadFontAssets(context),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic));
        binding.orderText.setTypeface(orderTypeface);
        // Tapping the label runs OpenStationClick through ViewUtils.setOnClickTracked; the next
        // two labels follow the same pattern with their own handlers.
        ViewUtils.setOnClickTracked(binding.orderText, new OpenStationClick(this));

        binding.myOrdersText.setText(StringResources.getString(R.string.label_taldetec_landing_my_orders_title).toUpperCase());
        binding.myOrdersText.setBackground(BackgroundDrawableFactory.createBackground(backgroundFactory, context, corners, R.color.color_white));
        Typeface myOrdersTypeface = basicTypeFace(context);
        Typeface.createFromAsset(loadFontAssets(context),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic));
        binding.myOrdersText.setTypeface(myOrdersTypeface);
        ViewUtils.setOnClickTracked(binding.myOrdersText, new OpenOrdersClick(this));

        binding.faqText.setText(StringResources.getString(R.string.label_taldetec_landing_faq_title).toUpperCase());
        binding.faqText.setBackground(BackgroundDrawableFactory.createBackground(backgroundFactory, context, corners, R.color.color_white));
        Typeface faqTypeface = basicTypeFace(context);
        Typeface.createFromAsset(loadFontAssets(context),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic));
        binding.faqText.setTypeface(faqTypeface);
        ViewUtils.setOnClickTracked(binding.faqText, new OpenSssClick(this));

        SwipeRefreshLayout binding3 = binding.ordersRefresh;
        // The spinner color is resolved from requireContext, so this needs the fragment attached,
        // which holds during onViewCreated.
        binding3.setColorSchemeColors(ColorUtils.getColor(R.color.color_brand_primary, requireContext()));
        binding3.setOnRefreshListener(new ListenerAdapter(this, binding3, 9));

        TaldeTecViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // Both LiveData observers are bound to the view lifecycle, so they are removed when the
        // view is destroyed and added again with a new view.
        viewModel.getCampaignsLiveData().observe(getViewLifecycleOwner(), new FragmentCallbackListener(new CampaignsStateObserver(this), 7));
        viewModel.getOrdersLiveData().observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(new OrdersStateObserver(this), 7));

        // A refresh signal from TaldeTecOrderDetailFragment triggers RefreshOnSignal on the main
        // thread. Errors from the signal are dropped by IgnoreErrorHandler.
        Disposable refreshDisposable = RxSubscribers.subscribeByWithDefaults(TaldeTecOrderDetailFragment.Companion.getOrderChangeStateObserver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), IgnoreErrorHandler.INSTANCE, new RefreshOnSignal(this), 2);
        // This subscription goes into the fragment's disposable, not the ViewModel's.
        getDisposable$app_storeRelease().add(refreshDisposable);
    }

    private Typeface basicTypeFace(Context context){
        return g.e(context, R.string.path_source_sans_pro_bold,
                k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                        "createFromAsset(...)"), "createFromAsset(...)");
    }

    // Loads the Source Sans Pro font assets one after another and hands back the asset manager
    private AssetManager loadFontAssets(Context context) {
        return k.d(context, R.string.path_source_sans_pro_semi_bold,
                k.d(context, R.string.path_source_sans_pro_light_italic,
                k.d(context, R.string.path_source_sans_pro_light,
                k.d(context, R.string.path_source_sans_pro_italic,
                k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                k.d(context, R.string.path_source_sans_pro_extra_light,
                k.d(context, R.string.path_source_sans_pro_black_italic,
                k.d(context, R.string.path_source_sans_pro_black,
                k.d(context, R.string.path_source_sans_pro_regular,
                k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)");
    }

    /**
     * Valid only while the view exists, because the binding factory calls requireView.
     */
    public final FragmentJalveVelBinding getBinding() {
        return (FragmentJalveVelBinding)this.binding.getValue(this, properties[0]);
    }

    /**
     * The first call runs the lazy initializer; later calls return the same ViewModel.
     */
    public final TaldeTecViewModel getViewModel() {
        return (TaldeTecViewModel)this.viewModelHolder.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    static {
        // Runs when the class loads, so properties[0] exists before any instance calls getBinding;
        // the signature string identifies the binding property.
        properties = new KProperty[]{new PropertyReference(JalveVelFragment.class,
                "getBinding()Lcom/norsavio/databinding/FragmentJalveVelBinding;")};
        companion = new Companion();
    }

    public static final KProperty<Object>[] properties;
    public static final Companion companion;
}
