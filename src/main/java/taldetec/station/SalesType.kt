package taldetec.station

import app.imageloading.StringResources
import com.norsavio.R

/** How a drive-thru order is handed over, by the sales type code the orders carry, with its label. */
enum class SalesType(val code: String, private val labelRes: Int) {
    DELIVERY(model.DriveThruStationType.DELIVERY.id, R.string.label_taldetec_station_select_tab_delivery_header),
    COME(model.DriveThruStationType.COME.id, R.string.label_taldetec_station_select_tab_come_header);

    val label: String get() = StringResources.getString(labelRes)
}
