/*
 * Handles the accept click on the agreement screen. It reports acceptance to the target fragment,
 * if one is set, then destroys the WebView and leaves the screen through the activity's back
 * press.
 */
package com.norsavio.features.auth.presentation.agreement;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsavio.databinding.FragmentAgreementBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AgreementDismissAction extends Lambda implements Function1 {
    public final AgreementFragment fragment;
    public final FragmentAgreementBinding binding;

    public AgreementDismissAction(AgreementFragment agreementFragment, FragmentAgreementBinding fragmentAgreementBinding) {
        super(1);
        this.fragment = agreementFragment;
        this.binding = fragmentAgreementBinding;
    }

    @Override
    public final Object invoke(Object view) {
        // The clicked view is only null-checked; nothing else in the result depends on it.
        Intrinsics.checkNotNullParameter((View) view, "it");
        Fragment targetFragment = this.fragment.getTargetFragment();
        if (targetFragment != null) {
            AgreementFragment agreementFragment = this.fragment;
            // Result code -1 is RESULT_OK. The intent carries an AgreementResult built from the
            // fragment's tag under AGREEMENT_RESULT, and that constructor always sets isAgreed to
            // true.
            int targetRequestCode = agreementFragment.getTargetRequestCode();
            Intent intent = new Intent();
            intent.putExtra("AGREEMENT_RESULT", new AgreementFragment.AgreementResult(agreementFragment.agreementTag));
            targetFragment.onActivityResult(targetRequestCode, -1, intent);
        }
        this.binding.wvAgreement.destroy();
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
