package io.gartelor.objectmodel;

/**
 * A card's date input: the earliest and latest dates it takes, as yyyy-MM-dd, empty for none.
 */
public class DateInput extends BaseCardElement {
    private final String min;
    private final String max;

    public DateInput(String min, String max) {
        super(CardElementType.DateInput);
        this.min = min != null ? min : "";
        this.max = max != null ? max : "";
    }

    public String GetMin() {
        return min;
    }

    public String GetMax() {
        return max;
    }
}
