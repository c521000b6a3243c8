package rx

import com.norsavio.core.platform.StatefulViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/**
 * The view model's withScheduler for a plain Single and Scheduler, as the Kotlin view models pass
 * them: the call runs on the scheduler with the view model's progress state around it.
 */
fun <T : Any> StatefulViewModel.withScheduler(single: Single<T>, scheduler: Scheduler): Single<T> =
    withScheduler(object : vv.i_2<T>() {
        override fun subscribeActual(observer: SingleObserver<in T>) = single.subscribe(observer)
    }, scheduler)
