package prileza.ui;

import com.norsavio.features.prileza.presentation.PastPrileZaFragment;

/**
 * Hands a PastPrileZaFragment to an implementation and declares nothing else.
 */
public interface PastFragmentBinder {

    public void bindFragment(PastPrileZaFragment fragment);

}
