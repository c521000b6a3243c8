/*
 * Hosts the wallet landing screen, which shows the member's vehicle plate, styles the cards and
 * past-transactions text buttons, and keeps the plate in step with the payment profile. onCreate
 * takes an optional title from the arguments. onViewCreated sets up the header and buttons, fills
 * the plate from the cached AuthManager.paymentMember or asks the view model to fetch it, and
 * starts observing the shared view state. onResume subscribes to the view model's state stream and
 * to service errors. The static skipAutoRefresh flag is cleared for each new view and read by
 * applyState to stop repeated profile fetches, and plate edits come back through onActivityResult
 * under request code 1700.
 */
package com.norsavio.features.wallet.presentation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import auth.AuthManager;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.PaymentMemberResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.platform.StatefulViewModel;
import com.norsavio.core.platform.ViewStateManager;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentWalletLandingBinding;
import com.norsavio.features.auth.presentation.login.LoginFragment;

import app.core.FableAddAction;
import app.core.UserRole;

import network.ServiceErrorController;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;

import app.features.ScreenLiveDataObserver;

import reflection.PropertyReference;
import reflection.ReflectionFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;

import rxdisposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.evroren.RxSubscribers;

import routing.FragmentRoute;

import services.ServiceLocator;

import app.imageloading.ColorUtils;
import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;
import app.imageloading.ViewUtils;

import viewstate.CampaignDetailView;
import viewstate.CampaignDetailViewState;
import viewstate.StateBinders;

import app.wallet.LandingStateLambda;
import app.wallet.PlateStateLambda;
import app.wallet.RouteToCardsLambda;
import app.wallet.RouteToPackagesLambda;
import app.wallet.ThrowableLogLandingLambda;
import app.wallet.WalletLandingResultHandler;

import app.masterpass.addcard.PaymentProfileViewModel;

import app.ui.BackPressClickListener;
import app.ui.DispatchingClickListener;
import app.ui.RippleDrawableFactory;

/**
 * Implements CampaignDetailView so that shared view states reach applyState. viewModelFactory must
 * be assigned before the view model is first read.
 */
public final class WalletLandingFragment extends Hilt_WalletLandingFragment implements CampaignDetailView {
    /**
     * Holds the single property reference that bindingDelegate is read with in getBinding, and
     * index 0 is its only entry.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Static, so it is shared by every instance of this fragment. When true, applyState does not
     * call fetchPaymentProfile.
     */
    public static boolean skipAutoRefresh;
    /**
     * Binds the layout through WalletLandingFragment$binding$2 when getBinding is read while a
     * view exists.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Defaults to the wallet label string, may be replaced from ARG_PAGE_TITLE in onCreate, and is
     * read by the header title lambda.
     */
    public String title;
    /**
     * Stays empty until a plate comes from the cached member or from the plate screen's result,
     * and is handed to that screen as its starting value.
     */
    public String plateNumber;
    /**
     * Null until assigned from outside, and getViewModelFactory throws if it is read while still
     * null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Built on the first getViewModel call, so the factory is needed only at that point and not in
     * the constructor.
     */
    public final Lazy viewModel$delegate;

    public static final class Companion {
    }

    static {
        // The reference names the getBinding accessor, which is the key the binding delegate is
        // read with.
        PropertyReference pVar = new PropertyReference(WalletLandingFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentWalletLandingBinding;");
        Objects.requireNonNull(ReflectionFactory.factory);
        $$delegatedProperties = new KProperty[]{pVar};
        Companion = new Companion();
    }

    public WalletLandingFragment() {
        super(new androidx.navigation.c_2());
        this.bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new WalletLandingFragment$binding$2());
        final class WalletLandingFragment$viewModel$2 extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                WalletLandingFragment fragment = WalletLandingFragment.this;
                ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                // The provider is scoped to this fragment, so repeated calls during its lifetime
                // return the same PaymentProfileViewModel.
                return (PaymentProfileViewModel) new ViewModelProvider(fragment, factory).get(PaymentProfileViewModel.class);
            }

            public WalletLandingFragment$viewModel$2() {
                super(0);
            }
        }
        this.viewModel$delegate = LazyKt.lazy(new WalletLandingFragment$viewModel$2());
        // Resolved once at construction, and onCreate may overwrite it with the page-title
        // argument.
        this.title = StringResources.getString(R.string.label_mywallet_text);
        this.plateNumber = "";
    }

    // Guests are sent to login; members without payment info are asked to complete it first.
    public static final void _access$routeControl(WalletLandingFragment fragment, FragmentRoute screen) {
        // The user type is checked first, so a guest goes to login even when a payment member is
        // still cached.
        if (AuthManager.userType == AuthManager.UserType.GUEST) {
            FragmentNavigationKt.navigateToScreen(fragment, new LoginFragment(), null, 6);
        } else if (AuthManager.paymentMember != null) {
            FragmentNavigationKt.navigateToScreen(fragment, screen, null, 6);
        } else {
            fragment.showMemberInfo(StringResources.getString(R.string.label_walletmemberinfo_description_text));
        }
    }

    /**
     * The member has no wallet profile yet (404): applyState stops fetching it until a new view is
     * built.
     */
    public final void onWalletProfileNotFound() {
        skipAutoRefresh = true;
    }

    public final void showMemberInfo(String str) {
        WalletSavePlateScreen walletSavePlateScreen = new WalletSavePlateScreen();
        // Request code 1700 ties the plate screen's result back to onActivityResult, which accepts
        // only that code. This fragment is passed as the result target together with the current
        // plate.
        walletSavePlateScreen.args = new WalletSavePlateScreen.SavePlateArgs(str, this.plateNumber, this, 1700);
        FragmentNavigationKt.navigateToScreen(this, walletSavePlateScreen, FableAddAction.ADD, 2);
    }

    @Override
    public void applyState(CampaignDetailViewState campaignDetailViewState) {
        // Throws on a null state instead of binding it.
        Intrinsics.checkNotNullParameter(campaignDetailViewState, "viewState");
        MotionLayout root = getBinding().getRoot();
        // The shared binder updates the root view first, whatever the state is.
        StateBinders.walletBinder.bind(campaignDetailViewState, root);
        if (campaignDetailViewState == UserRole.GUEST) {
            AuthManager.paymentMember = null;
        } else if (campaignDetailViewState == UserRole.MEMBER && AuthManager.paymentMember == null && !skipAutoRefresh) {
            getViewModel().fetchPaymentProfile();
        }
    }

    @Override
    public void onActivityResult(int i10, int i11, Intent intent) {
        String stringExtra;
        // All four checks must pass: request 1700, result -1 (RESULT_OK), a non-null intent, and a
        // PLATE_NUMBER extra. Otherwise the result is ignored and the shown plate is unchanged.
        if (i10 == 1700 && i11 == -1 && intent != null && (stringExtra = intent.getStringExtra("PLATE_NUMBER")) != null) {
            FragmentWalletLandingBinding binding = getBinding();
            binding.plateText.setText(stringExtra);
            // Keeping the field in step means the next showMemberInfo opens the plate screen with
            // this new value.
            this.plateNumber = stringExtra;
            ConstraintLayout constraintLayout = binding.clPlateContent;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clPlateContent");
            // The block is revealed only on a valid result, so a cancelled plate screen leaves its
            // visibility as it was.
            ViewUtils.show(constraintLayout);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing bundle or a missing ARG_PAGE_TITLE keeps the default wallet label.
            String string = arguments.getString("ARG_PAGE_TITLE");
            if (string != null) {
                this.title = string;
            }
        }
        // Both base-class hooks are skipped. setHeaderBar adds the status-bar height to the
        // header's top margin itself.
        skipApplyLightStatusBar();
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each return to the screen adds a fresh pair of
        // subscriptions to the fragment's disposable.
        PaymentProfileViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        io.reactivex.rxjava3.core.Observable stateObservable = viewModel.getStateSubject3();
        StatefulViewModel statefulViewModel = getViewModel();
        Scheduler ioScheduler = Schedulers.io();
        // State events are subscribed on the io scheduler and delivered on the main thread, where
        // PlateStateLambda can touch views.
        Disposable subscribeWithDefaults = RxSubscribers.subscribeWithDefaults(stateObservable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()), null, new PlateStateLambda(this), 3);
        CompositeDisposable compositeDisposable = statefulViewModel.compositeDisposable;
        // This subscription is held by the fragment's own disposable, like the error stream below,
        // so it does not outlive the view.
        getDisposable$app_storeRelease().add(subscribeWithDefaults);
        // Service errors use the same io-to-main threading and are handled by
        // ThrowableLogLandingLambda and WalletLandingResultHandler.
        Disposable subscribeWithDefaults2 = RxSubscribers.subscribeWithDefaults(ServiceErrorController.INSTANCE.observeErrors().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()), ThrowableLogLandingLambda.INSTANCE, new WalletLandingResultHandler(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable$app_storeRelease = getDisposable$app_storeRelease();
        Intrinsics.checkParameterIsNotNull(disposable$app_storeRelease, "compositeDisposable");
        disposable$app_storeRelease.add(subscribeWithDefaults2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The header is set up first, and its title field is already settled because onCreate has
        // run.
        setHeaderBar();
        // Clearing the flag here is what ends the pause set by onWalletProfileNotFound.
        skipAutoRefresh = false;
        FragmentWalletLandingBinding binding = getBinding();
        ImageView imageView = binding.backgroundView;
        Intrinsics.checkNotNullExpressionValue(imageView, "backgroundView");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The background image's corner radius comes from R.dimen.radius_default.
        ViewUtils.setRoundedOutline(imageView, requireContext.getResources().getDimension(R.dimen.radius_default));
        Context context = getBinding().getRoot().getContext();
        // A single corner radius is shared by the ripple backgrounds of both text buttons.
        float dimension = context.getResources().getDimension(R.dimen.radius_opedo_assistant_button_corners);
        RippleDrawableFactory rippleDrawableFactory = new RippleDrawableFactory();
        TextView textView = binding.messageText;
        textView.setText(StringResources.getString(R.string.label_walletlanding_title));
        // The message text's typeface is assembled by nested helper calls over the font path
        // resources. It is then applied, together with the semi-bold italic path, through
        // ServiceLocator.applyFont.
        Typeface loadTypeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_black, androidx.activity.k.d(context, R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
        ServiceLocator.applyFont(context, R.string.path_source_sans_pro_semi_bold_italic, context.getAssets(), "createFromAsset(...)", textView, loadTypeface);
        TextView textView2 = binding.cardListText;
        textView2.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.label_myCards_text)));
        // Each button gets its own ripple drawable from the shared factory, white and using the
        // shared radius.
        textView2.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_white));
        Typeface loadTypeface2 = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");
        Typeface.createFromAsset(androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_black, androidx.activity.k.d(context, R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), context.getString(R.string.path_source_sans_pro_semi_bold_italic));
        textView2.setTypeface(loadTypeface2);
        // Taps go through setOnClickTracked with a lambda that holds this fragment.
        ViewUtils.setOnClickTracked(textView2, new RouteToCardsLambda(this));
        TextView textView3 = binding.pastTransactionsText;
        textView3.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.navigation_walletpasttransaction_transactionstatus_title)));
        textView3.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_white));
        Typeface loadTypeface3 = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");
        Typeface.createFromAsset(androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold, androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light, androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic, androidx.activity.k.d(context, R.string.path_source_sans_pro_black, androidx.activity.k.d(context, R.string.path_source_sans_pro_regular, androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), context.getString(R.string.path_source_sans_pro_semi_bold_italic));
        textView3.setTypeface(loadTypeface3);
        // The styling is the same as the cards button, and only the label and the target lambda
        // differ.
        ViewUtils.setOnClickTracked(textView3, new RouteToPackagesLambda(this));
        TextView textView4 = binding.plateText;
        PaymentMemberResponse memberInfo = AuthManager.paymentMember;
        String str;
        // With a cached member whose plate is set, the text and plateNumber take that plate. With
        // no member or a null plate, str stays null, the profile is fetched, and the text keeps
        // whatever the layout gave it.
        if (memberInfo == null || (str = memberInfo.getPlateNumber()) == null) {
            str = null;
        } else {
            textView4.setText(str);
            this.plateNumber = str;
        }
        if (str == null) {
            getViewModel().fetchPaymentProfile();
        }
        binding.titleText.setText(StringResources.getString(R.string.label_walletmemberinfo_vehicle_plate_tex));
        // updatePlateText and updatePlateLabel both dispatch to this fragment, each with its own
        // integer selector (15 and 9).
        binding.updatePlateText.setOnClickListener(new DispatchingClickListener(this, 15));
        TextView textView5 = binding.updatePlateLabel;
        textView5.setText(StringResources.getString(R.string.button_torrizo_updateplate_title));
        textView5.setOnClickListener(new DispatchingClickListener(this, 9));
        // The shared view-state LiveData is observed with the view lifecycle owner, so the
        // observer is removed when this view is destroyed. LandingStateLambda receives each state.
        LiveData stateLiveData = ViewStateManager.subjects.getStateLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LandingStateLambda landingStateLambda = new LandingStateLambda(this);
        stateLiveData.observe(viewLifecycleOwner, new ScreenLiveDataObserver(landingStateLambda, 17));
    }

    /**
     * Called from onViewCreated, and it needs the binding, so it can only run while the view
     * exists.
     */
    public final void setHeaderBar() {
        SecondaryHeaderBar headerBar = getBinding().headerBar;
        Context context = headerBar.getContext();
        // White is used for both the title text and the back button.
        int titleColor = ColorUtils.getColor(R.color.color_white, context);
        View root = headerBar.getBinding().getRoot();
        Context headerContext = headerBar.getContext();
        // The header's own root is given the transparent colour, while the bar itself keeps its
        // layout.
        root.setBackgroundColor(ColorUtils.getColor(R.color.color_transparent, headerContext));
        headerBar.withPageTitle(new WalletLandingFragment$setHeaderBar$1(titleColor, this));
        // The BackPressClickListener with selector 13 is set on the whole header bar, not only on
        // the back button.
        headerBar.setOnClickListener(new BackPressClickListener(this, 13));
        headerBar.withBackButton(new WalletLandingFragment$setHeaderBar$2(titleColor));
        ViewGroup.LayoutParams layoutParams = headerBar.getLayoutParams();
        // The layout params are read, given a top margin equal to the status-bar height, and set
        // back so the change is applied.
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        headerBar.setLayoutParams(layoutParams);
    }

    /**
     * Reads through the delegate keyed by the single property reference. Building the binding
     * calls requireView, so this needs a live view.
     */
    public final FragmentWalletLandingBinding getBinding() {
        return (FragmentWalletLandingBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The first call builds the view model through the factory, and later calls return that same
     * instance.
     */
    public final PaymentProfileViewModel getViewModel() {
        return (PaymentProfileViewModel) viewModel$delegate.getValue();
    }

    /**
     * Returns the assigned factory, or throws UninitializedPropertyAccessException when none has
     * been set.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }
}
