package app.constants;

import com.norsavio.R;

/**
 * A fuel as the price lists name it: its product code and the string resource of its label.
 */
public enum FuelProductType {
    Diesel("001", R.string.label_diesel_text),
    Gasoline("002", R.string.label_gasoline_text);

    public final String code;
    public final int labelRes;

    FuelProductType(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }
}
