package validation

/** RequiredValidation under the name its callers give it (a picker's choice is required). */
class SelectionValidation<T>(errorMessage: String) : RequiredValidation<T>(errorMessage)
