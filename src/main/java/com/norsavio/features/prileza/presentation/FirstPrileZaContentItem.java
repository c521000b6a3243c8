package com.norsavio.features.prileza.presentation;

/**
 * The route to the fuel prices as the app's content registry lists it, so its paths open it.
 */
public final class FirstPrileZaContentItem extends PrileZaRoute {
}
