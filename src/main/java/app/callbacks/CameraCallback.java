package app.callbacks;

import app.location.LocationReceiver;
import app.opet.prices.NearbyPricesRequest;

import com.norsavio.core.view.OpetInputView;
import com.norsavio.features.prileza.presentation.PrileZaFragment;

import validation.Validatable;

/**
 * One callback for two screens; kind tells which: 8 an input view's validation outcome (shows or
 * clears its error), 13 the price screen's location fix (prices near it are loaded).
 */
public final class CameraCallback implements Validatable.ResultListener, LocationReceiver {
    public final Object target;
    public final int kind;

    public CameraCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onValidationResult(Validatable.Result result) {
        if (kind == 8 && result instanceof Validatable.ValidationResult) {
            OpetInputView.handleResult((OpetInputView) target, (Validatable.ValidationResult) result);
        }
    }

    @Override
    public void onLocation(NearbyPricesRequest.LocationParams location) {
        if (kind == 13) {
            ((PrileZaFragment) target).getViewModel().loadPricesGroup(location);
        }
    }
}
