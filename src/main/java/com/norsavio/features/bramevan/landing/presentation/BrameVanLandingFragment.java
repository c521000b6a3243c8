/*
 * Builds the landing screen's UI and loads its campaign carousel. The constructor sets up two
 * deferred pieces: a view binding delegate keyed by the static property reference, and a lazy
 * supplier that resolves SolraTiaViewModel from the hosting activity and the injected factory.
 * onViewCreated styles the header and five tracked click targets, then observes the view model's
 * progress state and campaigns LiveData. The campaign request starts in onTransitionAnimFinished
 * on the first entering transition, and its result and error go to handlers on the view model. The
 * two static _access$ methods let code outside the class fill and reveal the campaign pager, or
 * hide its container.
 */
package com.norsavio.features.bramevan.landing.presentation;

import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import campaign2.AnonymousCampaignsUseCase;
import campaign2.CampaignsByAuthStateUseCase;
import campaign2.CampaignsUseCase;

import com.norsavio.R;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentBramevanLandingBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.RippleDrawableFactory;

import kotlin.jvm.internal.Lambda;
import gx.p_2;
import gx.u_2;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import fonts.ServiceLocator;

import app.campaign2.CampaignAdapter;

import bramevan.landing.actions.CampaignsLoadListener;
import bramevan.landing.actions.OpenPastTransactionAction;
import bramevan.landing.actions.OpenPointAction;
import bramevan.landing.actions.OpenProductPackageListAction;
import bramevan.landing.actions.OpenSssAction;
import bramevan.landing.actions.OpenWashServiceAction;
import bramevan.landing.actions.CampaignStateAction;
import bramevan.landing.actions.TitleStyler;
import bramevan.landing.actions.PrimaryButtonStyler;

import solratia.CampaignsErrorHandler;
import solratia.CampaignsResponseHandler;
import solratia.SolraTiaViewModel;

import sources.LocationSource;
import observers.ObserverWrapper;
import app.evroren.RxSubscribers;

import java.util.ArrayList;
import java.util.Objects;

public final class BrameVanLandingFragment extends Hilt_BrameVanLandingFragment {
    /**
     * Holds one property reference, filled in the static block. getBinding passes element 0 to the
     * binding delegate, so the array and that call must stay in step.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Empty holder created during class initialisation. BrameVanLandingScreen null-checks it
     * before constructing a fragment, which makes this class's static setup run first.
     */
    public static final Companion companion;

    /**
     * Used when the view model is first resolved. It stays null until something outside this class
     * assigns it, and getViewModelFactory throws while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Produces the binding for the current view. Read it only through getBinding, which works only
     * while the fragment has a view.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Kotlin lazy around ViewModelSupplier: the supplier runs on the first getValue, and the same
     * SolraTiaViewModel is returned afterwards. That first read must therefore happen while the
     * fragment is attached and the factory is set.
     */
    public final kotlin.Lazy viewModelLazy;

    // Property reference handed to the view binding delegate.
    static {
        KProperty[] delegatedProps = new KProperty[1];
        p_2 bindingProperty = new p_2(BrameVanLandingFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentBramevanLandingBinding;");
        Objects.requireNonNull(u_2.a);
        delegatedProps[0] = bindingProperty;
        delegatedProperties = delegatedProps;
        companion = new Companion();
    }

    /**
     * Creates neither the binding nor the view model here. requireView and requireActivity would
     * throw before the fragment has a view and an activity, so both are deferred.
     */
    public BrameVanLandingFragment() {
        super(new c_2());
        // The delegate receives BindingFactory, which binds to requireView(), so a binding can
        // only be produced once the view exists.
        this.bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        final class ViewModelSupplier extends Lambda implements kotlin.jvm.functions.Function0 {

            public ViewModelSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // which is why this runs lazily rather than in the constructor.
                FragmentActivity requireActivity = BrameVanLandingFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The hosting activity, not this fragment, is passed along with the injected
                // factory, and the result is cast to SolraTiaViewModel. getViewModelFactory throws
                // here if the factory was never assigned.
                return (SolraTiaViewModel) x0_2.a(requireActivity, BrameVanLandingFragment.this.getViewModelFactory(), SolraTiaViewModel.class);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelSupplier());
    }

    /**
     * Static entry for code outside the class. It hides the whole clViewPager container, not only
     * the pager, and calls getBinding, so it must run while the view exists.
     */
    public static final void _access$hideCampaigns(BrameVanLandingFragment fragment) {
        ConstraintLayout clViewPager = fragment.getBinding().clViewPager;
        Intrinsics.checkNotNullExpressionValue(clViewPager, "clViewPager");
        ViewUtils.hide(clViewPager);
    }

    /**
     * Static entry that fills the campaign carousel from list and reveals it. Each call builds a
     * new adapter and page transformer and replaces any previous ones, so calling it again with
     * another list refreshes the pager. Like every getBinding user, it needs an existing view.
     */
    public static final void _access$setCampaignsRecyclerView(BrameVanLandingFragment fragment, ArrayList list) {
        ViewPager2 campaignsPager = fragment.getBinding().vpCampaigns;
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL, so campaigns swipe sideways.
        campaignsPager.setOrientation(0);
        // Keeps up to three pages on each side of the current one attached, so neighbouring
        // campaigns are laid out before they scroll into view.
        campaignsPager.setOffscreenPageLimit(3);
        // The gap between pages is the spacing_component_1x dimension, converted to whole pixels.
        campaignsPager.setPageTransformer(new MarginPageTransformer(campaignsPager.getContext().getResources()
                .getDimensionPixelSize(R.dimen.spacing_component_1x)));
        // The list goes straight to the adapter, together with true and a CampaignsLoadListener
        // bound to this fragment.
        campaignsPager.setAdapter(new CampaignAdapter(list, true, new CampaignsLoadListener(fragment)));
        FragmentBramevanLandingBinding binding = fragment.getBinding();
        ViewPager2 vpCampaigns = binding.vpCampaigns;
        Intrinsics.checkNotNullExpressionValue(vpCampaigns, "vpCampaigns");
        // The pager is revealed only after its adapter is set, and the progress bar is hidden in
        // the same call.
        ViewUtils.show(vpCampaigns);
        ProgressBar pbView = binding.pbView;
        Intrinsics.checkNotNullExpressionValue(pbView, "pbView");
        ViewUtils.hide(pbView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the base class's status bar padding. onViewCreated instead adds the status bar
        // height as a top margin on the header.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onTransitionAnimFinished(boolean isEntering) {
        super.onTransitionAnimFinished(isEntering);
        if (isEntering && isFirstTimeCreation$app_storeRelease()) {
            // Reading the lazy creates the view model here if onViewCreated has not already done
            // so. Otherwise the same instance is returned.
            SolraTiaViewModel viewModel = (SolraTiaViewModel) this.viewModelLazy.getValue();
            LocationSource locationSource = LocationSource.SolraTia;
            // Throws NullPointerException before any request is built if the view model is null.
            Objects.requireNonNull(viewModel);
            // Both parameter sets ask for the "solratia" campaigns with a null first argument.
            // The error and the result go to handlers on the view model, not to this fragment.
            io.reactivex.rxjava3.disposables.Disposable disposable = RxSubscribers.subscribeSingle(viewModel.campaignsUseCase.execute(new CampaignsByAuthStateUseCase.Params(new CampaignsUseCase.Params(null, "solratia"), new AnonymousCampaignsUseCase.Params(null, "solratia"))).i(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new CampaignsErrorHandler(viewModel), new CampaignsResponseHandler(viewModel));
            // The fragment does not keep the subscription's disposable. It is handed to the view
            // model's compositeDisposable field, and checkNotNull throws if that field is null.
            wv.a_2 compositeDisposable = viewModel.compositeDisposable;
            Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
            compositeDisposable.d(disposable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SecondaryHeaderBar secondaryHeaderBar = getBinding().headerBar;
        secondaryHeaderBar.withPageTitle(TitleStyler.INSTANCE);
        secondaryHeaderBar.withBackButton(new PrimaryButtonStyler(this));

        // The layout params are changed in place and then set back. Reassigning them is what makes
        // the header request a new layout with the added top margin.
        ViewGroup.LayoutParams layoutParams = secondaryHeaderBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        secondaryHeaderBar.setLayoutParams(layoutParams);

        FragmentBramevanLandingBinding binding = getBinding();
        Context context = getBinding().getRoot().getContext();
        // One corner radius, read as a float pixel value, is shared by all five ripple backgrounds
        // below, and one RippleDrawableFactory builds them all.
        float dimension = context.getResources().getDimension(R.dimen.radius_opedo_assistant_button_corners);
        RippleDrawableFactory rippleDrawableFactory = new RippleDrawableFactory();
        binding.tvTitleCarWashPurchase.setText(StringResources.getString(R.string.label_bramevan_landing_payment_wash_title));
        // loadTypeface is derived from the sans pro bold path string resource. It is passed, with
        // tvTitleCarWashPurchase, as the last two arguments of the applyTypeface call below.
        Typeface loadTypeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        // Each font path resource from the nested chain, plus the semi-bold italic path, goes into
        // this call together with the title view.
        ServiceLocator.applyTypeface(context, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)",
                binding.tvTitleCarWashPurchase, loadTypeface);

        // Same title setup as the car wash tile, applied to the campaign purchase tile with its
        // own newly computed typeface.
        binding.tvTitleCampaignPurchase.setText(StringResources.getString(R.string.label_bramevan_landing_payment_campaign_title));
        Typeface loadTypeface2 = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        ServiceLocator.applyTypeface(context, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)",
                binding.tvTitleCampaignPurchase, loadTypeface2);

        // The car wash tile gets a rounded brand-primary ripple and opens the wash service through
        // a tracked click.
        View view2 = binding.viewCarWashPurchase;
        view2.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_brand_primary));
        ViewUtils.setOnClickTracked(view2, new OpenWashServiceAction(this));

        // The campaign purchase tile looks the same, but its click runs OpenPointAction.
        View view3 = binding.viewCampaignPurchase;
        view3.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_brand_primary));
        ViewUtils.setOnClickTracked(view3, new OpenPointAction(this));

        TextView textView = binding.tvProductPacked;
        // toUpperCase() without a Locale uses the device's default locale, so the same string
        // resource can display differently across locales.
        String upperCase = StringResources.getString(R.string.label_bramevan_landing_products_title).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        textView.setText(upperCase);
        // The three text rows use white ripples, unlike the brand-primary tiles above.
        textView.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_white));

        Typeface loadTypeface3 = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(
                androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        // The row's typeface is loadTypeface3, derived from the bold path resource.
        textView.setTypeface(loadTypeface3);
        // OpenProductPackageListAction is built with this fragment and runs through ViewUtils'
        // tracked click handler.
        ViewUtils.setOnClickTracked(textView, new OpenProductPackageListAction(this));

        // The past transactions row repeats the product row setup: uppercased label, white ripple,
        // bold-derived typeface and a tracked click.
        TextView textView2 = binding.tvPastTransactions;
        String upperCase2 = StringResources.getString(R.string.label_bramevan_landing_past_transaction_title).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase()");
        textView2.setText(upperCase2);
        textView2.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_white));
        Typeface loadTypeface4 = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(
                androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        textView2.setTypeface(loadTypeface4);
        ViewUtils.setOnClickTracked(textView2, new OpenPastTransactionAction(this));

        // The FAQ row follows the same setup as the two rows above, and its click runs
        // OpenSssAction.
        TextView textView3 = binding.tvFaq;
        String upperCase3 = StringResources.getString(R.string.label_bramevan_landing_faq_title).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase()");
        textView3.setText(upperCase3);
        textView3.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_white));
        Typeface loadTypeface5 = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(
                androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
        textView3.setTypeface(loadTypeface5);
        ViewUtils.setOnClickTracked(textView3, new OpenSssAction(this));

        // This is the same lazily created instance that onTransitionAnimFinished uses, whichever
        // of the two reads it first.
        SolraTiaViewModel viewModel = (SolraTiaViewModel) this.viewModelLazy.getValue();
        // The progress state is handed to the base class to observe.
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        LiveData campaignsLiveData = viewModel.getCampaignsLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view registers a new one. LiveData delivers its latest value
        // on registration, so a returning view can receive campaigns that are already loaded.
        campaignsLiveData.observe(viewLifecycleOwner, new ObserverWrapper(new CampaignStateAction(this), 13));
    }

    /**
     * Returns the binding for the current view, keyed by delegatedProperties[0]. When the fragment
     * has no view, BindingFactory's requireView throws.
     */
    public final FragmentBramevanLandingBinding getBinding() {
        return (FragmentBramevanLandingBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Returns the injected factory, or throws UninitializedPropertyAccessException naming
     * viewModelFactory when it was never assigned. The throw null after it is never reached,
     * because the previous call always throws.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    /**
     * Has no members. BrameVanLandingScreen null-checks its instance before constructing a
     * fragment.
     */
    public static final class Companion {
    }

    /**
     * Function1 that the binding delegate calls with the owning fragment.
     */
    public static final class BindingFactory extends Lambda implements kotlin.jvm.functions.Function1 {
        public BindingFactory() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The argument arrives untyped, so it is cast back and null-checked before the landing
            // layout's views are bound from requireView().
            Fragment fragment = (Fragment) obj;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentBramevanLandingBinding.bind(fragment.requireView());
        }
    }
}
