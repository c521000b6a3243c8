/*
 * Single-method contract for code that binds itself to a TaldeTecDeliveryFragment.
 */
package app.taldetec.delivery;

import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;

public interface TaldeTecDeliveryBinder {
    void bind(final TaldeTecDeliveryFragment fragment);
}
