package validation

/** An e-mail address, if one is given (the field may stay empty). */
class EmailValidation<T>(message: String) : Validation<T>(message) {
    override fun isValid(value: T?): Boolean {
        val text = value?.toString()?.trim().orEmpty()
        return text.isEmpty() || EMAIL.matches(text)
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
