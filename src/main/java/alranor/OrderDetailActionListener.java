/*
 * Callback contract for handling an action on an order-detail fragment.
 */
package alranor;

import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

public interface OrderDetailActionListener {

    void onOrderDetailAction(TaldeTecOrderDetailFragment fragment);
}
