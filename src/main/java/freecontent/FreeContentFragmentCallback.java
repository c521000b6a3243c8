/*
 * Single-method callback that receives a FreeContentFragment through onResult.
 */
package freecontent;

import com.norsavio.features.freecontent.presentation.FreeContentFragment;

public interface FreeContentFragmentCallback {
  void onResult(FreeContentFragment fragment);
}
