package vehicle.viewmodel;

import androidx.lifecycle.t_2;

/**
 * Stateless singleton; each call to a() returns a fresh, empty holder.
 */
public final class VehicleLiveDataFactory extends gx.i_2 implements fx.a_2 {
    public static final VehicleLiveDataFactory INSTANCE = new VehicleLiveDataFactory();

    public VehicleLiveDataFactory() {
        super(0);
    }

    @Override // fx.a_2
    public final Object a() {
        return new t_2<>();
    }
}
