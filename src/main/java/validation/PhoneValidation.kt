package validation

/** A mobile number: ten digits starting with 5, however the field groups them (a leading 0 is dropped). */
class PhoneValidation<T>(message: String) : Validation<T>(message) {
    override fun isValid(value: T?): Boolean {
        val digits = value?.toString().orEmpty().filter { it.isDigit() }.removePrefix("0")
        return digits.length == 10 && digits.startsWith("5")
    }
}
