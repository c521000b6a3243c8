/*
 * Lets the user enter a vehicle plate and hands it back to the fragment that opened this screen.
 * onCreate takes a description and an initial plate from the arguments. onViewCreated shows the
 * description, styles the message, and sets up the save button and an upper-case plate input with
 * a required check. It also opens the keyboard and subscribes to the view model's events.
 * plateNumber is the shared value: it seeds the input and is what backPressAvailable returns to
 * the target fragment. A layout listener is added to the activity's decor view in onViewCreated
 * and removed in onDestroyView.
 */
package com.norsavio.features.wallet.presentation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.databinding.FragmentSavePlateBinding;

import app.campaign3.ClickListener;

import network.ServiceErrorController;

import utils.InputBinder;
import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;

import validation.RequiredValidation;

import app.masterpass.addcard.PaymentProfileViewModel;

import app.wallet.SavePlateKeyboardLayoutListener;
import app.wallet.SavePlateResultHandler;
import app.wallet.SavePlateResultLambda;
import app.wallet.SingleLineInputBinder;
import app.wallet.ThrowableLogSavePlateLambda;

public final class WalletSavePlateFragment extends Hilt_WalletSavePlateFragment<FragmentSavePlateBinding> {
    public static final Companion COMPANION = new Companion();
    /**
     * description is shown in plateMessage. It stays null unless an argument or other code sets
     * it.
     */
    public String description;
    /**
     * Fills the input and is returned on back. It stays null unless an argument or other code sets
     * it.
     */
    public String plateNumber;

    /**
     * Created on the first getViewModel call using getViewModelFactory, then cached.
     */
    public final kotlin.Lazy viewModel$delegate = kotlin.LazyKt.lazy(() -> (PaymentProfileViewModel) new ViewModelProvider(this, getViewModelFactory()).get(PaymentProfileViewModel.class));

    /**
     * Must be set before getViewModel is first called, or getViewModelFactory throws.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Non-null only from onViewCreated until onDestroyView removes it.
     */
    private SavePlateKeyboardLayoutListener keyboardListener;

    public WalletSavePlateFragment() {
        super(new androidx.navigation.c_2());
    }

    public final PaymentProfileViewModel getViewModel() {
        return (PaymentProfileViewModel) this.viewModel$delegate.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        // Throws UninitializedPropertyAccessException naming viewModelFactory. The throw null
        // after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public boolean backPressAvailable() {
        // Hand the entered plate back to the target fragment, or report a cancellation.
        String plate = this.plateNumber;
        // Null or blank plates take the cancel branch. For example, "   " is blank and yields
        // result code 0, while "34AB12" yields -1 with the plate.
        if (plate != null && !kotlin.text.StringsKt.isBlank(plate)) {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null) {
                int targetRequestCode = getTargetRequestCode();
                Intent intent = new Intent();
                intent.putExtra("PLATE_NUMBER", this.plateNumber);
                // -1 is Activity.RESULT_OK. The plate travels under "PLATE_NUMBER", the same key
                // onCreate reads from the arguments.
                targetFragment.onActivityResult(targetRequestCode, -1, intent);
            }
        } else {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null) {
                // 0 is Activity.RESULT_CANCELED. With no target fragment, neither branch sends a
                // result.
                targetFragment.onActivityResult(getTargetRequestCode(), 0, new Intent());
            }
            // This static flag is set only on the cancel path, even when there is no target
            // fragment.
            WalletLandingFragment.skipAutoRefresh = true;
        }
        // Returns true whichever branch ran.
        return true;
    }

    @Override
    public void onCloseRequest() {
        // The keyboard is hidden before the activity handles back.
        hideSoftInput$app_storeRelease();
        requireActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        skipApplyLightStatusBar();
        skipBackgroundSet();

        // With no arguments, both fields keep their current values. A missing key leaves only that
        // field unchanged.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String stringExtra = arguments.getString("WALLET_SAVE_PLATE_DESC");
            if (stringExtra != null) {
                this.description = stringExtra;
            }

            String stringExtra2 = arguments.getString("PLATE_NUMBER");
            if (stringExtra2 != null) {
                this.plateNumber = stringExtra2;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Global service errors are subscribed on io and observed on the main thread, with
        // ThrowableLogSavePlateLambda and SavePlateResultHandler as callbacks. The disposable
        // joins the fragment's composite.
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.c(ServiceErrorController.INSTANCE.errors().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), ThrowableLogSavePlateLambda.INSTANCE, new SavePlateResultHandler(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // 5 is WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE. It is set on the
        // activity's window, not just on this view.
        requireActivity().getWindow().setSoftInputMode(5);

        final View decorView = requireActivity().getWindow().getDecorView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // The listener on the activity's decor view is removed again in onDestroyView.
        keyboardListener = new SavePlateKeyboardLayoutListener(decorView, this);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        FragmentSavePlateBinding binding = (FragmentSavePlateBinding) getBinding$app_storeRelease();

        TextView textView = binding.plateMessage;
        // A null description leaves the message text empty.
        textView.setText(this.description);
        Context context = textView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each nested call takes the context, a font path string resource and the assets. The
        // result of the outer g.e call becomes typeface, which the a0.g.j call below receives
        // together with textView.
        Typeface typeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
        a0.g.j(context, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)", textView, typeface);

        OpetButton opetButton = binding.saveButton;
        // Zero elevation removes the button's shadow.
        opetButton.setElevation(0.0f);
        opetButton.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.button_save_title)));

        // Save taps go to a ClickListener bound to this fragment and its binding.
        opetButton.setOnClickListener(new ClickListener(this, binding, 1));
        SingleLineInputView singleLineInputView = binding.plateInput;
        singleLineInputView.setHint(StringResources.getString(R.string.placeholder_campaign_plate_text));
        ErrorToolTip errorToolTip = binding.messageTooltip;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorToolTip, "tooltipMessage");
        singleLineInputView.setErrorView(errorToolTip);
        singleLineInputView.getValidations().add(new RequiredValidation(StringResources.getString(R.string.validation_required_message)));
        // The field takes focus before showSoftInput, so the keyboard opens for the plate input.
        singleLineInputView.requestFocus();
        showSoftInput$app_storeRelease();
        InputBinder.bind(singleLineInputView, new SingleLineInputBinder(singleLineInputView));

        // 1 is InputType.TYPE_CLASS_TEXT and 4096 is TYPE_TEXT_FLAG_CAP_CHARACTERS. The second
        // call replaces the first, so the keyboard offers capitals, and the AllCaps filter
        // upper-cases text passing through it, e.g. "ab12" becomes "AB12".
        singleLineInputView.setInputType(1);
        singleLineInputView.setInputType(1 | 4096);
        singleLineInputView.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        String str = this.plateNumber;
        // Without a plate argument, the field starts empty.
        if (str == null) {
            str = "";
        }
        singleLineInputView.setText(str);

        PaymentProfileViewModel viewModel = getViewModel();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // View-model events are subscribed on io, observed on the main thread and handled by
        // SavePlateResultLambda. The disposable joins the fragment's composite.
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.c(viewModel.getEventSubject().j(io.reactivex.rxjava3.schedulers.Schedulers.io()).h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), null, new SavePlateResultLambda(this), 3);
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed from the current activity's decor view and then cleared, so a
        // second call finds null and does nothing.
        if (keyboardListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        super.onDestroyView();
    }

    public static final class Companion {}
}
