package com.norsavio.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norsavio.R
import com.norsavio.databinding.ViewBottomAppBarBinding

/**
 * The main screen's bottom bar: Home, Assistant, the Pay button, Stations and Menu. A tap on a
 * tab tells the listener which tab it was; the selected tab's label is shown in the brand colour.
 */
class OpetBottomAppBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class Tab { DASHBOARD, ASSISTANT, PAY, STATIONS, MENU }

    @JvmField
    val binding: ViewBottomAppBarBinding = ViewBottomAppBarBinding.inflate(LayoutInflater.from(context), this, true)

    val bottomBinding: ViewBottomAppBarBinding
        get() = binding

    private var listener: ((Tab) -> Unit)? = null

    private val labels: Map<Tab, TextView> = mapOf(
        Tab.DASHBOARD to binding.tvHome,
        Tab.ASSISTANT to binding.tvAssistant,
        Tab.PAY to binding.tvPayment,
        Tab.STATIONS to binding.tvStations,
        Tab.MENU to binding.tvMenu
    )

    init {
        for ((tab, label) in labels) {
            label.setOnClickListener { select(tab) }
        }
        binding.imgPaymentFab.setOnClickListener { select(Tab.PAY) }
    }

    fun setOnTabSelectedListener(listener: (Tab) -> Unit) {
        this.listener = listener
    }

    /** Gives a tab its title: the setter writes it into the tab's label. */
    fun addItem(title: String, setter: (String) -> Unit) {
        setter(title)
    }

    /** Marks the tab as selected without telling the listener. */
    fun setSelectedView(tab: Tab) {
        for ((each, label) in labels) {
            val color = if (each == tab) R.color.color_brand_primary else R.color.color_ink
            label.setTextColor(ContextCompat.getColor(context, color))
        }
    }

    /** Ends the Pay button's loading state. */
    fun hidePaymentLoading() {
        binding.lottieView.cancelAnimation()
        binding.lottieView.visibility = View.GONE
        binding.imgIcPayment.visibility = View.VISIBLE
        binding.imgPaymentFab.isEnabled = true
    }

    private fun select(tab: Tab) {
        if (suppressed) return
        setSelectedView(tab)
        listener?.invoke(tab)
    }

    companion object {
        /** While set, taps on the tabs are ignored (a screen is moving the map). */
        @JvmField
        var suppressed = false
    }
}
