/*
 * Creates the empty MutableLiveData of MarketState that QrViewModel's lazy delegate holds. It has
 * no value until a market handler posts one.
 */
package qr;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import gx.Lambda;

public final class StateLiveDataFactory extends Lambda implements Function0<MutableLiveData<QrViewModel.MarketState>> {
   public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

   public StateLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<QrViewModel.MarketState> invoke() {
      return new MutableLiveData<>();
   }
}
