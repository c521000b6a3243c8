package extensions

import app.constants.FuelProductType
import app.labels.UriParser

/** The label a price card shows for a fuel product, in the app's language. */
fun FuelProductType.displayName(): String = UriParser.getLabel(this)
