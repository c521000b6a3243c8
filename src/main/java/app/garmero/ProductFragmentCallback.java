/*
 * Callback that receives the product fragment when a product is tapped.
 */
package app.garmero;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectProductFragment;

public interface ProductFragmentCallback {
	void onProductTapped(
			TaldeTecSelectProductFragment taldeTecSelectProductFragment);
}
