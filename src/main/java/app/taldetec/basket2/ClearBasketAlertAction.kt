/*
 * Shows a yes/no alert on the basket fragment when a view is clicked, with the generic API error
 * title and the basket clear message as its text.
 */
package app.taldetec.basket2

import android.view.View
import com.norsavio.R
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment
import app.core.FragmentDialogClickListener
import app.ui.DialogButtonClickListener
import app.imageloading.StringResources

class ClearBasketAlertAction(val fragment: TaldeTecBasketFragment) : (View) -> Unit {
  override fun invoke(view: View) {
    // Yes goes to FragmentDialogClickListener with this fragment and code 5, and No uses the
    // shared cancel listener, so nothing changes until a button is pressed.
    fragment.showBasicAlert(
      StringResources.getString(R.string.error_api_generic_title),
      StringResources.getString(R.string.label_taldetec_basket_clear_message),
      positiveText = StringResources.getString(R.string.button_yes_title),
      negativeText = StringResources.getString(R.string.button_no_title),
      positiveButtonListener = FragmentDialogClickListener(fragment, 5),
      negativeButtonListener = DialogButtonClickListener.cancelListener
    )
  }
}
