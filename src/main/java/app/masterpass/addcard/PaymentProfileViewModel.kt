/*
 * Fetches the user's payment wallet profile and publishes the outcome on stateSubject3.
 * fetchPaymentProfile combines the request from the api's service with the IO scheduler and passes
 * it through RxUtils.handleErrors with the api's error handler. It then gives it the main-thread
 * scheduler before subscribing. On an accepted response it stores the member response in
 * AuthManager and emits a success state; otherwise it emits an error state. stateSubject3 and
 * eventSubject are each built once, on first access, by the two factory objects. Each subscription
 * is added to compositeDisposable.
 */
package app.masterpass.addcard

import app.masterpass.MasterPassRemoveApi
import app.masterpass.MasterPassStatusApi
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.PaymentMemberResponse
import com.norsavio.core.platform.StatefulViewModel
import ow.c_2
import util.RxUtils
import auth.AuthManager

class PaymentProfileViewModel(
    private val getPaymentProfile: MasterPassRemoveApi,
    @JvmField val putPaymentProfileUseCase: MasterPassStatusApi
) : StatefulViewModel() {

    val stateSubject3: c_2<PaymentProfileState> by lazy(StateSubjectFactory)

    val eventSubject: c_2<PaymentProfileEvent> by lazy(EventSubjectFactory)

    fun fetchPaymentProfile(){
        val request = getPaymentProfile.service.getWalletProfile()
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
        kw.a_2.b(
            applyScheduler(
                RxUtils.handleErrors(request.i(scheduler), getPaymentProfile.errorHandler),
                scheduler
            ).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            {
                // A failure arriving on this path becomes an ErrorState that carries the throwable
                // and no error response.
                stateSubject3.onNext(PaymentProfileState.ErrorState(it))
            },
            { result ->
                val profilePaymentResponse = result as app.retrofit.y_2<*>
                // No content, or a body with a status in 200..400, counts as success
                if (profilePaymentResponse.a.d == 204 ||
                    profilePaymentResponse.b != null && profilePaymentResponse.a.d in 200..400
                ) {
                    // The member response is stored in AuthManager before the SuccessState is
                    // emitted, so it is already set when observers receive the state.
                    AuthManager.run {
                        paymentMemberResponse = profilePaymentResponse.b as PaymentMemberResponse
                        stateSubject3.onNext(PaymentProfileState.SuccessState(profilePaymentResponse.b as PaymentMemberResponse))
                    }

                } else {
                    // Any other outcome emits an ErrorState with neither a throwable nor an error
                    // response, for example a 500 or a 200 with no body.
                    stateSubject3.onNext(PaymentProfileState.ErrorState())
                }
            }
        ).also(compositeDisposable::d)
    }


    /**
     * The two outcomes that fetchPaymentProfile publishes on stateSubject3.
     */
    sealed class PaymentProfileState {

        data class ErrorState(
            val t: Throwable? = null,
            val errorResponse: ErrorResponse? = null
        ) : PaymentProfileState()

        data class SuccessState(
            @JvmField val paymentMemberResponse: PaymentMemberResponse
        ) : PaymentProfileState()
    }

    sealed class PaymentProfileEvent {

        object IdleEvent : PaymentProfileEvent()

        data class ErrorEvent(
            val t: Throwable? = null,
            val errorResponse: ErrorResponse? = null
        ) : PaymentProfileEvent() {
            /** Bit 1 of defaults leaves out the throwable; the error response is always left out. */
            constructor(t: Throwable?, defaults: Int) : this(if (defaults and 1 != 0) null else t)
        }
    }

    private object StateSubjectFactory : () -> c_2<PaymentProfileState> {
        override fun invoke(): c_2<PaymentProfileState> = c_2()
    }

    private object EventSubjectFactory : () -> c_2<PaymentProfileEvent> {
        override fun invoke(): c_2<PaymentProfileEvent> = c_2()
    }
}
