package com.norsavio.features.auth.presentation.opetcard;

/**
 * The card route as the app's content registry lists it, so its paths open it.
 */
public final class CardContentItem extends OpetCardRoute {
}
