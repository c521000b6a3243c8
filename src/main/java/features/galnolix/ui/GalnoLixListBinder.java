package features.galnolix.ui;

import com.norsavio.features.galnolix.presentation.GalnoLixFragment;

/**
 * Contract for objects that bind themselves to a list fragment.
 */
public interface GalnoLixListBinder {
    void bindTo(GalnoLixFragment galnoLixFragment);
}
