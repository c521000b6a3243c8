package vehicle.viewmodel;

import androidx.lifecycle.t_2;

/**
 * Stateless singleton; each call to invoke() builds a new, empty holder.
 */
public final class SendVehicleLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SendVehicleLiveDataFactory INSTANCE = new SendVehicleLiveDataFactory();

    public SendVehicleLiveDataFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new t_2<>();
    }
}
