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
}
