// SDK server stand-in: a small local server in place of the AppConnect SDK's server, answering from what the SDK sent it and what it holds.
package sdkbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The AppConnect server stand-in. start() serves the SDK's API on a free localhost port and sets
 * the system property appconnect.serverUrl to it, so the SDK talks to it instead of the server
 * named in the manifest. It keeps the events and APM records the SDK sends and works out from
 * them each device's customer, customer attributes and push token; it answers in-app messages
 * (those the device has not read yet), nearby geofences (nearest first) and the pushes of a
 * geofence transition (recording the transition) from what it holds; and it delivers the pushes
 * it holds to the devices that registered a push token, as the push provider would.
 */
public final class SdkBackend {

    public static final String SERVER_URL_PROPERTY = "appconnect.serverUrl";

    private final Gson gson = new Gson();

    private MockWebServer server;

    // What the SDK sent.
    private final List<JsonObject> events = new ArrayList<>();

    private final List<JsonObject> apmRecords = new ArrayList<>();

    private final List<String> geofenceTransitions = new ArrayList<>();

    private final List<String> inAppFetches = new ArrayList<>();

    // What the server holds.
    private final List<JsonObject> inAppMessages = new ArrayList<>();

    private final List<JsonObject> geofences = new ArrayList<>();

    private final Map<String, JsonObject> geofencePushes = new LinkedHashMap<>();

    private final List<JsonObject> pushes = new ArrayList<>();

    /** Starts the server and points the SDK at it; returns its base URL. */
    public synchronized String start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Api());
        server.start(InetAddress.getLoopbackAddress(), 0);
        final String url = server.url("/").toString();
        System.setProperty(SERVER_URL_PROPERTY, url);
        return url;
    }

    public synchronized void stop() throws IOException {
        System.clearProperty(SERVER_URL_PROPERTY);
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    // ---- what it holds ----

    /** Holds an in-app message (the SDK's in-app message JSON) for every device. */
    public synchronized void holdInAppMessage(final String json) {
        inAppMessages.add(JsonParser.parseString(json).getAsJsonObject());
    }

    /** Holds a geofence, and the push (the SDK's geofence notification JSON) sent on entering it. */
    public synchronized void holdGeofence(final String id, final double latitude, final double longitude,
                                          final float radius, final String enterPushJson) {
        final JsonObject geofence = new JsonObject();
        geofence.addProperty("id", id);
        geofence.addProperty("latitude", latitude);
        geofence.addProperty("longitude", longitude);
        geofence.addProperty("radius", radius);
        geofences.add(geofence);
        final JsonObject answer = new JsonObject();
        final JsonArray onEnter = new JsonArray();
        onEnter.add(JsonParser.parseString(enterPushJson));
        answer.add("onEnter", onEnter);
        answer.add("onExit", new JsonArray());
        geofencePushes.put(id, answer);
    }

    /** Holds a push (its fields as the push provider carries them) for every registered device. */
    public synchronized void holdPush(final Map<String, String> fields) {
        pushes.add(gson.toJsonTree(fields).getAsJsonObject());
    }

    // ---- what it got, and what it works out from that ----

    /** The events received with the name, in the order they arrived. */
    public synchronized List<JsonObject> events(final String eventName) {
        final List<JsonObject> named = new ArrayList<>();
        for (JsonObject event : events) {
            if (eventName.equals(string(event, "eventName"))) {
                named.add(event);
            }
        }
        return named;
    }

    public synchronized List<JsonObject> apmRecords() {
        return new ArrayList<>(apmRecords);
    }

    /** The customer of the device's latest event; null when that event had none. */
    public synchronized String customerOf(final String deviceId) {
        String customerId = null;
        for (JsonObject event : events) {
            if (deviceId.equals(string(event, "deviceId"))) {
                customerId = string(event, "customerId");
            }
        }
        return customerId;
    }

    /** The customer's attributes, merged from its user updates in the order they arrived. */
    public synchronized Map<String, String> customerAttributes(final String customerId) {
        final Map<String, String> attributes = new LinkedHashMap<>();
        for (JsonObject event : events("update_user")) {
            if (customerId.equals(string(event, "customerId")) && event.has("attributes")) {
                for (Map.Entry<String, JsonElement> entry : event.getAsJsonObject("attributes").entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        attributes.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        }
        return attributes;
    }

    /** The device's latest registered push token. */
    public synchronized String pushTokenOf(final String deviceId) {
        String token = null;
        for (JsonObject event : events("update_push_token")) {
            if (deviceId.equals(string(event, "deviceId")) && event.has("attributes")) {
                token = string(event.getAsJsonObject("attributes"), "pushToken");
            }
        }
        return token;
    }

    /** The devices that asked for their in-app messages, once per request. */
    public synchronized List<String> inAppFetches() {
        return new ArrayList<>(inAppFetches);
    }

    /** Geofence transitions received, as "geofenceId action deviceId". */
    public synchronized List<String> geofenceTransitions() {
        return new ArrayList<>(geofenceTransitions);
    }

    /**
     * The payloads the push provider would deliver to the device: every held push, marked as the
     * SDK's for the SDK key, once the device has registered a push token (none before).
     */
    public synchronized List<Map<String, String>> deliveriesTo(final String deviceId, final String sdkKey) {
        final List<Map<String, String>> deliveries = new ArrayList<>();
        if (pushTokenOf(deviceId) == null) {
            return deliveries;
        }
        for (JsonObject push : pushes) {
            final Map<String, String> data = new LinkedHashMap<>();
            data.put("source", "APPCONNECT");
            data.put("sdkKey", sdkKey);
            data.put("pushMessageType", "STANDARD");
            for (Map.Entry<String, JsonElement> entry : push.entrySet()) {
                data.put(entry.getKey(), entry.getValue().getAsString());
            }
            deliveries.add(data);
        }
        return deliveries;
    }

    private static String string(final JsonObject object, final String name) {
        final JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The routes: each reads the request and what the server got and holds, and computes its answer. */
    private final class Api extends Dispatcher {

        @Override
        public MockResponse dispatch(final RecordedRequest request) {
            final String summary = summary(request);
            final MockResponse response = answer(request);
            // A line for each request taken, as a server's log has.
            System.out.println("sdk stand-in: " + request.getMethod() + " " + request.getRequestUrl().encodedPath()
                    + " " + response.getStatus().replaceFirst("HTTP/1.1 ", "") + summary);
            return response;
        }

        /** The events' names with their customer and push token, or the device asking. */
        private String summary(final RecordedRequest request) {
            final StringBuilder summary = new StringBuilder();
            final String deviceId = request.getRequestUrl().queryParameter("deviceId");
            if (deviceId != null) {
                summary.append(" device ").append(deviceId);
            }
            if (request.getPath().startsWith("/collector/collect/event")) {
                final JsonElement events = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject().get("events");
                for (JsonElement element : events == null ? new JsonArray() : events.getAsJsonArray()) {
                    final JsonObject event = element.getAsJsonObject();
                    final JsonObject attributes = event.has("attributes") ? event.getAsJsonObject("attributes") : new JsonObject();
                    summary.append(" | ").append(string(event, "eventName")).append(" customer ").append(string(event, "customerId"));
                    if (attributes.has("pushToken")) {
                        summary.append(" push token ").append(string(attributes, "pushToken"));
                    }
                }
            }
            return summary.toString();
        }

        private MockResponse answer(final RecordedRequest request) {
            final HttpUrl url = request.getRequestUrl();
            final String path = url.encodedPath();
            synchronized (SdkBackend.this) {
                try {
                    if ("POST".equals(request.getMethod()) && path.equals("/collector/collect/event")) {
                        return collect(request, events);
                    }
                    if ("POST".equals(request.getMethod()) && path.equals("/collector/collect/apm")) {
                        return collect(request, apmRecords);
                    }
                    if ("GET".equals(request.getMethod()) && path.equals("/remote-config/config")) {
                        return ok(new JsonObject());
                    }
                    if ("GET".equals(request.getMethod()) && path.equals("/inapp-message/in-app")) {
                        return inAppMessages(url);
                    }
                    if ("GET".equals(request.getMethod()) && path.equals("/push-manager/geofence")) {
                        return nearbyGeofences(url);
                    }
                    if ("GET".equals(request.getMethod()) && path.matches("/push-manager/geofence/[^/]+/push")) {
                        return geofencePush(url);
                    }
                    if ("GET".equals(request.getMethod()) && path.equals("/push-manager/push/action-based")) {
                        final JsonObject answer = new JsonObject();
                        answer.add("pushes", new JsonArray());
                        return ok(answer);
                    }
                } catch (RuntimeException e) {
                    return error(400, "Bad request: " + e);
                }
            }
            return error(404, "There is no " + request.getMethod() + " " + path);
        }

        private MockResponse collect(final RecordedRequest request, final List<JsonObject> into) {
            final JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            final JsonArray received = body.getAsJsonArray("events");
            if (received == null) {
                return error(400, "events are required");
            }
            for (JsonElement event : received) {
                into.add(event.getAsJsonObject());
            }
            return ok(new JsonObject());
        }

        /** The held messages the device has not read yet, one page of them. */
        private MockResponse inAppMessages(final HttpUrl url) {
            final String deviceId = url.queryParameter("deviceId");
            inAppFetches.add(deviceId);
            final int size = Integer.parseInt(url.queryParameter("size"));
            final int page = Integer.parseInt(url.queryParameter("page"));
            final Set<String> read = new HashSet<>();
            for (JsonObject event : events("in_app_message_read")) {
                if (deviceId != null && deviceId.equals(string(event, "deviceId")) && event.has("attributes")) {
                    read.add(string(event.getAsJsonObject("attributes"), "inappMessageId"));
                }
            }
            final JsonArray messages = new JsonArray();
            int index = 0;
            for (JsonObject message : inAppMessages) {
                if (read.contains(string(message, "inappMessageId"))) {
                    continue;
                }
                if (index >= page * size && index < (page + 1) * size) {
                    messages.add(message);
                }
                index++;
            }
            final JsonObject answer = new JsonObject();
            answer.add("messages", messages);
            return ok(answer);
        }

        /** The held geofences nearest the point first, at most size of them. */
        private MockResponse nearbyGeofences(final HttpUrl url) {
            final double latitude = Double.parseDouble(url.queryParameter("latitude"));
            final double longitude = Double.parseDouble(url.queryParameter("longitude"));
            final int size = Integer.parseInt(url.queryParameter("size"));
            final List<JsonObject> sorted = new ArrayList<>(geofences);
            sorted.sort(Comparator.comparingDouble(g -> distanceMeters(latitude, longitude,
                    g.get("latitude").getAsDouble(), g.get("longitude").getAsDouble())));
            final JsonArray list = new JsonArray();
            for (JsonObject geofence : sorted.subList(0, Math.min(size, sorted.size()))) {
                list.add(geofence);
            }
            final JsonObject answer = new JsonObject();
            answer.add("geofenceList", list);
            return ok(answer);
        }

        /** Records the transition; answers the geofence's pushes for that transition. */
        private MockResponse geofencePush(final HttpUrl url) {
            final String geofenceId = url.pathSegments().get(2);
            final String action = url.queryParameter("action");
            geofenceTransitions.add(geofenceId + " " + action + " " + url.queryParameter("deviceId"));
            final JsonObject held = geofencePushes.get(geofenceId);
            final JsonObject answer = new JsonObject();
            answer.add("onEnter", held != null && "ON_ENTER".equals(action) ? held.get("onEnter") : new JsonArray());
            answer.add("onExit", held != null && "ON_EXIT".equals(action) ? held.get("onExit") : new JsonArray());
            return ok(answer);
        }

        private MockResponse ok(final JsonObject body) {
            body.addProperty("success", true);
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/json")
                    .setBody(body.toString());
        }

        private MockResponse error(final int code, final String message) {
            final JsonObject error = new JsonObject();
            error.addProperty("errorId", code);
            error.addProperty("errorMessage", message);
            final JsonObject body = new JsonObject();
            body.addProperty("success", false);
            body.add("error", error);
            return new MockResponse().setResponseCode(code)
                    .setHeader("Content-Type", "application/json")
                    .setBody(body.toString());
        }
    }

    private static double distanceMeters(final double lat1, final double lon1, final double lat2, final double lon2) {
        final double earthRadius = 6371000.0;
        final double dLat = Math.toRadians(lat2 - lat1);
        final double dLon = Math.toRadians(lon2 - lon1);
        final double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return earthRadius * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
