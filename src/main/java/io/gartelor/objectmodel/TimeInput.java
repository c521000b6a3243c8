package io.gartelor.objectmodel;

/**
 * A card's time input.
 */
public class TimeInput extends BaseCardElement {
    public TimeInput() {
        super(CardElementType.TimeInput);
    }
}
