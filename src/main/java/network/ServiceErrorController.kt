package network

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app-wide stream of failed API calls. ApiRequestController posts each error response here
 * as an ApiResult; screens subscribe and show the server's message for the requests they made.
 * Every instance shares the one stream; the accessors are the names the screens use for it.
 */
class ServiceErrorController {

    fun post(result: ApiResult) = subject.onNext(result)

    val errors: vv.e_2<ApiResult> get() = stream()
    fun getObservable(): vv.e_2<ApiResult> = stream()
    fun errors(): vv.e_2<ApiResult> = stream()
    fun observeErrors(): vv.e_2<ApiResult> = stream()
    fun createObservable(): vv.e_2<ApiResult> = stream()
    fun serviceStatus(): vv.e_2<ApiResult> = stream()

    private class Stream(private val source: PublishSubject<ApiResult>) : vv.e_2<ApiResult>() {
        override fun subscribeActual(observer: Observer<in ApiResult>) = source.subscribe(observer)
    }

    companion object {
        private val subject: PublishSubject<ApiResult> = PublishSubject.create()

        @JvmField
        val INSTANCE = ServiceErrorController()

        val instance: ServiceErrorController get() = INSTANCE

        private fun stream(): vv.e_2<ApiResult> = Stream(subject)

        val errors: vv.e_2<ApiResult> get() = stream()
        val errorObservable: vv.e_2<ApiResult> get() = stream()
        fun errors(): vv.e_2<ApiResult> = stream()
        fun observeErrors(): vv.e_2<ApiResult> = stream()
        fun observe(): vv.e_2<ApiResult> = stream()
        fun events(): vv.e_2<ApiResult> = stream()
        fun subscribeToResponseErrors(): vv.e_2<ApiResult> = stream()
    }
}
