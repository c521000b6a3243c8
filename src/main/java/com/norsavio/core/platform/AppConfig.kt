package com.norsavio.core.platform

/** The app's fixed settings: the call center the screens dial. */
object AppConfig {
    @JvmField
    val callCenter = CallCenter("4440000")

    class CallCenter(val phoneNumber: String) {
        fun phoneUri(): String = "tel:$phoneNumber"
    }
}
