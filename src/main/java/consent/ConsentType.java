package consent;

/**
 * The consents a route can need before it opens.
 */
public enum ConsentType {
    /** The KVKK (personal data) consent that the push inbox needs. */
    LanneZaKVKK,
    /** The KVKK (personal data) consent that the assistant needs. */
    OpedoKVKK
}
