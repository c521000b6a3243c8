/*
 * Success callback for the market transaction request. It decides from the HTTP status and the
 * body whether the call worked. On success it posts a MarketSuccessState with a transaction record
 * built from the body; otherwise it posts a MarketErrorState that carries the status code.
 */
package qr;

import com.dratelix.data.model.ErrorResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import gx.Lambda;
import java.io.Serializable;
import kotlin.ranges.IntRange;
import app.retrofit.Resource;
import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;
import app.transactions.TransactionUtils;
import kotlin.Unit;

public final class MarketResponseHandler extends Lambda implements Function1<Resource, Unit> {
   public final QrViewModel viewModel;

   public MarketResponseHandler(QrViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Unit invoke(Resource fuelTransactionResponse) {
      Intrinsics.checkNotNullParameter(fuelTransactionResponse, "fuelTransactionResponse");
      // 204 counts as success; otherwise a body and a status within 200..299 are needed.
      boolean success = false;
      // Worked cases: a 204 passes even without a body; a 200 with a body passes; a 200 without a
      // body fails; a 302 with a body fails, because getLast of 200..299 is 299.
      if (fuelTransactionResponse.rawResponse.code != 204) {
         if (fuelTransactionResponse.data != null) {
            int last = new IntRange(200, 299).getLast();
            int code = fuelTransactionResponse.rawResponse.code;
            if (200 <= code && code <= last) {
               success = true;
            }
         }
      } else {
         success = true;
      }

      if (success) {
         // For a 204 the body may be null, and in that case null is what reaches
         // createTransactionRecord.
         TransactionCommonResponse record = TransactionUtils.createTransactionRecord(ItemType.Market, (Serializable)fuelTransactionResponse.data);
         this.viewModel.getStateLiveData().postValue(new QrViewModel.MarketState.MarketSuccessState(record));
      } else {
         // Mask 1 drops the throwable, so only the ErrorResponse remains, holding the status code
         // as text, for example "500".
         this.viewModel.getStateLiveData().postValue(new QrViewModel.MarketState.MarketErrorState(null, new ErrorResponse(String.valueOf(fuelTransactionResponse.rawResponse.code), 2), 1));
      }

      return Unit.INSTANCE;
   }
}
