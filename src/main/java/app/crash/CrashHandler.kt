/*
 * Collects stack traces for a crash and, when built from an Application, puts a DelegatingHandler
 * in front of any existing default uncaught-exception handler. The two constructors fill the same
 * loosely typed fields with different objects. The Context one stores the config's queue and two
 * system services, while the Application one stores a new deque and the wrapper. recordCrash reads
 * pendingReports as a queue, gathers the crashing thread's trace and the frames of every thread in
 * the current group, then clears the queue.
 */
package app.crash

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import app.appinfo.AppInfo
import app.collections.snapshot
import app.reporting.CrashConfig
import app.reporting.Reporter
import java.io.Serializable
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class CrashHandler {
    @JvmField val application: Any
    @JvmField val reporter: Reporter?
    @JvmField val context: Any
    /**
     * Read back as a Queue in recordCrash, so config.reportQueue must be a Queue or that cast
     * throws ClassCastException.
     */
    @JvmField var pendingReports: Serializable
    @JvmField var defaultHandler: Any? = null

    constructor(context: Context, reporter: Reporter?, config: CrashConfig) {
        this.context = context
        this.reporter = reporter
        this.pendingReports = config.reportQueue
        defaultHandler = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        this.application = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    constructor(app: Application, reporter: Reporter?, config: CrashConfig) {
        // Read before anything is installed, so the wrapper receives the handler that was already
        // in place, not this one.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        this.application = app
        this.reporter = reporter
        this.context = config
        this.pendingReports = LinkedBlockingDeque<Any?>()
        // With no previous handler, defaultHandler stays null and the default handler is left as
        // it was.
        if (previous != null) {
            defaultHandler = DelegatingHandler(this, previous)
        }
        // Installs our wrapper as the default handler whenever one was made.
        if (defaultHandler is DelegatingHandler) {
            Thread.setDefaultUncaughtExceptionHandler(
                defaultHandler as DelegatingHandler
            )
        }
    }

    fun recordCrash(thread: Thread?, throwable: Throwable?) {
        val queue = pendingReports as Queue<*>
        queue.snapshot()

        val log = Log.getStackTraceString(throwable)

        val traceMap = Thread.getAllStackTraces()

        if (!traceMap.containsKey(thread)) {
            traceMap[thread] = thread?.stackTrace
        }
        // The throwable's frames replace the thread's own, so the entry shows where the exception
        // was thrown.
        if (throwable != null) {
            traceMap[thread] = throwable.stackTrace
        }

        // Doubles the array while enumerate fills it completely, since a full array may have
        // missed threads; for example, 5 slots all filled retries with 10.
        var arr = arrayOfNulls<Thread>(0)
        val group = Thread.currentThread().threadGroup
        if (group != null) {
            arr = arrayOfNulls(group.activeCount())
            while (group.enumerate(arr, false) == arr.size) {
                arr = arrayOfNulls(arr.size * 2)
            }
        }

        val later = HashMap<String, String>()
        for (t in arr) {
            if (t == null) continue
            val frames = t.stackTrace
            val list = ArrayList<String>(frames.size)
            for (f in frames) {
                list.add(f.toString())
            }
            later[t.name] = list.toString()
        }

        val (appName, appVersion) = AppInfo.describe(
            application as? Application ?: (context as Context).applicationContext as Application
        )

        (pendingReports as Queue<*>).clear()
    }
}
