package validation

/** A number no greater than maxValue, if one is given ("1.234,5" and "1234.5" read alike). */
class MaxValueValidation<T>(message: String, private val maxValue: Double) : Validation<T>(message) {
    override fun isValid(value: T?): Boolean {
        val text = value?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            return true
        }
        val number = (if (text.contains(',')) text.replace(".", "").replace(',', '.') else text).toDoubleOrNull()
        return number != null && number <= maxValue
    }
}
