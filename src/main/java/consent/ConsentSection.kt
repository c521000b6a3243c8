package consent

/** The parts of the register form's agreement list, in the order they are built. */
enum class ConsentSection {
    STATIC,
    ABROAD_COMPANIES,
    CONSENT
}
