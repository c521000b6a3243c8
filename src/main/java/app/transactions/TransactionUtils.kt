/*
 * Groups unrelated static helpers: packing a session token into a nested Bundle and reading it
 * back, and mapping typed transaction responses onto TransactionCommonResponse by ItemType
 * ordinal. It also prunes a list, writes View visibility bits by reflection and provides a Task
 * continuation that turns failure into IOException. As a start/stop listener it forwards only
 * start. The reflective field is looked up once and cached in two shared fields.
 */
package app.transactions

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable
import app.filters.ElementFilter
import app.lifecycle.StartStopListener
import app.lifecycle.StartableHost
import app.markers.Marker
import app.transaction.ItemType
import app.transaction.TransactionCommonResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.dratelix.data.model.TaldeTecTransactionResponse
import com.dratelix.data.model.FuelTransactionResponse
import com.dratelix.data.model.MarketTransactionResponse
import com.dratelix.data.model.PackageTransactionResponse
import com.dratelix.data.model.PointTransactionResponse
import com.dratelix.data.model.ProductTransactionResponse
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field

object TransactionUtils : StartStopListener, Continuation<Bundle, Bundle?> {

    @JvmField
    var viewFlagsField: Field? = null

    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing field is not
     * searched for again.
     */
    @JvmField
    var viewFlagsFieldFetched: Boolean = false

    @JvmField
    val drawableContainerAttrs = intArrayOf(
        android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding,
        android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration,
    )

    @JvmField
    val stateItemAttrs = intArrayOf(android.R.attr.id, android.R.attr.drawable)

    @JvmField
    val transitionItemAttrs = intArrayOf(
        android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible,
    )

    @JvmField
    val NO_DECISION = Marker("NO_DECISION", 4)

    @JvmStatic
    fun firstOrDefault(iterable: Iterable<*>, defaultValue: Any?): Any? {
        val iterator = iterable.iterator()
        return if (iterator.hasNext()) iterator.next() else defaultValue
    }

    @JvmStatic
    fun getSessionToken(bundle: Bundle?): VersionedParcelable? {
        return try {
            val tokenBundle = bundle?.getParcelable<Parcelable>(
                "android.support.v4.media.session.SESSION_TOKEN2"
            ) as Bundle? ?: return null
            // Set before reading "a" so the nested ParcelImpl is unparceled with this class's
            // loader.
            tokenBundle.classLoader = TransactionUtils::class.java.classLoader
            val parcel = tokenBundle.getParcelable<Parcelable>("a")
            if (parcel !is ParcelImpl) {
                throw IllegalArgumentException("Invalid parcel")
            }
            parcel.getVersionedParcel<VersionedParcelable>()
        } catch (e: RuntimeException) {
            null
        }
    }

    @JvmStatic
    fun putSessionToken(bundle: Bundle?, token: VersionedParcelable?) {
        if (token == null) {
            return
        }
        val tokenBundle = Bundle()
        tokenBundle.putParcelable("a", ParcelImpl(token))
        bundle!!.putParcelable("android.support.v4.media.session.SESSION_TOKEN2", tokenBundle)
    }

    /**
     * Maps by ordinal, so reordering ItemType changes the mapping. Ordinals 0 to 5 need the
     * matching response type or a ClassCastException follows, and any other ordinal gives null.
     * Each case copies the fields its response has and keeps the response itself.
     */
    @JvmStatic
    fun createTransactionRecord(paymentType: ItemType, serializable: Serializable?): TransactionCommonResponse? {
        // The response object goes into a slot that differs by type: tenth for fuel, eleventh for
        // market, twelfth for point, thirteenth for product, fourteenth for package and fifteenth
        // for TaldeTec. The last argument is 0 in every case.
        return when (paymentType.ordinal) {
            0 -> {
                val response = serializable as MarketTransactionResponse
                TransactionCommonResponse(
                    response.id, response.plate, response.trx, null, response.amount, null, response.station,
                    response.updateDate, response.expiresIn, null, response, null, null, null, null, 0,
                )
            }

            1 -> {
                val response = serializable as FuelTransactionResponse
                TransactionCommonResponse(
                    response.id, response.plate, response.trx, null, response.amount, null, response.station,
                    response.updateDate, response.expiresIn, response, null, null, null, null, null, 0,
                )
            }

            2 -> {
                val response = serializable as PointTransactionResponse
                // Points put pointAmount in the amount slot and leave id, plate, station and dates
                // null.
                TransactionCommonResponse(
                    null, null, response.trx, null, response.pointAmount, null, null,
                    null, null, null, null, response, null, null, null, 0,
                )
            }

            3 -> {
                val response = serializable as ProductTransactionResponse
                TransactionCommonResponse(
                    response.id, response.plate, response.trx, response.taniTrx, response.amount, response.originAmount,
                    response.station, response.updateDate, response.expiresIn, null, null, null, response, null, null, 0,
                )
            }

            4 -> {
                val response = serializable as PackageTransactionResponse
                // Packages carry only trx and taniTrx, with no amount.
                TransactionCommonResponse(
                    null, null, response.trx, response.taniTrx, null, null, null,
                    null, null, null, null, null, null, response, null, 0,
                )
            }

            5 -> {
                val response = serializable as TaldeTecTransactionResponse
                // TaldeTec fills the plate and date slots from plateNumber and createdOn.
                TransactionCommonResponse(
                    response.id, response.plateNumber, response.trx, response.taniTrx, response.amount, null,
                    response.station, response.createdOn, response.expiresIn, null, null, null, null, null, response, 0,
                )
            }

            else -> null
        }
    }

    // Removes matching elements after rangeEnd, then every element in [rangeStart, rangeEnd).
    @JvmStatic
    fun removeMatchingAndRange(list: MutableList<Any?>, filter: ElementFilter<Any?>, rangeStart: Int, rangeEnd: Int) {
        // For example, with six elements, rangeStart 1 and rangeEnd 3, indexes 5 and 4 are tested
        // and removed if matched, index 3 is kept untouched, then 2 and 1 are removed. Working
        // from the end keeps the lower indexes stable.
        var size = list.size
        while (--size > rangeEnd) {
            if (filter.apply(list[size])) {
                list.removeAt(size)
            }
        }
        var index = rangeEnd
        // A rangeEnd past the list size makes removeAt throw IndexOutOfBoundsException.
        while (--index >= rangeStart) {
            list.removeAt(index)
        }
    }

    fun setVisibilityFlags(view: View?, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // For example, flags 0x1C and visibility 0x8 give 0x10 or 0x8 = 0x18. Bits of
                // visibility outside 0xC are kept as well, and an IllegalAccessException leaves
                // the flags unchanged.
                val flags = field.getInt(view)
                // Keeps all flags except the visibility bits (0xC) and applies the new visibility.
                field.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<Bundle>): Bundle? {
        return if (task.isSuccessful) {
            task.result
        } else {
            // Level 3 is Log.DEBUG, so the message string is built only when debug logging is
            // enabled for tag Rpc.
            if (Log.isLoggable("Rpc", 3)) {
                val err = task.exception.toString()
                Log.d("Rpc", "Error making request: $err")
            }
            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        }
    }

    override fun notifyStart(host: StartableHost) {
        host.onStart()
    }

    /**
     * Stop is not forwarded to the host, unlike start.
     */
    override fun notifyStop(host: StartableHost) {
        // no-op
    }

}
