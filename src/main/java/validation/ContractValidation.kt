package validation

/** An agreement's box must be checked. */
class ContractValidation(message: String) : Validation<Boolean>(message) {
    override fun isValid(value: Boolean?): Boolean = value == true
}
