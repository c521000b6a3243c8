package vehicle.viewmodel;

import androidx.lifecycle.t_2;

/**
 * Stateless singleton; each call to a() builds a new, empty holder.
 */
public final class SendVehicleLiveDataFactory extends gx.i_2 implements fx.a_2 {
    public static final SendVehicleLiveDataFactory INSTANCE = new SendVehicleLiveDataFactory();

    public SendVehicleLiveDataFactory() {
        super(0);
    }

    @Override // fx.a_2
    public final Object a() {
        return new t_2<>();
    }
}
