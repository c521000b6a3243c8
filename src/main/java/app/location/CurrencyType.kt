package app.location

/** The currencies prices are shown in, each with the mark written after the amount. */
enum class CurrencyType(val mark: String) {
    TL("TL");

    fun format(amount: String): String = "${amount.trim()} $mark"
}
