package prileza.ui;

import com.norsavio.features.prileza.presentation.PrileZaFragment;

/**
 * Hands a PrileZaFragment to an implementation and declares nothing else.
 */
public interface FragmentBinder {

    public void bindFragment(PrileZaFragment fragment);

}
