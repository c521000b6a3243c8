package io.gartelor.objectmodel;

/**
 * The JSON type names of card elements and actions.
 */
public final class PrinoMexObjectModel {
    private PrinoMexObjectModel() {
    }

    public static String ActionTypeToString(ActionType type) {
        return type.jsonName;
    }

    public static String CardElementTypeToString(CardElementType type) {
        return type.jsonName;
    }
}
