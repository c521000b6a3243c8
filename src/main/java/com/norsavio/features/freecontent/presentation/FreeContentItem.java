package com.norsavio.features.freecontent.presentation;

/**
 * The route to a static page as the app's content registry lists it, so its paths open it.
 */
public final class FreeContentItem extends FreeContentFragmentFactory {
}
