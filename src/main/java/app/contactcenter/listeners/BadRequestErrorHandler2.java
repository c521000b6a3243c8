/*
 * Shows server validation errors on the contact-center message form. Each error is matched by its
 * property name to one of four input views, and that view shows the error's message. Errors with a
 * missing message or an unknown property are skipped. After the loop, focus moves to the first
 * view that was matched.
 */
package app.contactcenter.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * A one-argument Kotlin function object. Its argument must be a BadRequestErrorItemResponse array,
 * or the cast in invoke throws.
 */
public final class BadRequestErrorHandler2 extends Lambda implements Function1 {
    public final ContactCenterMessageFragment fragment;

    public BadRequestErrorHandler2(ContactCenterMessageFragment contactCenterMessageFragment) {
        super(1);
        this.fragment = contactCenterMessageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-array argument fails this cast with ClassCastException. A null array is then
        // rejected by checkNotNullParameter, which names "errors".
        BadRequestErrorItemResponse[] badRequestErrorItemResponseArr = (BadRequestErrorItemResponse[]) obj;
        Intrinsics.checkNotNullParameter(badRequestErrorItemResponseArr, "errors");
        ContactCenterMessageFragment contactCenterMessageFragment = this.fragment;
        // Holds the first matched view in array order. Later matches still show their error but
        // don't replace it. For example, errors for "plate" then "gms" leave focus on plateInput.
        View view = null;
        for (BadRequestErrorItemResponse badRequestErrorItemResponse : badRequestErrorItemResponseArr) {
            String errorMessage = badRequestErrorItemResponse.getErrorMessage();
            // An error with a null message is skipped entirely, even when its property name is
            // known.
            if (errorMessage != null) {
                String propertyName = badRequestErrorItemResponse.getPropertyName();
                if (propertyName != null) {
                    // A String switch compares with equals, so matching is case-sensitive: "Plate"
                    // falls to default and is ignored.
                    switch (propertyName) {
                        case "gms": {
                            // A "gms" property maps to the mobile phone input.
                            View selectRowItemView = contactCenterMessageFragment.getBinding().mobilePhoneInput;
                            Intrinsics.checkNotNullExpressionValue(selectRowItemView, "slivMobilePhone");
                            if (view == null) {
                                view = selectRowItemView;
                            }
                            contactCenterMessageFragment.getBinding().mobilePhoneInput.showError(errorMessage);
                            break;
                        }
                        case "plate": {
                            View selectRowItemView2 = contactCenterMessageFragment.getBinding().plateInput;
                            Intrinsics.checkNotNullExpressionValue(selectRowItemView2, "slivPlate");
                            if (view == null) {
                                view = selectRowItemView2;
                            }
                            contactCenterMessageFragment.getBinding().plateInput.showError(errorMessage);
                            break;
                        }
                        case "fullName": {
                            View selectRowItemView3 = contactCenterMessageFragment.getBinding().nameInput;
                            Intrinsics.checkNotNullExpressionValue(selectRowItemView3, "slivName");
                            if (view == null) {
                                view = selectRowItemView3;
                            }
                            contactCenterMessageFragment.getBinding().nameInput.showError(errorMessage);
                            break;
                        }
                        // A "description" property maps to the message input, not to a select-row
                        // view.
                        case "description": {
                            View opetInputView = contactCenterMessageFragment.getBinding().messageInput;
                            Intrinsics.checkNotNullExpressionValue(opetInputView, "oivMessage");
                            if (view == null) {
                                view = opetInputView;
                            }
                            contactCenterMessageFragment.getBinding().messageInput.showError(errorMessage);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
        // Move focus to the first field that reported an error
        if (view != null) {
            // Focus is cleared before it is requested, so the view goes through a fresh focus
            // change even if it already held focus.
            view.clearFocus();
            view.requestFocus();
        }
        // Unit is returned, as a Kotlin Function1 caller expects.
        return Unit.INSTANCE;
    }
}
