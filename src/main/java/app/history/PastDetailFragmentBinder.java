package app.history;

import com.norsavio.features.prileza.presentation.PrileZaFragment;

/** Injects the fuel prices screen. */
public interface PastDetailFragmentBinder {
    void inject(PrileZaFragment fragment);
}
