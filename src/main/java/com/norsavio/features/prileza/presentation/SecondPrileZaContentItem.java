package com.norsavio.features.prileza.presentation;

/**
 * The route to the past fuel prices as the app's content registry lists it, so its paths open it.
 */
public final class SecondPrileZaContentItem extends PastPrileZaRoute {
}
