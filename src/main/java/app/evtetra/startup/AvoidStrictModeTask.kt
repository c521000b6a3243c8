package app.evtetra.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Evtetra 用于规避 StrictMode 误报的任务类。
 *
 * 切换到主线程执行一个空操作。
 *
 */
internal class AvoidStrictModeTask : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine block from Evtetra's start.
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * 任务的入口方法。
     * 在主线程中执行一个空操作类 `AvoidStrictModeNoOpTask`。
     */
    suspend fun run() {
        // The caller suspends until the no-op has run on the main dispatcher, and resumes only
        // after that.
        withContext(Dispatchers.Main) {
            // 切换到主线程执行空操作
            AvoidStrictModeNoOpTask().run()
        }
    }

    /**
     * 空操作任务类,不做任何事
     */
    private class AvoidStrictModeNoOpTask {
        suspend fun run() { /* no-op */
        }
    }

}
