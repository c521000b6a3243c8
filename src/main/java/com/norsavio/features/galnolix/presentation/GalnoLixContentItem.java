package com.norsavio.features.galnolix.presentation;

/**
 * The route to the social projects list as the app's content registry lists it, so its paths open it.
 */
public final class GalnoLixContentItem extends GalnoLixRoute {
}
