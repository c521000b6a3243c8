/*
 * A click callback that forwards any view click to the fragment's validationAgreement method.
 */
package app.agreement.handlers;

import android.view.View;

import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ValidateAgreementClickHandler extends Lambda implements Function1 {
    public final AbroadCompaniesFragment fragment;

    public ValidateAgreementClickHandler(AbroadCompaniesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object o) {
        // The clicked view is only null-checked, and which view it was does not affect the
        // outcome.
        Intrinsics.checkNotNullParameter((View)o, "it");
        fragment.validationAgreement();
        return Unit.INSTANCE;
    }
}
