package validation

/**
 * A card number of sixteen digits, however the field groups them. minLength is the fewest digits
 * the field takes: with 0 it may also stay empty.
 */
class CardNumberValidation<T>(message: String, private val minLength: Int) : Validation<T>(message) {
    override fun isValid(value: T?): Boolean {
        val digits = value?.toString().orEmpty().filter { it.isDigit() }
        return digits.length >= minLength && (digits.isEmpty() || digits.length == CARD_LENGTH)
    }

    private companion object {
        const val CARD_LENGTH = 16
    }
}
