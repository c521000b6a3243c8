package com.norsavio.features.lanneza.presentation;

/**
 * The route to the push inbox as the app's content registry lists it, so its paths open it.
 */
public final class LanneZaContentItem extends LanneZaRoute {
}
