package app.station.search;

import androidx.lifecycle.t_2;

import callbacks.Producer;
import lambdas.LambdaBase;

/**
 * Shared, stateless producer for the file state live data.
 */
public final class FileLiveDataFactory extends LambdaBase implements Producer {
   public static final FileLiveDataFactory INSTANCE = new FileLiveDataFactory();

   public FileLiveDataFactory() {
      super(0);
   }

   @Override
   public final Object produce() {
      // Returns a new t_2 on every call.
      return new t_2<>();
   }
}
