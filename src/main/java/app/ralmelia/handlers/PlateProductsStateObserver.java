/*
 * Observer of plate product results for the RalmeLiaFragment. Every result is first logged at
 * debug level. A PlateProductSuccess response is stored on the fragment through setPlateProduct
 * and then used to fill its views. A PlateProductError resets the plate input and fuel type picker
 * from the signed-in member. Any other result is only logged.
 */
package app.ralmelia.handlers;

import auth.viewmodel.AccountViewModel;

import auth.AuthManager;

import com.dratelix.data.model.MemberResponse;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.databinding.FragmentRalmeLiaBinding;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlateProductsStateObserver extends Lambda implements Function1 {
    public final RalmeLiaFragment $fragment;

    public PlateProductsStateObserver(RalmeLiaFragment ralmeLiaFragment) {
        super(1);
        this.$fragment = ralmeLiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountViewModel.PlateProductResult plateProductResult = (AccountViewModel.PlateProductResult) obj;
        timber.log.Timber.d("plate products state : " + plateProductResult);
        if (plateProductResult instanceof AccountViewModel.PlateProductResult.PlateProductSuccess) {
            RalmeLiaFragment ralmeLiaFragment = this.$fragment;
            AccountViewModel.PlateProductResult.PlateProductSuccess plateProductSuccess = (AccountViewModel.PlateProductResult.PlateProductSuccess) plateProductResult;
            ralmeLiaFragment.setPlateProduct(plateProductSuccess.plateProductResponse);
            this.$fragment.setPlateProductViews(plateProductSuccess.plateProductResponse);
        } else if (plateProductResult instanceof AccountViewModel.PlateProductResult.PlateProductError) {
            FragmentRalmeLiaBinding binding = this.$fragment.getBinding();
            SingleLineInputView plateInput = binding.plateInput;
            // The input is re-enabled only on the error path; the success path leaves its enabled
            // state as it is.
            plateInput.setEnabled(true);
            AuthManager.Companion companion = AuthManager.Companion;
            MemberResponse member = AuthManager.member;
            // Fall back to the signed-in member's plate when the lookup fails
            if (member != null) {
                String plate = member.getPlate();
                // A member whose plate is null gets an empty text, which replaces what the field
                // held. With no member signed in, the field keeps its current text.
                plateInput.setText(plate == null ? "" : plate);
            }
            // The picker is set to "-1" on every error, whether or not a member is signed in.
            binding.fuelTypePicker.setSelectedItem("-1");
        }
        return Unit.INSTANCE;
    }
}
