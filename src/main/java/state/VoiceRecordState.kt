package state

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

// Stands for kotlinx.coroutines.GlobalScope: a scope bound to no job, for work that lives as long as the app.
object VoiceRecordState : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
