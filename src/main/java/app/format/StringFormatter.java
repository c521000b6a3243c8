package app.format;

import app.constants.FuelProductType;
import app.constants.FuelType;

/**
 * Turns a plate's fuel into the product the price lists carry for it.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static FuelProductType toProductType(FuelType fuelType) {
        return FuelProductType.valueOf(fuelType.name());
    }
}
