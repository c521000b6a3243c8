package vehicle.viewmodel;

import androidx.lifecycle.t_2;

/**
 * Stateless singleton; each call to invoke() returns a fresh, empty holder.
 */
public final class VehicleLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final VehicleLiveDataFactory INSTANCE = new VehicleLiveDataFactory();

    public VehicleLiveDataFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new t_2<>();
    }
}
