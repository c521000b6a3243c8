package com.norsavio.features.calculation.presentation;

/**
 * The route to the fuel calculator as the app's content registry lists it, so its paths open it.
 */
public final class CalculationContentItem extends CalculationRoute {
}
