/*
 * Holds six untyped fields whose meaning depends on which overload of a is called. The no-argument
 * a reads values from providers stored in the fields and passes them to an x0_2 constructor. The
 * two-argument a casts the same fields to call arguments and forwards a request to the remote
 * client while holding its V lock.
 */
package device

import android.content.Context
import android.net.ConnectivityManager
import android.os.RemoteException
import android.telephony.TelephonyManager
import com.google.android.gms.tasks.TaskCompletionSource
import device.a_2
import device.f_2
import device.g0_2
import device.k
import device.l_2
import java.io.File
import pa.e1_2
import pa.k0_2
import pa.s1_2
import pa.x0_2

class StorageServiceProvider : h8.n_2<Any?, Any?>, sa.v<Any?> {
    @JvmField
    val listeners: Any?

    @JvmField
    val connectivityManager: Any?

    @JvmField
    val telephonyManager: Any?

    @JvmField
    val context: Any?

    @JvmField
    val tracker: Any?

    @JvmField
    val config: Any?

    constructor(
        listeners: Any?,
        connectivityManager: Any?,
        telephonyManager: Any?,
        context: Any?,
        tracker: Any?,
        config: Any?
    ) {
        this.listeners = listeners
        this.connectivityManager = connectivityManager
        this.telephonyManager = telephonyManager
        this.context = context
        this.tracker = tracker
        this.config = config
    }

    /**
     * Keeps the context, tracker and config, starts listeners as an empty insertion-ordered set,
     * and looks up the connectivity and telephony system services.
     */
    constructor(context: Context, tracker: ph.c_2?, config: ph.a_2) {
        this.context = context
        this.tracker = tracker
        this.config = config
        listeners = LinkedHashSet<Any?>()
        // Each cast throws if getSystemService returns null for that service.
        connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        telephonyManager = context.getSystemService("phone") as TelephonyManager
    }

    /**
     * Builds an [x0_2] rooted in the external files directory, or in a sub-folder of it
     * when a folder name is provided.
     */
    override fun a(): Any? {
        // Every field must hold a provider of the expected type here; any other type makes its
        // cast throw ClassCastException.
        val downloadFolder = (listeners as sa.v<*>).a() as String?
        val executor = (connectivityManager as sa.v<*>).a()
        val manager = (telephonyManager as sa.v<*>).a()
        val appContext = (context as s1_2).a()
        val okHttpClient = (tracker as sa.v<*>).a()
        val lazyConfig = sa.u_2.c(config as sa.v<Any?>)
        x0_2.g
        executor as pa.p_2
        manager as k0_2
        okHttpClient as e1_2

        // getExternalFilesDir can return null; the File constructor then treats the folder name as
        // a relative path.
        if (downloadFolder != null) {
            return x0_2(
                File(appContext.getExternalFilesDir(null), downloadFolder),
                executor,
                appContext,
                okHttpClient,
                lazyConfig
            )
        }
        return x0_2(appContext.getExternalFilesDir(null), executor, appContext, okHttpClient, lazyConfig)
    }

    @Throws(RemoteException::class)
    override fun a(remote: Any?, completion: Any?) {
        val options = listeners as a_2
        val newState = connectivityManager as l_2?
        val callback = telephonyManager as f_2?
        val listener = context as g0_2?
        val request = tracker as a9.q_2
        val holder = config as h8.h_2?
        val client = remote as a9.o_2
        val source = completion as TaskCompletionSource<*>?
        val statusCallback = k(source, g0_2(options, newState, callback, listener))
        request.j = options.b
        // Holding client.V's monitor keeps this call from interleaving with other code that locks
        // the same object.
        synchronized(client.V) {
            client.V.a(request, holder, statusCallback)
        }
    }
}
