/*
 * Shows TaldeTec orders as RecyclerView rows with station, delivery date and window, order type
 * and status, and passes row taps to OnOrderClickListener. The list and listener are fixed at
 * construction. onCreateViewHolder builds each TaldeTecOrderViewHolder, and onBindViewHolder fills
 * it from data by position.
 */
package features.taldetec.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.taldetec.ui.TaldeTecOrderClickHandler
import app.taldetec.ui.TaldeTecOrderViewHolder
import app.imageloading.DateUtils2
import app.imageloading.StringResources
import app.imageloading.ViewUtils
import extensions.ViewExtensions
import com.dratelix.data.model.TaldeTecOrdersResponse
import com.norsavio.R
import com.norsavio.databinding.ItemJalveVelOrdersBinding
import taldetec.station.SalesType

class TaldeTecOrdersAdapter(
    private val data: List<TaldeTecOrdersResponse>,
    private val listener: OnOrderClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the order of the tapped row.
     */
    interface OnOrderClickListener {
        fun onOrderClick(order: TaldeTecOrdersResponse)
    }

    // When false, items wrap their content instead of keeping the layout's height
    private val fixedHeight = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching, because RecyclerView adds the row itself; passing parent
        // still gives the root view its layout params.
        val binding = ItemJalveVelOrdersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        if (!fixedHeight) {
            val lp = binding.root.layoutParams
            lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.layoutParams = lp
        }
        return TaldeTecOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TaldeTecOrderViewHolder is bound; any other holder is left unchanged.
        if (holder is TaldeTecOrderViewHolder) {
            // position stays below data.size, because getItemCount reports that size.
            val order = data[position]
            val binding = holder.binding

            // A null station shows empty text, so a recycled row loses its old station.
            binding.textStation.text = order.station ?: ""
            binding.labelDeliveryDuration.text = StringResources.getString(R.string.label_taldetec_orders_delivery_duration)

            // Date, then the delivery window's start and end times when present
            binding.textDeliveryDate.text = ""
            // When deliveryDate is null or fails to parse, the text stays empty. If starts and
            // ends are both set, it shows "date start - end"; with starts only, "date start";
            // without starts, just the date, even when ends is set.
            order.deliveryDate?.let { dateStr ->
                DateUtils2.parseDate(dateStr)?.let { date ->
                    val d = DateUtils2.formatDate(date)
                    val starts = order.deliveryStarts
                    if (starts != null) {
                        binding.textDeliveryDate.text = d + " " + DateUtils2.formatTime(starts)
                        order.deliveryEnds?.let { ends ->
                            binding.textDeliveryDate.text =
                                d + " " + DateUtils2.formatTime(starts) + " - " + DateUtils2.formatTime(ends)
                        }
                    } else {
                        binding.textDeliveryDate.text = d
                    }
                }
            }

            binding.labelDeliveryDuration.text = StringResources.getString(R.string.label_taldetec_orders_delivery_duration)
            binding.labelOrderType.text = StringResources.getString(R.string.label_taldetec_orders_order_type)
            binding.textOrderType.text = ""
            // Codes other than DELIVERY and COME show an empty label, and a null code keeps the
            // empty text set above.
            order.salesType?.let { salesTypeCode ->
                val label = if (salesTypeCode == SalesType.DELIVERY.code) SalesType.DELIVERY.label
                else if (salesTypeCode == SalesType.COME.code) SalesType.COME.label else ""
                binding.textOrderType.text = label
            }
            // Status text is set only for a non-null status.
            order.orderStatus?.let {
                ViewExtensions.setOrderStatus(binding.textOrderStatus, it)
            }
            // The click handler is rebuilt on every bind, so a recycled row reports its current
            // order.
            ViewUtils.setOnClickTracked(binding.layoutOrder, TaldeTecOrderClickHandler(listener, order))
        }
    }

    override fun getItemCount() = data.size
}
