package app.agreement;

/**
 * Which agreement the agreement screen shows; it decides where the text comes from (see
 * content.AgreementContentLoader).
 */
public enum AgreementType {
    None,
    KvkkAndEtk,
    Other,
    AbroadCompanies,
    CampaignParticipation,
    ContactCenter,
    masterpassTerms
}
