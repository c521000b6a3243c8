package validation

/** The field must hold something: a chosen item, a date, a text that isn't blank. */
open class RequiredValidation<T>(errorMessage: String) : Validation<T>(errorMessage) {
    override fun isValid(value: T?): Boolean = value != null && !(value is CharSequence && value.isBlank())
}
