package util

import utils.AppConfig

/** Whether the stations screens ask for and show the distance to a chosen station. */
class FeatureToggle private constructor() {
    val enabled: Boolean get() = AppConfig.current.showDistance

    companion object {
        private val instance = FeatureToggle()

        @JvmStatic
        fun getInstance(): FeatureToggle = instance
    }
}
