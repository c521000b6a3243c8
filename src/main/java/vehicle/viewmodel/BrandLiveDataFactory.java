package vehicle.viewmodel;

import androidx.lifecycle.t_2;

/**
 * Stateless singleton; each call to invoke() returns a fresh, empty holder.
 */
public final class BrandLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final BrandLiveDataFactory INSTANCE = new BrandLiveDataFactory();

    public BrandLiveDataFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new t_2<>();
    }
}
