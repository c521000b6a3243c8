package com.dratelix.data.model

/**
 * The station search sent to the server: a province and district code, a keyword, the user's
 * location, the visible map corners and the features the stations must offer. Every field may
 * be left out.
 */
data class StationRequest(
    val provinceCode: String? = null,
    val districtCode: String? = null,
    val keyword: String? = null,
    val location: Location? = null,
    val leftTopLocation: Location? = null,
    val centerLocation: Location? = null,
    val selectedFeatures: ArrayList<*>? = null
)
