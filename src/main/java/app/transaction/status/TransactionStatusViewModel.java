/*
 * View model that turns network results into state kept in four lazy holders: fuel and market
 * transaction subjects, an IVR subject, and a t_2 for check-filling state. loadCheckFilling asks
 * fillingRepository for data and maps the reply to a CheckFillingState. loadTransactions asks for
 * the last fuel transaction with auth applied, and FuelErrorHandler and
 * FuelTransactionResponseHandler then emit FuelTransactionState values. Both requests are chained
 * with the io scheduler and the Android main-thread scheduler, and both subscriptions go to
 * compositeDisposable from StatefulViewModel. The package's Ivr and Market handler classes write
 * to the IVR and market subjects through the public getters.
 */
package app.transaction.status;

import kotlin.LazyKt;

import androidx.lifecycle.t_2;

import app.market.MarketCardApi;
import app.market.MarketHistoryApi;
import app.market.MarketInfoApi;
import app.market.MarketTransactionApi;
import app.remote.IvrRequester;
import app.remote.TypedServiceRequester;
import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;

import com.dratelix.data.model.CheckFillingResponse;
import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.FuelTransactionResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import util.RxUtils;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Scheduler;
import vv.i_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TransactionStatusViewModel extends StatefulViewModel {

  /**
   * loadTransactions reads its service and scheduler for the last fuel transaction call.
   */
  public final MarketInfoApi fuelLastTransactionUseCase;
  public final MarketTransactionApi marketLastTransactionUseCase;
  public final MarketHistoryApi fuelTransactionByIdUseCase;
  public final IvrRequester ivrRepository;
  public final TypedServiceRequester fillingRepository;
  /**
   * Each delegate runs its factory on the first getValue and returns that same object afterwards,
   * so all callers share one subject or holder per view model.
   */
  public final Lazy fuelTransactionSubject$delegate = LazyKt.lazy(FuelTransactionSubjectFactory.INSTANCE);
  public final Lazy marketTransactionSubject$delegate = LazyKt.lazy(MarketTransactionSubjectFactory.INSTANCE);
  public final Lazy ivrSubject$delegate = LazyKt.lazy(IvrSubjectFactory.INSTANCE);
  public final Lazy checkFillingLiveData$delegate = LazyKt.lazy(CheckFillingStateFactory.INSTANCE);

  /**
   * Kotlin checks reject a null for any of the four use-case parameters before any field is set.
   */
  public TransactionStatusViewModel(MarketInfoApi getFuelLastTransaction,
                                    MarketTransactionApi getMarketLastTransaction,
                                    MarketHistoryApi getFuelTransactionById,
                                    MarketCardApi getMarketTransactionById,
                                    IvrRequester ivrRepository,
                                    TypedServiceRequester fillingRepository) {
    Intrinsics.checkNotNullParameter(getFuelLastTransaction, "getFuelLastTransaction");
    Intrinsics.checkNotNullParameter(getMarketLastTransaction, "getMarketLastTransaction");
    Intrinsics.checkNotNullParameter(getFuelTransactionById, "getFuelTransactionById");
    Intrinsics.checkNotNullParameter(getMarketTransactionById, "getMarketTransactionById");
    this.fuelLastTransactionUseCase = getFuelLastTransaction;
    this.marketLastTransactionUseCase = getMarketLastTransaction;
    this.fuelTransactionByIdUseCase = getFuelTransactionById;
    this.ivrRepository = ivrRepository;
    this.fillingRepository = fillingRepository;
  }

  /**
   * Casts the lazily built ow.c_2; the not-null check throws a NullPointerException if the factory
   * ever returned null.
   */
  public final ow.c_2<FuelTransactionState> getFuelTransactionSubject() {
    Object value = this.fuelTransactionSubject$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (ow.c_2) value;
  }

  /**
   * Uses the same lazy pattern as the fuel getter, and market results also use the
   * FuelTransactionState types.
   */
  public final ow.c_2<FuelTransactionState> getMarketTransactionSubject() {
    Object value = this.marketTransactionSubject$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (ow.c_2) value;
  }

  /**
   * Returns the single IVR subject that IvrResponseHandler and IvrErrorHandler push IvrState
   * values into.
   */
  public final ow.c_2<IvrState> getIvrSubject() {
    Object value = this.ivrSubject$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (ow.c_2) value;
  }

  /**
   * Returns the single t_2 built by CheckFillingStateFactory, which the check-filling callbacks
   * write to.
   */
  public final t_2<CheckFillingState> getCheckFillingState() {
    return (t_2) this.checkFillingLiveData$delegate.getValue();
  }

  /**
   * Passes fillingRepository.loadData through bindLifecycle with the io scheduler, then sends
   * failures to onCheckFillingError and replies to onCheckFillingResponse.
   */
  public final void loadCheckFilling() {
    i_2 request = this.fillingRepository.loadData();
    Scheduler io = Schedulers.io();
    Intrinsics.checkNotNullExpressionValue(io, "io(...)");
    // kw.a_2.b takes the chain first, then the error lambda, then the response lambda. Both
    // lambdas only forward to the static helpers with this view model.
    Disposable disposable = kw.a_2.b(bindLifecycle(request, io).f(AndroidSchedulers.mainThread()), throwable -> {
      onCheckFillingError(this, (Throwable) throwable);
      return kotlin.Unit.INSTANCE;
    }, response -> {
      onCheckFillingResponse(this, (qz.y_2) response);
      return kotlin.Unit.INSTANCE;
    });
    // The returned Disposable is handed to compositeDisposable.d and kept nowhere else, so this
    // view model holds no separate handle to cancel this one request.
    wv.a_2 compositeDisposable = this.compositeDisposable;
    Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
    compositeDisposable.d(disposable);
  }

  /**
   * Wraps any thrown error in a CheckFillingError that keeps the throwable.
   */
  private static Unit onCheckFillingError(TransactionStatusViewModel viewModel, Throwable throwable) {
    Intrinsics.checkNotNullParameter(throwable, "it");
    viewModel.getCheckFillingState().i(new CheckFillingState.CheckFillingError(throwable));
    return Unit.INSTANCE;
  }

  /**
   * There are three outcomes. response.a() true with a non-null response.b gives
   * CheckFillingSuccess. response.a() true with a null response.b, or response.a() false, gives a
   * CheckFillingError with no throwable.
   */
  private static Unit onCheckFillingResponse(TransactionStatusViewModel viewModel, qz.y_2 response) {
    Unit unit;
    Intrinsics.checkNotNullParameter(response, "response");
    if (response.a()) {
      CheckFillingResponse checkFillingResponse = (CheckFillingResponse) response.b;
      // The unit local records whether success was sent. It stays null when response.b is null,
      // and that triggers the error below.
      if (checkFillingResponse != null) {
        viewModel.getCheckFillingState().i(new CheckFillingState.CheckFillingSuccess(checkFillingResponse));
        unit = Unit.INSTANCE;
      } else {
        unit = null;
      }
      if (unit == null) {
        viewModel.getCheckFillingState().i(new CheckFillingState.CheckFillingError());
      }
    } else {
      viewModel.getCheckFillingState().i(new CheckFillingState.CheckFillingError());
    }
    return Unit.INSTANCE;
  }

  /**
   * Builds the request from marketInfoApi.service.getLastZalsaVik and wraps it with
   * RxUtils.withAuth using marketInfoApi.scheduler, passing the io scheduler to i both before and
   * after that wrap.
   */
  public final void loadTransactions() {
    ItemType fuelType = ItemType.Fuel;
    ItemType marketType = ItemType.Market;
    MarketInfoApi marketInfoApi = this.fuelLastTransactionUseCase;
    i_2 request = marketInfoApi.service.getLastZalsaVik();
    Scheduler io = Schedulers.io();
    // Error and response handling live in FuelErrorHandler and FuelTransactionResponseHandler, so
    // both outcomes end up as FuelTransactionState on the fuel subject.
    Disposable disposable = kw.a_2.b(RxUtils.withAuth(request.i(io), marketInfoApi.scheduler).i(io).f(AndroidSchedulers.mainThread()), new FuelErrorHandler(this), new FuelTransactionResponseHandler(this));
    wv.a_2 compositeDisposable = this.compositeDisposable;
    Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
    compositeDisposable.d(disposable);
  }

  /**
   * Check-filling results: success carries the CheckFillingResponse, and error carries an optional
   * Throwable.
   */
  public abstract static class CheckFillingState {

    public static final class CheckFillingError extends CheckFillingState {
      public final Throwable throwable;

      /**
       * Whatever its arguments, this form delegates with null, so it always yields an error with
       * no cause.
       */
      public CheckFillingError(Throwable throwable, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((Throwable) null);
      }

      public CheckFillingError(Throwable throwable) {
        this.throwable = throwable;
      }

      /**
       * The no-argument form goes through the mask constructor with mask 1 and ends with a null
       * throwable.
       */
      public CheckFillingError() {
        this((Throwable) null, 1, (kotlin.jvm.internal.DefaultConstructorMarker) null);
      }

      @Override
      public final String toString() {
        return "ERROR(t=" + this.throwable + ')';
      }

      /**
       * A null throwable hashes to 0, which matches the null-safe equality in equals.
       */
      @Override
      public final int hashCode() {
        Throwable throwable = this.throwable;
        if (throwable == null) {
          return 0;
        }
        return throwable.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof CheckFillingError)) {
          return false;
        }
        return Intrinsics.areEqual(this.throwable, ((CheckFillingError) other).throwable);
      }
    }

    /**
     * onCheckFillingResponse builds this state only with a non-null response, and hashCode reads
     * that response without a null check.
     */
    public static final class CheckFillingSuccess extends CheckFillingState {
      public final CheckFillingResponse checkFillingResponse;

      public CheckFillingSuccess(CheckFillingResponse checkFillingResponse) {
        this.checkFillingResponse = checkFillingResponse;
      }

      @Override
      public final String toString() {
        return "SUCCESS(checkFillingResponse=" + this.checkFillingResponse + ')';
      }

      @Override
      public final int hashCode() {
        return this.checkFillingResponse.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof CheckFillingSuccess)) {
          return false;
        }
        return Intrinsics.areEqual(this.checkFillingResponse, ((CheckFillingSuccess) other).checkFillingResponse);
      }
    }
  }

  /**
   * Transaction results shared by the fuel and market subjects.
   */
  public abstract static class FuelTransactionState {

    public static final class FuelTransactionError extends FuelTransactionState {
      /**
       * Always null, because it is set inline and no constructor sets it. It adds nothing to
       * equality and 0 to the hash.
       */
      public final ErrorResponse errorResponse = null;
      public final Throwable throwable;

      /**
       * Bit 1 of mask forces a null throwable: mask 3 gives null, and mask 2 keeps the argument.
       */
      public FuelTransactionError(Throwable throwable, int mask) {
        this.throwable = (mask & 1) != 0 ? null : throwable;
      }

      /**
       * Same as calling with mask 3, so the throwable is null.
       */
      public FuelTransactionError() {
        this((Throwable) null, 3);
      }

      @Override
      public final String toString() {
        return "ERROR(t=" + this.throwable + ", errorResponse=" + this.errorResponse + ')';
      }

      /**
       * Computes throwableHash * 31 + errorHash. With errorResponse null the second term is 0, so
       * a throwable hashing to 5 gives 155.
       */
      @Override
      public final int hashCode() {
        Throwable throwable = this.throwable;
        int i = 0;
        int hashCode = (throwable == null ? 0 : throwable.hashCode()) * 31;
        ErrorResponse errorResponse = this.errorResponse;
        if (errorResponse != null) {
          i = errorResponse.hashCode();
        }
        return hashCode + i;
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof FuelTransactionError)) {
          return false;
        }
        FuelTransactionError fuelTransactionError = (FuelTransactionError) other;
        return Intrinsics.areEqual(this.throwable, fuelTransactionError.throwable) && Intrinsics.areEqual(this.errorResponse, fuelTransactionError.errorResponse);
      }
    }

    /**
     * Success state wrapping the record from TransactionUtils.createTransactionRecord; a null
     * record is allowed and hashes to 0.
     */
    public static final class FuelTransactionSuccess extends FuelTransactionState {
      public final TransactionCommonResponse commonResponse;

      public FuelTransactionSuccess(TransactionCommonResponse transactionCommonResponse) {
        this.commonResponse = transactionCommonResponse;
      }

      @Override
      public final String toString() {
        return "SUCCESS(commonResponse=" + this.commonResponse + ')';
      }

      @Override
      public final int hashCode() {
        TransactionCommonResponse commonResponse = this.commonResponse;
        if (commonResponse == null) {
          return 0;
        }
        return commonResponse.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof FuelTransactionSuccess)) {
          return false;
        }
        return Intrinsics.areEqual(this.commonResponse, ((FuelTransactionSuccess) other).commonResponse);
      }
    }
  }

  /**
   * IVR outcomes: IvrError with an optional cause, and IvrSuccess with a flag.
   */
  public abstract static class IvrState {

    public static final class IvrError extends IvrState {
      public final Throwable throwable;

      public IvrError(Throwable throwable) {
        this.throwable = throwable;
      }

      /**
       * An error with no cause, which hashes to 0.
       */
      public IvrError() {
        this((Throwable) null);
      }

      @Override
      public final String toString() {
        return "ERROR(t=" + this.throwable + ')';
      }

      @Override
      public final int hashCode() {
        Throwable throwable = this.throwable;
        if (throwable == null) {
          return 0;
        }
        return throwable.hashCode();
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof IvrError)) {
          return false;
        }
        return Intrinsics.areEqual(this.throwable, ((IvrError) other).throwable);
      }
    }

    public static final class IvrSuccess extends IvrState {
      /**
       * Set to true by the only constructor, so every IvrSuccess holds true.
       */
      public final boolean ivr;

      public IvrSuccess() {
        this.ivr = true;
      }

      @Override
      public final String toString() {
        return "SUCCESS(ivr=" + this.ivr + ')';
      }

      /**
       * With ivr always true this returns 1, and equals treats any two IvrSuccess objects as
       * equal.
       */
      @Override
      public final int hashCode() {
        int value = this.ivr ? 1 : 0;
        return value != 0 ? 1 : value;
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof IvrSuccess)) {
          return false;
        }
        return this.ivr == ((IvrSuccess) other).ivr;
      }
    }
  }
}
