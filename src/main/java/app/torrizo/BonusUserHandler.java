/*
 * Applies the plate lookup state from the BrileTec view model to its screen. A success carrying a
 * plate number writes it into the plate text view and the fragment's plateNumber field, then
 * reveals the input content area. A success with no response or no plate number, or an error
 * state, is handed to the fragment's missing-plate handling. Any other state is ignored.
 */
package app.torrizo;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratelix.data.model.BrileTecUserResponse;
import com.norsavio.databinding.FragmentBrileTecBinding;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import app.briletec.BrileTecViewModel;
import app.imageloading.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BonusUserHandler extends Lambda implements Function1 {
    public final BrileTecFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String plateNumber;
        Unit unit;
        BrileTecViewModel.PlateState plateState = (BrileTecViewModel.PlateState) obj;
        if (plateState instanceof BrileTecViewModel.PlateState.PlateStateSuccess) {
            BrileTecUserResponse brileTecUserResponse = ((BrileTecViewModel.PlateState.PlateStateSuccess) plateState).response;
            if (brileTecUserResponse != null && (plateNumber = brileTecUserResponse.getPlateNumber()) != null) {
                BrileTecFragment brileTecFragment = this.fragment;
                FragmentBrileTecBinding binding = brileTecFragment.getBinding();
                binding.plateText.setText(plateNumber);
                // EarnPointsClickHandler reads plateNumber when it builds the bonus request, so
                // this field, not the text view, is what gets sent.
                brileTecFragment.plateNumber = plateNumber;
                ConstraintLayout constraintLayout = binding.clInputContent;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clInputContent");
                // The input area is revealed only once a plate is known.
                ViewUtils.show(constraintLayout);
                brileTecFragment.getBinding().plateText.setText(plateNumber);
                unit = Unit.INSTANCE;
            } else {
                // unit acts as a found flag. It stays null when the response or its plate number
                // is null, and that routes control to handleMissingPlate below.
                unit = null;
            }
            if (unit == null) {
                this.fragment.handleMissingPlate();
            }
        } else if (plateState instanceof BrileTecViewModel.PlateState.PlateStateError) {
            this.fragment.handleMissingPlate();
        }
        return Unit.INSTANCE;
    }

    public BonusUserHandler(BrileTecFragment brileTecFragment) {
        super(1);
        this.fragment = brileTecFragment;
    }
}
