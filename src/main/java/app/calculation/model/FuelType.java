package app.calculation.model;

/**
 * The fuel a trip is calculated for; its order names the fuel sent to the calculation (gasoline,
 * diesel, ultradiesel).
 */
public enum FuelType {
    Gasoline,
    Diesel,
    UltraDiesel
}
