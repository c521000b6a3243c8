/*
 * Callback contract for handling an action on the orders list fragment.
 */
package alranor;

import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment;

public interface OrdersActionListener {

    void onOrdersAction(TaldeTecOrdersFragment fragment);
}
