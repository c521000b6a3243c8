/*
 * Single-method callback that receives a FreeContentModalFragment through onModalResult.
 */
package freecontent;

import com.norsavio.features.freecontent.presentation.FreeContentModalFragment;

public interface FreeContentModalCallback {
  void onModalResult(FreeContentModalFragment fragment);
}
