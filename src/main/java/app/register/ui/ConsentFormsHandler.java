/*
 * On a consent-forms success with a non-null list, it points the fragment's consentForms at that
 * list. A null list or any non-success result keeps the previous forms.
 */
package app.register.ui;

import com.dratelix.data.model.ConsentFormsResponse;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

import auth.viewmodel.AccountViewModel;

import consent.ConsentSection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentFormsHandler extends Lambda implements Function1 {
    public final RegisterFragment fragment;

    @Override
    public final Object invoke(Object value) {
        AccountViewModel.ConsentFormsResult result = (AccountViewModel.ConsentFormsResult) value;
        if (result instanceof AccountViewModel.ConsentFormsResult.ConsentFormsSuccess) {
            ArrayList<ConsentFormsResponse> forms = ((AccountViewModel.ConsentFormsResult.ConsentFormsSuccess) result).consentForms;
            if (forms != null) {
                this.fragment.consentForms = forms;
            }
        } else {
            boolean isError = result instanceof AccountViewModel.ConsentFormsResult.ConsentFormsError;
        }

        // Reached on every path, so the CONSENT section is shown even when loading the forms
        // failed or returned nothing.
        this.fragment.showSection(ConsentSection.CONSENT);
        return Unit.INSTANCE;
    }

    public ConsentFormsHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
