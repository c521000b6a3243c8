package features.galnolix.ui;

import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;

/**
 * Contract for objects that bind themselves to a detail fragment.
 */
public interface GalnoLixDetailBinder {
    void bindTo(GalnoLixDetailFragment galnoLixDetailFragment);
}
