/*
 * Shows a modal where the user types a vehicle plate, and passes the entered text back to the
 * fragment that opened it. The plate arrives in the EXTRA_PLATE_NUMBER argument and prefills an
 * upper-case input with a required-field check. On a back press it is returned under the same key.
 * The view model is created lazily from the injected factory, so it is usable only after attach;
 * onViewCreated then observes its progress and upsert states against the view lifecycle. A
 * keyboard layout listener sits on the activity decor view from onViewCreated until onDestroyView,
 * and service errors are subscribed on each resume.
 */
package com.norsavio.features.torrizo.presentation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.g;

import app.torrizo.ErrorLogger;
import app.torrizo.PlateClickListener;
import app.torrizo.RawInputWatcher;
import app.torrizo.SavePlateErrorHandler;
import app.torrizo.SavePlateKeyboardListener;
import app.torrizo.SavePlateStateHandler;
import app.briletec.BrileTecViewModel;

import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.databinding.FragmentSavePlateBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import network.ServiceErrorController;

import typefaces.TypefaceLoader;

import kotlin.jvm.functions.Function0;

import javax.inject.Inject;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import observers.ObserverWrapper;

import kotlin.Lazy;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.text.StringsKt;

import app.imageloading.StringResources;
import uikit.TextFormatting;
import uikit.TextWatchers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import validation.RequiredValidation;

public final class SavePlateFragment extends Hilt_SavePlateFragment<FragmentSavePlateBinding> {
    public static final Companion Companion = new Companion();
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until onCreate finds a non-null EXTRA_PLATE_NUMBER argument; backPressAvailable reports
     * it and onViewCreated prefills the input with it.
     */
    public String plateNumber;
    /**
     * Built on first getValue by ViewModelProducer; reading it before injection makes
     * getViewModelFactory throw.
     */
    public final Lazy viewModel;
    /**
     * Held so onDestroyView can remove the exact listener it added to the decor view.
     */
    private SavePlateKeyboardListener keyboardListener;

    public SavePlateFragment() {
        super(new androidx.navigation.c_2());
        final class ViewModelProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SavePlateFragment fragment = SavePlateFragment.this;
                ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
                return (BrileTecViewModel) new ViewModelProvider(fragment, viewModelFactory).get(BrileTecViewModel.class);
            }

            public ViewModelProducer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelProducer());
    }

    // Returns the entered plate number to the caller, or cancels when nothing was entered.
    @Override
    public boolean backPressAvailable() {
        String plateNumber = this.plateNumber;
        // Blank counts as nothing entered. "ABC123" yields result code -1 (RESULT_OK) with the
        // plate in the intent, while "   " yields 0 (RESULT_CANCELED) with an empty intent.
        if (plateNumber != null && !StringsKt.isBlank(plateNumber)) {
            Fragment targetFragment = getTargetFragment();
            // Without a target fragment the result is dropped, yet the method still returns true.
            if (targetFragment != null) {
                int targetRequestCode = getTargetRequestCode();
                Intent intent = new Intent();
                intent.putExtra("EXTRA_PLATE_NUMBER", this.plateNumber);
                targetFragment.onActivityResult(targetRequestCode, -1, intent);
            }
        } else {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null) {
                targetFragment.onActivityResult(getTargetRequestCode(), 0, new Intent());
            }
        }
        return true;
    }

    @Override
    public void onCloseRequest() {
        // Hides the soft keyboard first, then routes the close through the activity's back press.
        hideSoftInput$app_storeRelease();
        requireActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("EXTRA_PLATE_NUMBER");
            // A missing or null argument leaves any earlier plateNumber untouched rather than
            // clearing it.
            if (string != null) {
                plateNumber = string;
            }
        }
        skipApplyLightStatusBar();
        skipBackgroundSet();
        skipApplyStatusBarPadding();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Service errors are read on the io scheduler and delivered on the main thread, logged by
        // ErrorLogger and handed to SavePlateErrorHandler. Adding the subscription to the
        // fragment's disposable container ties its lifetime to that container.
        Disposable subscription = RxSubscribers.subscribeBy$default(
                ServiceErrorController.Companion.errors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                ErrorLogger.INSTANCE, new SavePlateErrorHandler(this), 2);
        getDisposable$app_storeRelease().add(subscription);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View decorView = requireActivity().getWindow().getDecorView();
        // The listener goes on the activity's decor view, which outlives this fragment's view, so
        // it has to be removed explicitly in onDestroyView.
        keyboardListener = new SavePlateKeyboardListener(decorView, this);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        FragmentSavePlateBinding binding = getBinding$app_storeRelease();
        TextView infoText = binding.plateMessage;
        infoText.setText(StringResources.getString(com.norsavio.R.string.label_torrizo_plateinfo_text));
        Context context = infoText.getContext();
        // Loads the font faces from the assets and applies them to the info text.
        Typeface typeface = g.e(context, com.norsavio.R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold_italic,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
        // Receives the further font faces loaded here, the info text and the typeface built above.
        TypefaceLoader.applyTypeface(context, com.norsavio.R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, com.norsavio.R.string.path_source_sans_pro_black, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)", infoText, typeface);
        OpetButton saveButton = binding.saveButton;
        // Zero elevation removes the button's shadow.
        saveButton.setElevation(0.0F);
        saveButton.setText(TextFormatting.toTitle(StringResources.getString(com.norsavio.R.string.button_save_title)));
        saveButton.setOnClickListener(new PlateClickListener(this, binding, 0));
        SingleLineInputView plateInput = binding.plateInput;
        plateInput.setHint(StringResources.getString(com.norsavio.R.string.placeholder_campaign_plate_text));
        ErrorToolTip tooltipMessage = binding.messageTooltip;
        plateInput.setErrorView(tooltipMessage);
        // Adds a required-field rule whose message shows through the error tooltip set just above.
        plateInput.getValidations().add(new RequiredValidation(StringResources.getString(com.norsavio.R.string.validation_required_message)));
        plateInput.requestFocus();
        // Focus is requested before the soft keyboard is shown, so typing goes straight into the
        // plate input.
        showSoftInput$app_storeRelease();
        TextWatchers.onTextChanged(plateInput, new RawInputWatcher(plateInput));
        plateInput.setInputType(1);
        // Replaces the plain text type (1, TYPE_CLASS_TEXT) with 1 | 4096 = 4097, adding
        // TYPE_TEXT_FLAG_CAP_CHARACTERS so the keyboard offers capitals. The AllCaps filter below
        // still upper-cases pasted or lower-case input.
        plateInput.setInputType(1 | 4096);
        plateInput.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        String plateNumber = this.plateNumber;
        // A null plate becomes an empty field.
        plateInput.setText(plateNumber == null ? "" : plateNumber);
        BrileTecViewModel model = (BrileTecViewModel) viewModel.getValue();
        observeProgressState$app_storeRelease(model.getProgressState());
        LiveData data = model.getUpsertState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SavePlateStateHandler stateHandler = new SavePlateStateHandler(this);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so a
        // recreated view does not stack observers.
        data.observe(viewLifecycleOwner, new ObserverWrapper(stateHandler, 4));
    }

    @Override
    public void onDestroyView() {
        // Removal happens before super.onDestroyView. Clearing the field afterwards makes a
        // repeated call skip the removal.
        if (keyboardListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        super.onDestroyView();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        // Thrown when the field is read before Hilt injected it during onAttach.
        if (viewModelFactory == null) {
            throw new IllegalStateException("lateinit property viewModelFactory has not been initialized");
        }
        return viewModelFactory;
    }

    public static final class Companion {}
}
