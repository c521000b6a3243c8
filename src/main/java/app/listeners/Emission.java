package app.listeners;

/**
 * A value on its way to an emit target.
 */
public final class Emission {
    private Emission() {
    }

    public static final class Request {
        public final Object payload;

        public Request(Object payload) {
            this.payload = payload;
        }
    }
}
