package qx

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Stands for kotlinx.coroutines' Dispatchers: a is the Default dispatcher, N0 its dispatch. */
class m0_2 private constructor() {
    fun N0(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)

    companion object {
        @JvmField
        val a = m0_2()
    }
}
