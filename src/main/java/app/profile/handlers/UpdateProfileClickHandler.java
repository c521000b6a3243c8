/*
 * Runs when the update-profile button is clicked and decides whether to save. The result of
 * validateFields seeds a shared validity flag. The agreement list and then the phone rules can
 * only turn that flag false, and a failure found while it is still true also takes focus. A pass
 * over the abroad companies marked with the Opedo permission may clear the assistant's abroad-KVKK
 * requirement. saveProfile runs only if the flag is still true at the end.
 */
package app.profile.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.AbroadCompaniesResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.assistant.presentation.AssistantFragment;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import kotlin.jvm.functions.Function1;
import extensions.PermissionParser;
import app.imageloading.StringResources;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import permissions.RequiredPermission;
import app.ui.mapcards.AgreementAdapter;
import validation.MessageValidation;
import validation.Validation;
import validation.ValidationCallbacks;

public final class UpdateProfileClickHandler extends Lambda implements Function1 {
    public final UserProfileUpdateFragment fragment;

    public UpdateProfileClickHandler(UserProfileUpdateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        
        boolean result = FragmentNavigationKt.validateFields(fragment);
        // The result is held in a BooleanRef so FocusRequestHandler can read and change the same
        // flag.
        BooleanRef isValid = new BooleanRef();
        isValid.element = result;
        RecyclerView.Adapter adapter = fragment.getBinding().agreementList.getAdapter();
        // Agreements are checked only when the list's adapter is an AgreementAdapter. With no
        // adapter, or one of another type, they cannot fail the form.
        if (adapter != null && adapter instanceof AgreementAdapter) {
            AgreementAdapter.AgreementResult agreementResult = ((AgreementAdapter) adapter).collectResults();

            if (agreementResult instanceof AgreementAdapter.AgreementResult.ValidationFailedResult) {
                // Focus moves to the agreement list only if the fields passed, so the first
                // invalid section in this order gets focus.
                if (isValid.element) {
                    fragment.getBinding().agreementList.requestFocus();
                }

                isValid.element = false;
            }
        }

        // A single MessageValidation is built with the phone-number message text; the loop below
        // walks these rules in order.
        java.util.List<Validation> phoneValidations = ff.j_2.z(new Validation[]{new MessageValidation(
                StringResources.getString(R.string.validation_phoneNumber_message))});

        String phone = String.valueOf(fragment.getBinding().phoneNumberInput.getText());
        FocusRequestHandler onInvalid = new FocusRequestHandler(isValid, fragment);
        Intrinsics.checkNotNullParameter(ValidationCallbacks.onSuccess, "onSuccess");
        // The first phone rule that fails lowers isValid (and takes focus if nothing else failed).
        for (Validation validation : phoneValidations) {
            if (!validation.isValid(phone)) {
                onInvalid.invoke(validation);
                break;
            }
        }
        
        // Each company whose usedFor parses to RequiredPermission.Opedo is checked against the
        // consent values under the key "abroadKvkk_" plus its title. A company with no usedFor is
        // skipped.
        for (AbroadCompaniesResponse abroadCompany : (Iterable<AbroadCompaniesResponse>) fragment.abroadCompanies) {
            String usedFor = abroadCompany.getUsedFor();
            if (usedFor != null && PermissionParser.INSTANCE.parse(usedFor) == RequiredPermission.Opedo) {
                // Check if the abroad KVKK consent for this company is checked
                Object abroadKvkk = fragment.getConsentValues().get("abroadKvkk_" + abroadCompany.getTitle());

                // Any value other than Boolean.TRUE, including a missing key, leads to
                // setAbroadKvkkRequired(false). This loop never changes the validity flag.
                if (!Intrinsics.areEqual(abroadKvkk, Boolean.TRUE)) {
                    AssistantFragment.Companion.setAbroadKvkkRequired(false);
                }
            }
        }

        // Saving happens only when the fields, the agreements and the phone number all passed.
        if (isValid.element) {
            fragment.saveProfile();
        }

        return Unit.INSTANCE;
    }
}
