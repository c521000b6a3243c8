package com.norsavio.features.auth.presentation.opetcard;

/**
 * The card route under the name the dashboard's tools open it by.
 */
public final class CardRoute extends OpetCardRoute {
}
