package com.norsavio.host;

/** What the start command sets up around the app: the backend stand-in and the app's setting. */
final class Host {

    private Host() {
    }

    /** Starts the backend stand-in from stubs/backend on a free localhost port; returns its URL. */
    static String startBackend() throws Exception {
        Class<?> backend = Class.forName(System.getProperty("opet.backend", "backend.Backend"));
        String url = String.valueOf(backend.getMethod("start").invoke(null));
        backend.getMethod("sampleMemberUsedTheApp").invoke(null);
        // The device is on Wi-Fi with internet, validated: the messaging SDK's dispatch work waits for that.
        android.net.ConnectivityManager network = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
        System.setProperty("opet.api.url", url);
        return url;
    }

    /** The code that the backend stand-in texted last: what the user reads off their phone. */
    static String lastTextedCode() throws Exception {
        Class<?> backend = Class.forName(System.getProperty("opet.backend", "backend.Backend"));
        Object state = backend.getMethod("state").invoke(null);
        Object last = state.getClass().getField("lastTexted").get(state);
        return last == null ? "" : String.valueOf(last);
    }
}
