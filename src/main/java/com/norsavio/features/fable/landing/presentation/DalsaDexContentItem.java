package com.norsavio.features.fable.landing.presentation;

/**
 * The route to the tales landing page as the app's content registry lists it, so its paths open it.
 */
public final class DalsaDexContentItem extends DalsaDexRoute {
}
