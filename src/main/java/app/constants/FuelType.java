package app.constants;

/**
 * The fuel of the member's plate, by the id of its product group.
 */
public enum FuelType {
    Diesel(1),
    Gasoline(2);

    public final int code;

    FuelType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
