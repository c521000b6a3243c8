/*
 * View model behind a QR screen. It holds a bitmap factory, a source of encrypted QR text and a
 * market transaction API, and exposes lazily created channels: a LiveData of MarketState and an
 * event subject of ResultState. loadQr runs the market transaction request off the main thread and
 * routes its outcome through MarketResponseHandler or MarketErrorHandler into the LiveData. The QR
 * handlers in this package emit their results into the result subject. Each subscription made here
 * is kept in the inherited disposables.
 */
package qr;

import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;
import com.dratelix.data.model.ErrorResponse;
import com.norsavio.core.platform.StatefulViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import app.evroren.RxSubscribers;
import qrcode.QrBitmapFactory;
import qrcode.QrDeps;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ow.EventSubject;
import app.market.MarketTransactionApi;
import app.transaction.TransactionCommonResponse;
import kotlin.Lazy;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import wv.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class QrViewModel extends StatefulViewModel {
   /**
    * QrResponseMapper reads this field directly to render QR text as a bitmap.
    */
   public final QrBitmapFactory generateQrBitmap;
   public final QrDeps fetchEncryptedQrText;
   /**
    * Source of the market transaction request that loadQr subscribes to.
    */
   public final MarketTransactionApi marketLastTransaction;
   /**
    * Each lazy delegate builds its channel on first access and returns that same instance
    * afterwards, thread-safe by default, so every handler that posts through a getter shares one
    * channel.
    */
   public final Lazy bitmapSubject$delegate;
   public final Lazy resultSubject$delegate;
   public final Lazy stateLiveData$delegate;

   public QrViewModel(QrBitmapFactory generateQRWithTextToBitmap, QrDeps fetchEncryptedQRText, MarketTransactionApi getMarketLastTransaction) {
      Intrinsics.checkNotNullParameter(generateQRWithTextToBitmap, "generateQRWithTextToBitmap");
      Intrinsics.checkNotNullParameter(fetchEncryptedQRText, "fetchEncryptedQRText");
      Intrinsics.checkNotNullParameter(getMarketLastTransaction, "getMarketLastTransaction");
      this.generateQrBitmap = generateQRWithTextToBitmap;
      this.fetchEncryptedQrText = fetchEncryptedQRText;
      this.marketLastTransaction = getMarketLastTransaction;
      this.bitmapSubject$delegate = LazyKt.lazy(BitmapSubjectFactory.INSTANCE);
      this.resultSubject$delegate = LazyKt.lazy(ResultSubjectFactory.INSTANCE);
      this.stateLiveData$delegate = LazyKt.lazy(StateLiveDataFactory.INSTANCE);
   }

   /**
    * MarketResponseHandler and MarketErrorHandler post here; observers receive the latest
    * MarketState.
    */
   public final MutableLiveData<QrViewModel.MarketState> getStateLiveData() {
      return (MutableLiveData)this.stateLiveData$delegate.getValue();
   }

   /**
    * QrBitmapHandler and QrErrorHandler emit ResultState values here through onNext.
    */
   public final EventSubject<QrViewModel.ResultState> getResultSubject() {
      Object value = this.resultSubject$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (EventSubject)value;
   }

   /**
    * The request runs on the io scheduler and delivers on the main thread. Failures go to
    * MarketErrorHandler. Responses of any status go to MarketResponseHandler, which decides
    * success from the status.
    */
   public final void loadQr() {
      Disposable disposable = RxSubscribers.subscribeSingle(
         this.marketLastTransaction.getTransactions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()),
         new MarketErrorHandler(this),
         new MarketResponseHandler(this)
      );
      // Keeping the disposable lets this subscription be disposed together with the view model's
      // others. Each call to loadQr adds one more subscription.
      CompositeDisposable compositeDisp = this.disposables;
      Intrinsics.checkParameterIsNotNull(compositeDisp, "compositeDisposable");
      compositeDisp.add(disposable);
   }

   /**
    * A QR code is on the screen: the request's progress ends.
    */
   public final void onQrShown() {
      emitInitial();
   }

   /**
    * BitmapState has a single variant, a success without a bitmap. Any two instances of it are
    * equal, and each hashes to 0.
    */
   public abstract static class BitmapState {
      public static final class NullBitmapSuccessState extends QrViewModel.BitmapState {
         @Override
         public final String toString() {
            return "SUCCESS(bitmap=null)";
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof QrViewModel.BitmapState.NullBitmapSuccessState)) {
               return false;
            } else {
               Objects.requireNonNull((QrViewModel.BitmapState.NullBitmapSuccessState)other);
               return Intrinsics.areEqual((Object) null, null);
            }
         }

         @Override
         public final int hashCode() {
            Object bitmap = null;
            return bitmap == null ? 0 : bitmap.hashCode();
         }
      }
   }

   /**
    * Outcome of the market transaction request as posted to the state LiveData: a success that
    * carries a transaction record, or an error that carries a throwable, an error response, or
    * neither.
    */
   public abstract static class MarketState {
      public static final class MarketSuccessState extends QrViewModel.MarketState {
         public final TransactionCommonResponse commonResponse;

         public MarketSuccessState(TransactionCommonResponse commonResponse) {
            this.commonResponse = commonResponse;
         }

         @Override
         public final String toString() {
            return "SUCCESS(commonResponse=" + this.commonResponse + ")";
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof QrViewModel.MarketState.MarketSuccessState)) {
               return false;
            } else {
               QrViewModel.MarketState.MarketSuccessState state = (QrViewModel.MarketState.MarketSuccessState)other;
               return Intrinsics.areEqual(this.commonResponse, state.commonResponse);
            }
         }

         @Override
         public final int hashCode() {
            TransactionCommonResponse response = this.commonResponse;
            return response == null ? 0 : response.hashCode();
         }
      }

      public static final class MarketErrorState extends QrViewModel.MarketState {
         public final Throwable t;
         public final ErrorResponse errorResponse;

         // Bit 1 of the mask leaves out the throwable, bit 2 the error response.
         public MarketErrorState(Throwable t, ErrorResponse errorResponse, int mask) {
            Throwable throwable = (mask & 1) != 0 ? null : t;
            ErrorResponse response = (mask & 2) != 0 ? null : errorResponse;
            this.t = throwable;
            this.errorResponse = response;
         }

         /**
          * Mask 3 leaves both fields null. For comparison, MarketErrorHandler passes the throwable
          * with mask 2, which keeps only the throwable.
          */
         public MarketErrorState() {
            this(null, null, 3);
         }

         @Override
         public final String toString() {
            return "ERROR(t=" + this.t + ", errorResponse=" + this.errorResponse + ")";
         }

         /**
          * Value equality over both nullable fields, for example two errors built with no
          * arguments are equal. hashCode counts a null field as 0.
          */
         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof QrViewModel.MarketState.MarketErrorState)) {
               return false;
            } else {
               QrViewModel.MarketState.MarketErrorState state = (QrViewModel.MarketState.MarketErrorState)other;
               if (!Intrinsics.areEqual(this.t, state.t)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.errorResponse, state.errorResponse);
               }
            }
         }

         @Override
         public final int hashCode() {
            Throwable throwable = this.t;
            int result = (throwable == null ? 0 : throwable.hashCode()) * 31;
            ErrorResponse response = this.errorResponse;
            return result + (response == null ? 0 : response.hashCode());
         }
      }
   }

   /**
    * Outcome of QR fetch and generation as emitted on the result subject: a success that wraps a
    * QrResult, or an error that wraps a throwable.
    */
   public abstract static class ResultState {
      public static final class SuccessResultState extends QrViewModel.ResultState {
         public final QrResult qrModel;

         public SuccessResultState(QrResult qrModel) {
            this.qrModel = qrModel;
         }

         @Override
         public final String toString() {
            return "SUCCESS(fetchAndGenerateQRModel=" + this.qrModel + ")";
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof QrViewModel.ResultState.SuccessResultState)) {
               return false;
            } else {
               QrViewModel.ResultState.SuccessResultState state = (QrViewModel.ResultState.SuccessResultState)other;
               return Intrinsics.areEqual(this.qrModel, state.qrModel);
            }
         }

         @Override
         public final int hashCode() {
            // qrModel must be non-null for hashCode, which calls it directly, even though equals
            // accepts null.
            return this.qrModel.hashCode();
         }
      }

      public static final class ErrorResultState extends QrViewModel.ResultState {
         public final Throwable t;

         public ErrorResultState(Throwable t) {
            this.t = t;
         }

         @Override
         public final String toString() {
            return "ERROR(t=" + this.t + ")";
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof QrViewModel.ResultState.ErrorResultState)) {
               return false;
            } else {
               QrViewModel.ResultState.ErrorResultState state = (QrViewModel.ResultState.ErrorResultState)other;
               return Intrinsics.areEqual(this.t, state.t);
            }
         }

         @Override
         public final int hashCode() {
            Throwable throwable = this.t;
            return throwable == null ? 0 : throwable.hashCode();
         }
      }
   }
}
