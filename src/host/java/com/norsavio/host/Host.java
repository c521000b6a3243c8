package com.norsavio.host;

/** What the start command sets up around the app: the backend stand-in and the app's setting. */
final class Host {

    private Host() {
    }

    /** Starts the backend stand-in from stubs/backend on a free localhost port; returns its URL. */
    static String startBackend() throws Exception {
        Class<?> backend = Class.forName(System.getProperty("opet.backend", "backend.Backend"));
        String url = String.valueOf(backend.getMethod("start").invoke(null));
        System.setProperty("opet.api.url", url);
        return url;
    }

    /** The code that the backend stand-in texted last: what the user reads off their phone. */
    static String lastTextedCode() throws Exception {
        Class<?> backend = Class.forName(System.getProperty("opet.backend", "backend.Backend"));
        Object state = backend.getMethod("state").invoke(null);
        Object last = null;
        for (Object login : ((java.util.Map<?, ?>) state.getClass().getField("pending").get(state)).values()) {
            last = login;
        }
        return last == null ? "" : String.valueOf(last.getClass().getField("code").get(last));
    }
}
