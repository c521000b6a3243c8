package app.taldetec.basket2;

import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;

/**
 * Contract for objects that attach behaviour to a TaldeTecBasketFragment.
 */
public interface BasketFragmentBinder {
   void bind(TaldeTecBasketFragment fragment);
}
