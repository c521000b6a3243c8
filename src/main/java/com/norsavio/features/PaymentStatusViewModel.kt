/*
 * Drives a payment status screen by loading the latest transaction and the wallet profile with
 * RxJava and exposing the results as LiveData. fetchLastTransaction picks a market or fuel source,
 * reports progress to platformState and posts a TransactionState. When a fuel lookup returns 404
 * it retries with the market source. loadPaymentProfile writes the payment member into
 * AuthManager.stateHolder and then syncs wallet attributes whatever the outcome. Subscriptions are
 * held in the inherited compositeDisposable, while checkFilling returns its stream unsubscribed so
 * the caller owns that subscription.
 */
package com.norsavio.features

import androidx.lifecycle.MutableLiveData
import auth.AuthManager
import app.maintenance.MaintenanceViewModel
import app.market.MarketInfoApi
import app.market.MarketTransactionApi
import app.masterpass.MasterPassRemoveApi
import app.remote.ProfileRequester
import app.remote.TypedServiceRequester
import app.rx.RxUtils
import app.sync2.CustomerWalletSync
import app.transaction.ItemType
import app.transaction.TransactionCommonResponse
import app.transactions.TransactionUtils
import app.features.StateEmitterAction
import app.features.StateEmitterConsumer
import zaldanor.BriteTiaSource
import com.dratelix.data.model.CheckFillingResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.PaymentMemberResponse
import com.norsavio.core.platform.StatefulViewModel
import com.norsavio.core.platform.StatefulViewModel.ViewState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable

/**
 * briteTiaSource and connectionError are only forwarded to MaintenanceViewModel and are not kept
 * as fields here.
 */
class PaymentStatusViewModel(
    private val getFuelLastTransaction: MarketInfoApi,
    private val getMarketLastTransaction: MarketTransactionApi,
    val preferencesRepository: ProfileRequester,
    private val navigator: TypedServiceRequester,
    private val getPaymentProfile: MasterPassRemoveApi,
    briteTiaSource: BriteTiaSource,
    connectionError: TypedServiceRequester
) : MaintenanceViewModel(briteTiaSource, connectionError) {

    /**
     * Each LiveData is created on first access by a synchronized lazy, so every observer and
     * poster shares the same instance once it has been touched.
     */
    val platformState by lazy { MutableLiveData<ViewState>() }
    val transactionState by lazy { MutableLiveData<TransactionState>() }
    val checkFillingState by lazy { MutableLiveData<CheckFillingState>() }
    val preferenceState by lazy { MutableLiveData<PreferenceState>() }

    /**
     * Fetches the last transaction of the given type and posts the result to [transactionState].
     * A 404 for a fuel transaction falls back to the last market transaction.
     */
    fun fetchLastTransaction(transactionType: ItemType, isShowingError: Boolean?) {
        // Both branches are cast to a Resource of unknown payload so one chain can serve either
        // source; the payload becomes a transaction record only after the response code is
        // checked.
        val service: base.Observable2<app.retrofit.Resource<*>> = if (transactionType == ItemType.Market) {
            getMarketLastTransaction.getTransactions() as base.Observable2<app.retrofit.Resource<*>>
        } else {
            RxUtils.wrap(getFuelLastTransaction.service.getLastZalsaVik()
                    .subscribeOn(Schedulers.io()), getFuelLastTransaction.errorHandler) as base.Observable2<app.retrofit.Resource<*>>
        }

        // InProgress is posted when the chain is subscribed, but Finished is posted only after a
        // successful emission, so the error path posts no Finished state from this chain.
        val rec = service.subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    platformState.postValue(ViewState.ItemChanged(StatefulViewModel.StatefulState.InProgress, null))
                }
                .doAfterSuccess {
                    platformState.postValue(ViewState.ItemChanged(StatefulViewModel.StatefulState.Finished, null))
                }
                .observeOn(AndroidSchedulers.mainThread())
                // The Pay button loads from the subscribe (on the caller's main thread) until done.
                .doOnSubscribe(StateEmitterConsumer(this))
                .doFinally(StateEmitterAction(this))

        // subscribeBy takes the error handler first and the success handler second. On a stream
        // error, a TransactionError carrying the throwable is posted only when isShowingError is
        // true, and null counts as false.
        compositeDisposable.add(rec.subscribeBy({
            if (isShowingError == true) transactionState.postValue(TransactionState.TransactionError(it))
        }, {
            // A 204 counts as success even with no body. Otherwise data must be non-null and the
            // code must lie in 200..400, with both ends inclusive. For example, 200 with a body
            // succeeds, 200 with null data fails, and 404 fails.
            val isSuccess = if (it.response.code == 204) true else it.data != null && it.response.code in IntRange(200, 400)
            if (isSuccess) {
                val transactionResponse = TransactionUtils.createTransactionRecord(transactionType, it.data as Serializable?)
                transactionState.postValue(TransactionState.TransactionSuccess(transactionResponse))
            } else {
                // Only a fuel 404 falls back. The call repeats with Market, which starts a new
                // subscription and posts a new InProgress state. Because Market never takes this
                // branch, the retry happens at most once.
                if (it.response.code == 404 && transactionType == ItemType.Fuel) {
                    fetchLastTransaction(ItemType.Market, isShowingError)
                } else {
                    // Any other failure becomes an ErrorResponse holding the HTTP code as text,
                    // such as "500", and it too is posted only when isShowingError is true.
                    if (isShowingError == true) transactionState.postValue(TransactionState.TransactionError(errorResponse = ErrorResponse(it.response.code.toString(), null as String?)))
                }
            }
        }))
    }

    /**
     * Asks whether a filling is going on at a pump; DeepLinkHandler hands the answer to
     * checkFillingState.
     */
    fun checkFilling(): base.Observable2<app.retrofit.Resource<CheckFillingResponse>> =
        RxUtils.wrap(navigator.service.checkFilling().subscribeOn(Schedulers.io()), navigator.errorHandler)
            as base.Observable2<app.retrofit.Resource<CheckFillingResponse>>

    /**
     * In the shown code, each TransactionError sets just one field: either the stream's throwable
     * or an ErrorResponse built from a non-success code.
     */
    sealed class TransactionState {
        data class TransactionSuccess(@JvmField val commonResponse: TransactionCommonResponse?) : TransactionState()
        data class TransactionError(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) : TransactionState()
    }

    sealed class PreferenceState {
        data class PreferenceSuccess(@JvmField val hasPreferenceValue: Boolean) : PreferenceState()
    }

    sealed class CheckFillingState {
        data class CheckFillingSuccess(@JvmField val checkFillingResponse: CheckFillingResponse) : CheckFillingState()
        data class CheckFillingError(val t: Throwable? = null): CheckFillingState()
    }

    /**
     * Loads the payment profile, stores the payment member (or null on failure)
     * and syncs the wallet attributes afterwards.
     */
    fun loadPaymentProfile() {
        // Both handlers end with syncWalletAttributes, so the sync always runs after the stored
        // payment member has been updated, whether the request failed, returned a non-success code
        // or succeeded.
        compositeDisposable.add(
                (RxUtils.wrap(getPaymentProfile.service.getWalletProfile()
                        .subscribeOn(Schedulers.io()), getPaymentProfile.errorHandler) as base.Observable2<app.retrofit.Resource<*>>)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy({
                            // onError
                            AuthManager.stateHolder.apply {
                                AuthManager.stateHolder.paymentMember = null
                            }
                            CustomerWalletSync.INSTANCE.syncWalletAttributes()

                        }, {
                            // This uses the same success test as fetchLastTransaction. A
                            // non-success code clears the payment member just as a stream error
                            // does, so an earlier member is not kept.
                            val isSuccess = if (it.response.code == 204) true else it.data != null && it.response.code in IntRange(200, 400)
                            if (isSuccess) {
                                AuthManager.stateHolder.apply {
                                    AuthManager.stateHolder.paymentMember = it.data as PaymentMemberResponse?
                                }
                            } else {
                                AuthManager.stateHolder.apply {
                                    AuthManager.stateHolder.paymentMember = null
                                }
                            }
                            CustomerWalletSync.INSTANCE.syncWalletAttributes()

                        })
        )
    }

}
