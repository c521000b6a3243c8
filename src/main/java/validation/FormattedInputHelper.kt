package validation

/** Validates one field and runs onValid when it passes (a failing field shows its own error). */
object FormattedInputHelper {
    @JvmStatic
    fun validate(field: Validatable<*>, onValid: () -> Any?) {
        field.validateWith({ onValid() }, null)
    }
}
