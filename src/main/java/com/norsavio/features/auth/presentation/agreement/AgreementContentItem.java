package com.norsavio.features.auth.presentation.agreement;

/**
 * The abroad companies agreement route as the app's content registry lists it, so its paths open it.
 */
public final class AgreementContentItem extends AbroadCompaniesScreen {
}
