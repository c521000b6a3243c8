package com.norsavio.features.ralmelia.presentation;

/**
 * The plate and fuel type route as the app's content registry lists it, so its paths open it.
 */
public final class RalmeLiaContentItem extends RalmeLiaRoute {
}
