package app.labels;

import app.constants.FuelProductType;
import app.imageloading.StringResources;

/**
 * The label a price line shows for a fuel, in the app's language.
 */
public final class UriParser {
    private UriParser() {
    }

    public static String getLabel(FuelProductType productType) {
        return StringResources.getString(productType.labelRes);
    }
}
