/*
 * Sets the shared device profile's rooted flag from three checks: a test-keys build tag, any
 * listed su path existing, or which printing a line for su. invoke delegates to run, which moves
 * the blocking file and process work onto the IO dispatcher.
 */
package app.evtetra.startup

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.evtetra.startup.Evtetra
import sh.a_2

/**
 * 检测设备是否已 Root，并将结果写入设备信息
 */
internal class RootDetectionTask : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine block from Evtetra's start.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // 在 IO 线程中执行 Root 检测
        withContext(Dispatchers.IO) {
            RootCheckTask().run()
        }
    }

    private class RootCheckTask {

        fun run() {
            val deviceInfo = Evtetra.deviceProfile

            // 满足任一条件即视为已 Root：test-keys 构建标签、常见 su 路径存在、which 能找到 su
            val buildTags = Build.TAGS
            // && binds tighter than ||, so a null Build.TAGS only skips the tag check. Because the
            // checks short-circuit, the process starts only when the tag and file checks both
            // fail.
            val rooted = buildTags != null && buildTags.contains("test-keys") ||
                    arrayOf(
                        "/system/app/Superuser.apk",
                        "/sbin/su",
                        "/system/bin/su",
                        "/system/xbin/su",
                        "/data/local/xbin/su",
                        "/data/local/bin/su",
                        "/system/sd/xbin/su",
                        "/system/bin/failsafe/su",
                        "/data/local/su",
                        "/su/bin/su"
                    ).any { File(it).exists() } ||
                    findBinary("su")

            // 将 Root 检测结果写入设备信息
            deviceInfo.rooted = rooted
        }

        // 通过 which 命令查找可执行文件，有输出即视为存在
        private fun findBinary(binaryName: String): Boolean {
            var process: Process? = null
            return try {
                process = a_2.c.f().exec(arrayOf("/system/xbin/which", binaryName))
                val bufferedReader = BufferedReader(
                    InputStreamReader(process.inputStream)
                )
                // Any first line counts as found. No output, or any thrown Throwable, gives false,
                // and finally destroys the process either way.
                bufferedReader.readLine() != null
            } catch (ignore: Throwable) {
                false
            } finally {
                process?.destroy()
            }
        }
    }
}
