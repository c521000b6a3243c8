package validation

/** One rule a Validatable's value must pass, and the message the field shows when it doesn't. */
abstract class Validation<T>(val message: String) : ValidationError {
    abstract fun isValid(value: T?): Boolean

    override fun message(): String = message

    override fun toString(): String = "${javaClass.simpleName}(message=$message)"
}
