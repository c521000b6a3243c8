package com.norsavio.features.auth.presentation.register;

/**
 * The register route as the app's content registry lists it, so its paths open it.
 */
public final class RegisterContentItem extends RegisterRoute {
}
