/*
 * Shows a points-and-segment landing screen made of a header bar, a member card and a set of
 * tappable action buttons and labels. The member card shows the name, phone, segment, point range
 * and a progress bar toward the next segment. When the view is created, the card is first bound
 * from the member cached in AuthManager, and it stays visible only while the login state is MEMBER
 * and a member response is present. After the entry transition on first creation, members trigger
 * a fetch through the activity-scoped view model, and its progress state and member LiveData are
 * observed with the view lifecycle. The view binding comes lazily from ViewBindingFactory, so it
 * can only be read once the view exists.
 */
package com.norsavio.features.britetia.landing.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.c_2;

import auth.AuthManager;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import callbacks.BackButtonListener;
import callbacks.FaqClickListener;
import callbacks.GainClickListener;
import callbacks.InfoClickListener;
import callbacks.PageTitleFunction;
import callbacks.PointClickListener;
import callbacks.PrivilegeClickListener;
import callbacks.ProgramPrivilegesClickListener;
import callbacks.ProgressObserver;
import callbacks.SegmentClickListener;
import callbacks.StationClickListener;
import callbacks.VehicleClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BriteTiaMemberResponse;
import com.dratelix.data.model.MeCurrentSegment;
import com.dratelix.data.model.MemberResponse;
import com.norsavio.R;
import com.norsavio.core.view.OpetTrackBar;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.databinding.FragmentBriteTiaLandingBinding;

import app.imageloading.ColorUtils;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;
import app.imageloading.ViewUtils;

import dagger.hilt.android.AndroidEntryPoint;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.ui.RippleDrawableFactory;

import fonts.ServiceLocator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import internal.PropertyReference;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.LazyKt;

import levels.LevelStyle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import observer.ObserverAdapter;

import kotlin.reflect.KProperty;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import viewmodel.BlueChipLandingViewModel;
import viewmodel.OnErrorConsumer;
import viewmodel.OnLoadedConsumer;

@AndroidEntryPoint
public final class BriteTiaLandingFragment extends Hilt_BriteTiaLandingFragment {
    /**
     * Property key passed to the binding delegate in getBinding; its single entry refers to
     * getBinding itself.
     */
    public static final KProperty<Object>[] bindingDelegates = new KProperty[]{new PropertyReference(BriteTiaLandingFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentBriteTiaLandingBinding;")};

    public static final Companion companion = new Companion();
    /**
     * The delegate builds the binding through ViewBindingFactory, which calls requireView, so
     * reading it before the view is created or after it is gone fails there.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new ViewBindingFactory());

    /**
     * Must be assigned before viewModel is first read; while it is null, getViewModelFactory
     * throws UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy viewModel;

    public final FragmentBriteTiaLandingBinding getBinding() {
        return (FragmentBriteTiaLandingBinding) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // This call always throws, so the throw null below is never reached and only satisfies
        // Java's rule that every path returns or throws.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public BriteTiaLandingFragment() {
        super(new c_2());
        // Resolves the activity-scoped view model on first access
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activityRequireActivity = BriteTiaLandingFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
                return (BlueChipLandingViewModel) x0_2.a(activityRequireActivity, BriteTiaLandingFragment.this.getViewModelFactory(), BlueChipLandingViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // Creation is deferred to the first getValue because requireActivity cannot succeed in the
        // constructor, before the fragment is attached.
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar padding is skipped here, and onViewCreated instead adds the status bar height
        // as a top margin on the header bar.
        skipApplyStatusBarPadding();
    }

    @Override
    public void onTransitionAnimFinished(boolean isFirstTimeCreation) {
        super.onTransitionAnimFinished(isFirstTimeCreation);
        // The fetch runs only when both the callback argument and the fragment's own
        // first-creation flag are true.
        if (isFirstTimeCreation && isFirstTimeCreation$app_storeRelease()) {
            // Non-members never fetch, and bindMemberState keeps their card hidden.
            if (AuthManager.loginState == AuthManager.LoginState.MEMBER) {
                BlueChipLandingViewModel briteTiaLandingViewModel = (BlueChipLandingViewModel) this.viewModel.getValue();
                // fetchMember is subscribed on the IO scheduler and delivers on the main thread;
                // both the error and the success consumer wrap this same view model.
                Disposable disposable = RxSubscribers.subscribeBy(briteTiaLandingViewModel.fetchMember().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new OnErrorConsumer(briteTiaLandingViewModel), new OnLoadedConsumer(briteTiaLandingViewModel));
                CompositeDisposable compositeDisposable = briteTiaLandingViewModel.compositeDisposable;
                // The subscription is held by the view model's CompositeDisposable, not by the
                // fragment, so its lifetime follows the view model.
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * Fills or hides the member card: it is shown only for the MEMBER login state with a non-null
     * response, and hidden otherwise. A non-null response whose current segment is null shows the
     * card but leaves its fields as they were. Called from onViewCreated with the cached member,
     * and written so it can be called again with a newer response.
     */
    public final void bindMemberState(BriteTiaMemberResponse memberResponse) {
        FragmentBriteTiaLandingBinding binding = getBinding();
        if (AuthManager.loginState == AuthManager.LoginState.MEMBER) {
            // Stays null only when memberResponse is null, which is the signal used further down
            // to hide the card.
            Object result = null;
            if (memberResponse != null) {
                ConstraintLayout constraintLayout = binding.clMemberContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clMemberContainer");
                ViewUtils.show(constraintLayout);
                FragmentBriteTiaLandingBinding binding2 = getBinding();
                MeCurrentSegment currentSegment = memberResponse.getCurrentSegment();
                if (currentSegment != null) {
                    // Maps the parsed level onto LevelStyle by constant name; Enum.valueOf throws
                    // IllegalArgumentException if that name is missing from LevelStyle.
                    LevelStyle levelStyleParseLevel = LevelStyle.valueOf(TextUtilsKt.parseLevel(currentSegment.getSegment()).name());
                    // Name and phone come from the signed-in member in AuthManager, not from
                    // memberResponse; with no member, those two views keep their previous text.
                    MemberResponse member = AuthManager.member;
                    if (member != null) {
                        TextView textView = binding2.tvName;
                        StringBuilder sb = new StringBuilder();
                        String firstName = member.getFirstName();
                        // Builds the first and last name in locale-aware upper case. A null part
                        // becomes empty but the separating space is always added, e.g. first name
                        // "ab" with a null last name gives "AB ".
                        StringBuilder sbAppend = sb.append(firstName != null ? TextUtilsKt.toUpperCaseLocalized(firstName) : "").append(' ');
                        String lastName = member.getLastName();
                        textView.setText(sbAppend.append(lastName != null ? TextUtilsKt.toUpperCaseLocalized(lastName) : "").toString());
                        String phoneNumber = member.getPhoneNumber();
                        // A null phone number clears the field rather than going through
                        // formatPhoneNumber.
                        binding2.tvPhone.setText(phoneNumber != null ? TextUtilsKt.formatPhoneNumber(phoneNumber) : "");
                    }
                    Double currentPoint = currentSegment.getPoint();
                    // A null point shows an empty string; otherwise the value goes through
                    // formatNumber with false.
                    binding2.tvCurrentPoint.setText(String.valueOf(currentPoint != null ? NumberFormatUtils.formatNumber(currentPoint, false) : ""));
                    binding2.tvCurrentPointLabel.setText(StringResources.getString(R.string.label_briteTia_bluePoint_current_text));
                    // Single named argument: the segment name fills the "segment" placeholder of
                    // the string resource, and a null name becomes the text "null" through
                    // String.valueOf.
                    Pair[] pairs = new Pair[1];
                    pairs[0] = new Pair<>("segment", String.valueOf(currentSegment.getName()));
                    binding2.tvSegment.setText(StringResources.getString(R.string.label_briteTia_segment_text, pairs));
                    Double maxPoint = currentSegment.getMaxLevel();
                    String rangeText;
                    // A max level of exactly 0 is shown as an open range: min 5000.0 gives "5000+
                    // " followed by the points label, and a null min prints 0.
                    if (maxPoint != null && maxPoint.doubleValue() == 0.0) {
                        Double minPoint = currentSegment.getMinLevel();
                        rangeText = new StringBuilder().append(minPoint != null ? (int) minPoint.doubleValue() : 0).append("+ ")
                                .append(StringResources.getString(R.string.label_briteTia_bluePoint_text)).toString();
                    } else {
                        // Otherwise a closed range is shown, e.g. min 1000.0 and max 4999.0 give
                        // "1000-4999 " plus the label. A null max also lands here and prints 0 as
                        // the upper bound, and both bounds are truncated to int.
                        Double minPoint = currentSegment.getMinLevel();
                        StringBuilder rangeBuilder = new StringBuilder().append(minPoint != null ? (int) minPoint.doubleValue() : 0).append('-');
                        Double upperPoint = currentSegment.getMaxLevel();
                        rangeText = rangeBuilder.append(upperPoint != null ? (int) upperPoint.doubleValue() : 0).append(' ')
                                .append(StringResources.getString(R.string.label_briteTia_bluePoint_text)).toString();
                    }
                    binding2.tvSegmentRange.setText(rangeText);
                    TextView textView2 = binding2.tvPointForUpperSegment;
                    // The parsed level style sets the remaining-points text color, the segment
                    // badge and card backgrounds, and the track bar's style.
                    int i = levelStyleParseLevel.textColorRes;
                    FragmentActivity fragmentActivityRequireActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                    // The color resource is resolved against the activity, which requireActivity
                    // demands be attached.
                    textView2.setTextColor(ColorUtils.getColor(i, fragmentActivityRequireActivity));
                    binding2.tvSegment.setBackgroundResource(levelStyleParseLevel.segmentBackgroundRes);
                    binding2.cardBackground.setBackgroundResource(levelStyleParseLevel.cardBackgroundRes);
                    binding2.trackBar.levelStyle = levelStyleParseLevel;
                }
                // A second pass over the same response fills the progress bar and the
                // remaining-points text.
                FragmentBriteTiaLandingBinding binding3 = getBinding();
                MeCurrentSegment currentSegment2 = memberResponse.getCurrentSegment();
                if (currentSegment2 != null) {
                    OpetTrackBar opetTrackBar = binding3.trackBar;
                    // Share of the current points in the total needed for the upper segment
                    Double pointForUpperSegment = currentSegment2.getRemainingPointForUpperSegment();
                    Number total;
                    // The total needed is remaining plus current, with current truncated to int,
                    // e.g. remaining 400.0 and point 600.0 give 1000.0. A null point adds 1
                    // instead, and a null remaining makes the total a flat 1000.
                    if (pointForUpperSegment != null) {
                        double doubleValue = pointForUpperSegment;
                        Double currentPoint = currentSegment2.getPoint();
                        total = doubleValue + (currentPoint != null ? (int) currentPoint.doubleValue() : 1);
                    } else {
                        total = 1000;
                    }
                    Number currentNumber = currentSegment2.getPoint();
                    // The numerator is the current point truncated to int, or 1000 when the point
                    // is null.
                    BigDecimal current = BigDecimal.valueOf((currentNumber == null ? Integer.valueOf(1000) : currentNumber)
                            .intValue());
                    Intrinsics.checkNotNullExpressionValue(current, "valueOf(this.toLong())");
                    BigDecimal divisor;
                    // A total that truncates to 0 (any value strictly between -1 and 1) divides by
                    // 1 instead, because BigDecimal.divide throws ArithmeticException on a zero
                    // divisor.
                    if (total.intValue() == 0) {
                        divisor = BigDecimal.valueOf(1);
                        Intrinsics.checkNotNullExpressionValue(divisor, "valueOf(this.toLong())");
                    } else {
                        divisor = BigDecimal.valueOf(total.intValue());
                        Intrinsics.checkNotNullExpressionValue(divisor, "valueOf(this.toLong())");
                    }
                    // The quotient is rounded half-up to two decimals before scaling, so the
                    // percent moves in whole steps: 600/1000 gives 0.60, i.e. 60, and 333/1000
                    // gives 0.33, i.e. 33; the int cast below drops any fraction.
                    double percent = current.divide(divisor, 2, RoundingMode.HALF_UP).doubleValue() * 100;
                    // The amount text is the formatted point plus a trailing space; a null point
                    // leaves just the space.
                    opetTrackBar.setAmountText((currentSegment2.getPoint() != null ? NumberFormatUtils.formatNumber(currentSegment2.getPoint(), false) : "") + " ");
                    opetTrackBar.setProgressByPercent((int) percent);
                    binding3.tvBriteTiaInfo.setText(StringResources.getString(R.string.label_briteTia_briteTiaInfo_text));
                    TextView textView3 = binding3.tvPointForUpperSegment;
                    // Defaults to empty so that a null segment or a null remaining value clears
                    // the label instead of keeping stale text.
                    Object pointForUpperSegmentText = "";
                    MeCurrentSegment currentSegment3 = memberResponse.getCurrentSegment();
                    if (currentSegment3 != null) {
                        Double upperSegmentPoint = currentSegment3.getRemainingPointForUpperSegment();
                        if (upperSegmentPoint != null) {
                            pointForUpperSegmentText = NumberFormatUtils.formatNumber(upperSegmentPoint, false);
                        }
                    }
                    textView3.setText(String.valueOf(pointForUpperSegmentText));
                    binding3.tvPointForUpperSegmentLabel.setText(StringResources.getString(R.string.label_briteTia_pointForUpperSegment_text));
                }
                // Marks the response as handled even when the current segment was null, which
                // keeps the card visible in that case.
                result = Unit.INSTANCE;
            }
            if (result == null) {
                ConstraintLayout constraintLayout2 = binding.clMemberContainer;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clMemberContainer");
                ViewUtils.hide(constraintLayout2);
            }
        } else {
            // Non-members always get the card hidden, whatever memberResponse holds.
            ConstraintLayout constraintLayout3 = binding.clMemberContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clMemberContainer");
            ViewUtils.hide(constraintLayout3);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentBriteTiaLandingBinding binding = getBinding();
        SecondaryHeaderBar secondaryHeaderBar = getBinding().headerBar;
        secondaryHeaderBar.withPageTitle(PageTitleFunction.INSTANCE);
        secondaryHeaderBar.withBackButton(new BackButtonListener(this));
        ViewGroup.LayoutParams layoutParams = secondaryHeaderBar.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        // Moves the header below the status bar by adding its height as a margin, since status bar
        // padding was skipped in onCreate.
        ViewUtils.addTopMargin(layoutParams, getStatusBarHeight());
        secondaryHeaderBar.setLayoutParams(layoutParams);
        // AuthManager.briteTiaMember may be null; bindMemberState then hides the card.
        bindMemberState(AuthManager.briteTiaMember);
        FragmentBriteTiaLandingBinding binding2 = getBinding();
        Context context = getBinding().getRoot().getContext();
        // One corner radius and one ripple factory are shared by the three member buttons below,
        // all filled with the brand primary color.
        float dimension = context.getResources().getDimension(R.dimen.radius_opedo_assistant_button_corners);
        RippleDrawableFactory rippleDrawableFactory = new RippleDrawableFactory();
        View view2 = binding2.pointButton;
        binding2.tvPoint.setText(StringResources.getString(R.string.label_briteTia_point_text));
        view2.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_brand_primary));
        // Each button gets its own listener object that holds this fragment.
        ViewUtils.setOnClickTracked(view2, new PointClickListener(this));
        View view3 = binding2.segmentButton;
        binding2.tvSegmentLoggedIn.setText(StringResources.getString(R.string.label_briteTia_segmentLoggedIn_text));
        view3.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_brand_primary));
        ViewUtils.setOnClickTracked(view3, new SegmentClickListener(this));
        View view4 = binding2.vehicleButton;
        binding2.tvVehicle.setText(StringResources.getString(R.string.label_briteTia_vehicle_text));
        view4.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory, context, dimension, R.color.color_brand_primary));
        ViewUtils.setOnClickTracked(view4, new VehicleClickListener(this));
        // The second group is text labels with white rounded ripple backgrounds that share one
        // radius and one factory.
        FragmentBriteTiaLandingBinding binding3 = getBinding();
        Context context2 = getBinding().getRoot().getContext();
        float dimension2 = context2.getResources().getDimension(R.dimen.radius_opedo_assistant_button_corners);
        RippleDrawableFactory rippleDrawableFactory2 = new RippleDrawableFactory();
        TextView textView = binding3.tvPrivilege;
        // The privilege label is shown only to non-members, but it is still given text, fonts, a
        // background and a listener either way.
        if (AuthManager.loginState == AuthManager.LoginState.MEMBER) {
            Intrinsics.checkNotNull(textView);
            ViewUtils.hide(textView);
        } else {
            Intrinsics.checkNotNull(textView);
            ViewUtils.show(textView);
        }
        textView.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.label_briteTia_privilege_text)));
        // Loads the font family from the assets and applies it to the label
        Typeface typeface = androidx.recyclerview.widget.g.e(context2, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        // The same nested asset-path chain and call pair are repeated for each of the six labels
        // in this method, so a change to the label fonts must be made in every copy.
        ServiceLocator.applyTypeface(context2, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold_italic,
                context2.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)", textView,
                typeface);
        textView.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory2, context2, dimension2, R.color.color_white));
        ViewUtils.setOnClickTracked(textView, new PrivilegeClickListener(this));
        TextView textView3 = binding3.tvInfo;
        // The remaining labels follow the privilege label's pattern: locale-aware upper-case text,
        // the font calls, a white ripple background and a listener of their own.
        textView3.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.label_briteTia_info_text)));
        Typeface typeface2 = androidx.recyclerview.widget.g.e(context2, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        ServiceLocator.applyTypeface(context2, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold_italic,
                context2.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)", textView3,
                typeface2);
        textView3.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory2, context2, dimension2, R.color.color_white));
        ViewUtils.setOnClickTracked(textView3, new InfoClickListener(this));
        TextView textView4 = binding3.tvProgramPrivileges;
        textView4.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.label_briteTia_program_privileges_text)));
        Typeface typeface3 = androidx.recyclerview.widget.g.e(context2, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        ServiceLocator.applyTypeface(context2, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold_italic,
                context2.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)", textView4,
                typeface3);
        textView4.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory2, context2, dimension2, R.color.color_white));
        ViewUtils.setOnClickTracked(textView4, new ProgramPrivilegesClickListener(this));
        TextView textView5 = binding3.tvGain;
        textView5.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.label_briteTia_gain_text)));
        Typeface typeface4 = androidx.recyclerview.widget.g.e(context2, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        ServiceLocator.applyTypeface(context2, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold_italic,
                context2.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)", textView5,
                typeface4);
        textView5.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory2, context2, dimension2, R.color.color_white));
        ViewUtils.setOnClickTracked(textView5, new GainClickListener(this));
        TextView textView6 = binding3.tvStation;
        textView6.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.label_briteTia_station_text)));
        Typeface typeface5 = androidx.recyclerview.widget.g.e(context2, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        ServiceLocator.applyTypeface(context2, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold_italic,
                context2.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)", textView6,
                typeface5);
        textView6.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory2, context2, dimension2, R.color.color_white));
        ViewUtils.setOnClickTracked(textView6, new StationClickListener(this));
        TextView textView7 = binding3.tvFaq;
        textView7.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.label_briteTia_faq_text)));
        Typeface typeface6 = androidx.recyclerview.widget.g.e(context2, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)");
        ServiceLocator.applyTypeface(context2, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_black,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context2, R.string.path_source_sans_pro_bold_italic,
                context2.getAssets(), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)", textView7,
                typeface6);
        textView7.setBackground(RippleDrawableFactory.createRoundedRippleDrawable(rippleDrawableFactory2, context2, dimension2, R.color.color_white));
        ViewUtils.setOnClickTracked(textView7, new FaqClickListener(this));
        // This may be the first read of viewModel, which creates or looks up the activity-scoped
        // instance, so the activity must be attached here.
        BlueChipLandingViewModel briteTiaLandingViewModel = (BlueChipLandingViewModel) this.viewModel.getValue();
        // Progress state is handed to the base class's observer helper.
        observeProgressState$app_storeRelease(briteTiaLandingViewModel.getProgressState());
        LiveData memberResponse = briteTiaLandingViewModel.getMemberResponse();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ProgressObserver progressObserver = new ProgressObserver(this);
        // Observed with the view lifecycle owner, so LiveData stops delivering when the view is
        // destroyed and delivers its latest value again to a newly created view.
        memberResponse.observe(viewLifecycleOwner, new ObserverAdapter(progressObserver, 5));
    }

    /**
     * Has no members; its only instance is the static companion field.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
