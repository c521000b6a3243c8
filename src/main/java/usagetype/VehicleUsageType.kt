package usagetype

/** What the member uses the vehicle for, as the vehicle form offers it. */
enum class VehicleUsageType(val value: String) {
    Special("Private use"),
    Commercial("Commercial use")
}
