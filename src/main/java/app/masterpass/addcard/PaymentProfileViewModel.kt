package app.masterpass.addcard

import app.masterpass.MasterPassRemoveApi
import app.masterpass.MasterPassStatusApi
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.PaymentMemberResponse
import com.norsavio.core.platform.StatefulViewModel
import ow.c_2
import vj.RxUtils
import auth.AuthManager

class PaymentProfileViewModel(
    private val getPaymentProfile: MasterPassRemoveApi,
    private val putPaymentProfile: MasterPassStatusApi
) : StatefulViewModel() {

    val stateSubject3: c_2<PaymentProfileState> by lazy(StateSubjectFactory)

    val eventSubject: c_2<PaymentProfileEvent> by lazy(EventSubjectFactory)

    fun fetchPaymentProfile(){
        val request = getPaymentProfile.service.getPaymentMember()
        val scheduler = nw.a_2.b
        kw.a_2.b(
            applyScheduler(
                RxUtils.handleApiErrors(request.i(scheduler), getPaymentProfile.errorHandler),
                scheduler
            ).f(uv.b_2.a()),
            {
                // Failures from the request or its error handling land here with the throwable;
                // errorResponse stays null.
                stateSubject3.onNext(PaymentProfileState.ERROR(it))
            },
            { profilePaymentResponse ->
                // No content, or a body with a status in 200..400, counts as success
                if (profilePaymentResponse.a.d == 204 ||
                    profilePaymentResponse.b != null && profilePaymentResponse.a.d in 200..400
                ) {
                    AuthManager.run {
                        // The member is stored on AuthManager before SUCCESS is emitted, so state
                        // observers can already read it there.
                        paymentMemberResponse = profilePaymentResponse.b as PaymentMemberResponse
                        stateSubject3.onNext(PaymentProfileState.SUCCESS(profilePaymentResponse.b as PaymentMemberResponse))
                    }

                } else {
                    // Any other response, e.g. 201 with no body or 500, errors without a throwable
                    // or error body.
                    stateSubject3.onNext(PaymentProfileState.ERROR())
                }
            }
        ).also(compositeDisposable::d)
    }


    sealed class PaymentProfileState {

        data class ERROR(
            val t: Throwable? = null,
            val errorResponse: ErrorResponse? = null
        ) : PaymentProfileState()

        data class SUCCESS(
            val paymentMemberResponse: PaymentMemberResponse
        ) : PaymentProfileState()
    }

    sealed class PaymentProfileEvent {

        object IdleEvent : PaymentProfileEvent()

        data class ERROR(
            val t: Throwable? = null,
            val errorResponse: ErrorResponse? = null
        ) : PaymentProfileEvent()
    }

    /**
     * Passed to lazy, so each view model builds its subject once, on first access, and keeps it.
     */
    private object StateSubjectFactory : () -> c_2<PaymentProfileState> {
        override fun invoke(): c_2<PaymentProfileState> = c_2()
    }

    private object EventSubjectFactory : () -> c_2<PaymentProfileEvent> {
        override fun invoke(): c_2<PaymentProfileEvent> = c_2()
    }
}
