/*
 * Text input field that validates its content when it loses focus, reports each focus gain to
 * analytics, and routes validation results to a lazily created error handler. Construction sets
 * the background, padding, text styling, typeface and cursor color. The Validatable members hand
 * the shared validation list, input receiver and result listener to the interface's default
 * validation logic. A validateCallable flag lets requestFocusSilently suppress exactly one
 * blur-time validation. getCapturedInput prefers an explicitly set rawInput over the visible text,
 * and the back key is forwarded to an optional listener before the input method sees it.
 */
package com.norsavio.core.view;

import common.LazyFactory;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.j_2;
import androidx.recyclerview.widget.g;

import validation.InputReceiver;
import validation.Validatable;
import validation.Validation;

import com.microsoft.appcenter.analytics.Analytics;
import com.norsavio.R;

import ui.InputErrorHandler;
import app.ui.ErrorDisplayable;
import app.ui.TextViewCursorKt;

import app.center.map.AppCenterMap;
import app.callbacks.CameraCallback;
import app.callbacks.TaggedCallback;
import app.imageloading.TextUtilsKt;
import app.imageloading.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import compat.DrawableResolver;

import units.ViewFinder;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * OPET validatable input field.
 */
public class OpetInputView extends j_2 implements Validatable<String>, ErrorDisplayable {
    public static final int DEFAULT_MODE = 0;

    public final TaggedCallback inputReceiver;

    public OnBackKeyPressListener onBackKeyPressListener;

    /**
     * Rules run during validation; the list starts empty and getValidations returns this same
     * list, so rules added through it apply to later validations.
     */
    public final ArrayList<Validation<String>> validations;

    public final CameraCallback resultListener;

    /**
     * Built on first use by getErrorCompositor, so showing errors, clearing them and setting the
     * tooltip view all go through one handler.
     */
    public final Lazy<InputErrorHandler<OpetInputView>> errorCompositorLazy;

    /**
     * When non-null, getCapturedInput returns this in place of the field's visible text.
     */
    public String rawInput;

    public boolean displaysError;

    /**
     * True by default; when false, the next focus loss skips validation and sets it back to true.
     */
    public boolean validateCallable;

    // region - Getters & Setters

    public final void setValidateCallable(boolean z) {
        this.validateCallable = z;
    }

    public final OnBackKeyPressListener getOnBackKeyPressListener() {
        return this.onBackKeyPressListener;
    }

    public final void setOnBackKeyPressListener(OnBackKeyPressListener onBackKeyPressListener) {
        this.onBackKeyPressListener = onBackKeyPressListener;
    }

    public final String getRawInput() {
        return this.rawInput;
    }

    public final void setRawInput(String str) {
        this.rawInput = str;
    }

    /**
     * Returns the raw input if set, otherwise the current text of the field.
     */
    public final String getCapturedInput() {
        // Example: rawInput "abc" with text "xyz" gives "abc"; rawInput null with text "xyz" gives
        // "xyz"; null rawInput and null text give null.
        String capturedInput = this.rawInput;
        if (capturedInput == null) {
            Editable text = this.getText();
            if (text != null) {
                capturedInput = TextUtilsKt.editableToString(text);
            } else {
                capturedInput = null;
            }
        }
        return capturedInput;
    }

    public final void setCapturedInput(String str) {
    }

    // endregion - Getters & Setters

    // region - Constructors & Initialization

    public OpetInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.validations = new ArrayList<>();
        this.validateCallable = true;
        Editable text = this.getText();
        if (text != null) {
            TextUtilsKt.editableToString(text);
        }
        this.inputReceiver = new TaggedCallback(this, 14);
        this.errorCompositorLazy = (Lazy) LazyFactory.lazy(() -> new InputErrorHandler<>(this, null));
        this.resultListener = new CameraCallback(this, 8);
        initAttributes(this.getContext());
    }

    private void initAttributes(final Context context) {
        Object lock = DrawableResolver.LOCK;
        this.setBackground(DrawableResolver.Loader.loadDrawable(context, R.drawable.selector_default_input_bg));
        // Converting from dp keeps the 20dp horizontal and 14dp vertical insets the same physical
        // size on every screen density.
        int verticalPadding = ViewFinder.dpToPx(context, 14);
        int horizontalPadding = ViewFinder.dpToPx(context, 20);
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        this.setInputType(1);
        this.setTextSize(14.0f);
        // A minimum of 0 and an unbounded maximum let the field grow with its text;
        // SingleLineInputView later pins both to 1.
        this.setMinLines(0);
        this.setMaxLines(Integer.MAX_VALUE);
        this.setTextColor(DrawableResolver.resolveColorStateList(this.getContext(), R.color.single_line_input_text_color_selector));
        // Loads the bundled font assets; the regular face is applied to the field.
        Typeface typeface = g.e(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold,
                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
        Typeface.createFromAsset(androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_black, context.getAssets(),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic));
        this.setTypeface(typeface);
        TextViewCursorKt.setCursorColor(this, this.getContext().getResources().getColor(R.color.color_brand_primary));
        // Disabling horizontal scrolling lets long text wrap onto more lines instead of scrolling
        // sideways.
        this.setHorizontallyScrolling(false);
    }

    /**
     * Handles callback from validation
     */
    public static void handleResult(OpetInputView inputView, Validatable.ValidationResult result) {
        // Invalid results show the failed rule's message, but an Invalid result carrying no rule
        // leaves the current error as it is; Valid results clear the error, and any other result
        // type does nothing.
        if (result instanceof Validatable.Result.Invalid) {
            Validation validation;
            validation = ((Validatable.Result.Invalid) result).validation;
            if (validation != null) {
                String message;
                message = (String) validation.getMessage();
                inputView.showError(message);
            }
        } else if (result instanceof Validatable.Result.Valid) {
            inputView.getErrorCompositor().clearError();
        }
    }

    // endregion - Constructors & Initialization

    // region - Override Methods

    /**
     * Returns whether the enabled field's text differs from the given input.
     */
    public final boolean hasPendingInput(final String currentInput) {
        // Disabled fields never report pending input, whatever their text.
        if (!this.isEnabled()) {
            return false;
        }
        // With no reference input, any non-blank text counts as pending: text "   " gives false,
        // text "a" gives true.
        if (currentInput == null || StringsKt.isBlank(currentInput)) {
            return !StringsKt.isBlank(String.valueOf(this.getText()));
        }
        // Otherwise the text must differ exactly: reference "ab" with text "ab" gives false, with
        // "ab " gives true.
        return !Objects.equals(String.valueOf(this.getText()), currentInput);
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // On focus loss, a cleared flag consumes this one validation and re-arms it; otherwise the
        // field validates itself with no explicit callbacks.
        if (!gainFocus) {
            if (!this.validateCallable) {
                this.setValidateCallable(true);
            } else {
                Validatable.DefaultImpls.validateWith$default(this, null, null, 3, null);
            }
        } else {
            // Each focus gain sends one analytics event named by the view's mapped event type,
            // with the mapped value stored under that type's property key.
            final AppCenterMap analyticsEvent = ViewUtils.toAnalyticsEvent(this);
            final HashMap hashMap = new HashMap<>();
            hashMap.put(analyticsEvent.type.propertyKey, analyticsEvent.value);
            Analytics.trackEvent(analyticsEvent.type.eventName, hashMap);
        }
    }

    /**
     * Requests focus without validating on the next focus loss.
     */
    public final void requestFocusSilently() {
        // The flag has to be cleared before focus moves, so the later focus loss sees it and skips
        // validation.
        this.setValidateCallable(false);
        super.requestFocus();
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        Integer eventKeyCode;
        // A null event is treated as not being a back key.
        if (event != null) {
            eventKeyCode = event.getKeyCode();
        } else {
            eventKeyCode = null;
        }
        if (eventKeyCode != null && eventKeyCode == KeyEvent.KEYCODE_BACK) {
            final OnBackKeyPressListener onBackKeyPressListener = this.onBackKeyPressListener;
            if (onBackKeyPressListener != null) {
                // The listener runs before the superclass sees the key, and the superclass result
                // is still returned, so the back press is observed, not consumed here.
                onBackKeyPressListener.onBackKeyPressed(this);
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    // endregion - Override Methods

    // region - ErrorDisplayable Implementation

    public final void clearError() {
        this.getErrorCompositor().clearError();
    }

    @Override
    public boolean getDisplaysError() {
        return this.displaysError;
    }

    public void setDisplaysError(boolean z) {
        this.displaysError = z;
    }

    public final void showError(String errorText) {
        this.getErrorCompositor().showError(errorText);
    }

    public final void setErrorView(ErrorToolTip errorToolTip) {
        // Stores the tooltip on the shared handler, building the handler first if it does not
        // exist yet.
        this.getErrorCompositor().errorToolTip = errorToolTip;
    }

    private final InputErrorHandler<OpetInputView> getErrorCompositor() {
        // Lazy getValue builds the handler on the first call and returns that same instance
        // afterwards.
        return this.errorCompositorLazy.getValue();
    }

    // endregion - ErrorDisplayable Implementation

    // region - Validatable<String> Implementation

    @Override
    public InputReceiver<String> getInputReceiver() {
        return this.inputReceiver;
    }

    @Override
    public List<Validation<String>> getValidations() {
        // Returns the live list rather than a copy.
        return this.validations;
    }

    @Override
    public Validatable.ResultListener getResultListener() {
        return this.resultListener;
    }

    @Override
    public final Validatable.ValidationResult validateWith(Function0<Unit> validCallback, Function1<? super Validation<String>, Unit> invalidCallback) {
        // Delegates to the interface's shared default logic, passing this view as the validatable
        // along with both callbacks.
        return Validatable.DefaultImpls.validateWith(OpetInputView.this, validCallback, invalidCallback);
    }

    // endregion - Validatable<String> Implementation

    // region - Input View Listeners

    public interface OnBackKeyPressListener {
        /**
         * Invoked from onKeyPreIme whenever a back key event reaches the field before the input
         * method.
         */
        void onBackKeyPressed(OpetInputView opetInputView);
    }

    // endregion - Input View Listeners
}
