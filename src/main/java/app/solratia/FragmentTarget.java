package app.solratia;

import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;

/**
 * Injects the washing service fragment.
 */
public interface FragmentTarget {
    void inject(BrameVanWashingServiceFragment fragment);
}
