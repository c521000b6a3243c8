// The backend stand-in's station calls: station search, one station, its distance, the feature list, favourites and the plate bonus.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers the calls of the stations screens from the backend's State and what is kept here beside
 * it: each member's favourite stations, and the plates members registered for the plate bonus
 * with the bonuses they earned. A search narrows State's stations by province and district (the
 * app sends their names), a text in the name, the visible map region and the features asked for,
 * nearest to the given location first. Backend.Api hands each request here first; null means the
 * call is not one of these.
 */
public final class StationsApi {
    /** Points a plate earns with one bonus at a station. */
    public static final int BONUS_POINTS = 50;

    private static final Gson GSON = new Gson();
    private static final Pattern PLATE = Pattern.compile("(0[1-9]|[1-7]\\d|8[01])[A-Z]{1,3}\\d{2,4}");
    private static final Pattern STATION = Pattern.compile("/api/stations/v2/([^/]+)");
    private static final Pattern LOCATION = Pattern.compile("/api/stations/([^/]+)/location");
    private static final Pattern FAVORITE = Pattern.compile("/api/stations/([^/]+)/favorite");
    private static final Map<State, Data> DATA = new WeakHashMap<>();

    private StationsApi() {
    }

    /** What the stand-in keeps for these calls, beside the State: by card number. */
    static final class Data {
        final Map<String, Set<String>> favorites = new LinkedHashMap<>();
        final Map<String, Plate> plates = new LinkedHashMap<>();
    }

    /** A plate registered for the bonus, and the days it earned one. */
    static final class Plate {
        String plate;
        String registryDate;
        String lastUpdateDate;
        final Set<String> bonusDays = new LinkedHashSet<>();
    }

    /** The favourite stations of the member with this card number, for tests to look at. */
    public static synchronized Set<String> favoritesOf(State s, String cardNo) {
        return data(s).favorites.computeIfAbsent(cardNo, k -> new LinkedHashSet<>());
    }

    static synchronized Data data(State s) {
        return DATA.computeIfAbsent(s, k -> new Data());
    }

    static MockResponse answerOrFailure(RecordedRequest request, State s) {
        try {
            synchronized (s) {
                return answer(request, s, data(s));
            }
        } catch (Failure failure) {
            return failure.response;
        }
    }

    private static MockResponse answer(RecordedRequest request, State s, Data d) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        Matcher m;
        if (method.equals("POST") && path.equals("/api/stations/v2")) {
            return search(body(request), s);
        }
        if (method.equals("GET") && path.equals("/api/stations/features")) {
            return features(s);
        }
        if (method.equals("GET") && path.equals("/api/stations/v2/favorite")) {
            return favorites(member(request, s), s, d);
        }
        if (method.equals("POST") && path.equals("/api/stations/favorite")) {
            return addFavorite(member(request, s), body(request), s, d);
        }
        if (method.equals("DELETE") && (m = FAVORITE.matcher(path)).matches()) {
            return removeFavorite(member(request, s), m.group(1), d);
        }
        if (method.equals("GET") && (m = LOCATION.matcher(path)).matches()) {
            return location(station(s, m.group(1)), url);
        }
        if (method.equals("GET") && (m = STATION.matcher(path)).matches() && !m.group(1).equals("nearest")) {
            return json(200, stationJson(s, station(s, m.group(1))));
        }
        if (method.equals("GET") && path.equals("/api/briletec/plate")) {
            return plate(member(request, s), d);
        }
        if (method.equals("POST") && path.equals("/api/briletec/upsert")) {
            return upsertPlate(member(request, s), body(request), d);
        }
        if (method.equals("POST") && path.equals("/api/briletec/bonusto")) {
            return bonus(member(request, s), body(request), s, d);
        }
        return null;
    }

    // ---- stations ----

    /** The stations the request narrows to, nearest to its location first (else by name). */
    private static MockResponse search(JsonObject request, State s) {
        String province = string(request, "provinceCode");
        String district = string(request, "districtCode");
        String keyword = string(request, "keyword");
        double[] location = point(request, "location");
        double[] corner1 = point(request, "leftTopLocation");
        double[] corner2 = point(request, "centerLocation");
        List<String> featureCodes = new ArrayList<>();
        if (request.has("selectedFeatures") && request.get("selectedFeatures").isJsonArray()) {
            for (JsonElement feature : request.getAsJsonArray("selectedFeatures")) {
                String code = string(feature.getAsJsonObject(), "code");
                if (code != null) {
                    featureCodes.add(code);
                }
            }
        }
        List<State.Station> found = new ArrayList<>();
        for (State.Station station : s.stations) {
            State.District place = s.district(station.districtCode);
            if (province != null && !province.isEmpty() && !sameName(province, s.provinces.get(place.provinceCode))
                    && !province.equals(String.valueOf(place.provinceCode))) {
                continue;
            }
            if (district != null && !district.isEmpty() && !sameName(district, place.name) && !district.equals(place.code)) {
                continue;
            }
            if (keyword != null && !keyword.isBlank()
                    && !station.name.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (corner1 != null && corner2 != null && !inside(station, corner1, corner2)) {
                continue;
            }
            if (!offersAll(station, featureCodes)) {
                continue;
            }
            found.add(station);
        }
        if (location != null) {
            found.sort(Comparator.comparingDouble(station ->
                    Backend.Api.distanceKm(location[0], location[1], station.latitude, station.longitude)));
        } else {
            found.sort(Comparator.comparing(station -> station.name));
        }
        List<Map<String, Object>> body = new ArrayList<>();
        for (State.Station station : found) {
            body.add(stationJson(s, station));
        }
        return json(200, body);
    }

    /** The features the stations offer, one category for each feature type. */
    private static MockResponse features(State s) {
        Map<String, Set<String>> byType = new LinkedHashMap<>();
        for (State.Station station : s.stations) {
            for (Map.Entry<String, List<String>> feature : station.features.entrySet()) {
                byType.computeIfAbsent(feature.getKey(), k -> new LinkedHashSet<>()).addAll(feature.getValue());
            }
        }
        List<Map<String, Object>> body = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, Set<String>> type : byType.entrySet()) {
            List<Map<String, Object>> features = new ArrayList<>();
            for (String code : type.getValue()) {
                features.add(featureJson(type.getKey(), code));
            }
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", id++);
            category.put("label", type.getKey());
            category.put("stationFeatures", features);
            body.add(category);
        }
        return json(200, body);
    }

    /** How far the station is from the given point, and where it is. */
    private static MockResponse location(State.Station station, HttpUrl url) {
        Double latitude = number(url.queryParameter("Latitude"));
        Double longitude = number(url.queryParameter("Longitude"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("destinationAddress", station.address);
        if (url.queryParameter("Latitude") == null && url.queryParameter("Longitude") == null) {
            // Without the user's location there is no distance: the address alone.
            return json(200, body);
        }
        if (latitude == null || longitude == null) {
            throw badRequest("Latitude", url.queryParameter("Latitude"), "Required", "The location is required.");
        }
        double km = Backend.Api.distanceKm(latitude, longitude, station.latitude, station.longitude);
        Map<String, Object> distance = new LinkedHashMap<>();
        distance.put("value", Math.round(km * 10) / 10.0);
        distance.put("text", String.format(Locale.ROOT, "%.1f km", km));
        body.put("distance", distance);
        return json(200, body);
    }

    // ---- favourites ----

    private static MockResponse favorites(State.Member member, State s, Data d) {
        List<Map<String, Object>> body = new ArrayList<>();
        for (String id : favoritesOf(d, member)) {
            body.add(stationJson(s, station(s, id)));
        }
        return json(200, body);
    }

    private static MockResponse addFavorite(State.Member member, JsonObject request, State s, Data d) {
        String stationId = string(request, "stationId");
        if (stationId == null || stationId.isEmpty()) {
            throw badRequest("stationId", stationId, "Required", "Choose a station.");
        }
        station(s, stationId);
        if (!favoritesOf(d, member).add(stationId)) {
            throw badRequest("stationId", stationId, "AlreadyFavorite", "This station is already a favourite.");
        }
        return new MockResponse().setResponseCode(204);
    }

    private static MockResponse removeFavorite(State.Member member, String stationId, Data d) {
        if (!favoritesOf(d, member).remove(stationId)) {
            throw new Failure(error(404, "FavoriteNotFound", "The station " + stationId + " is not a favourite."));
        }
        return new MockResponse().setResponseCode(204);
    }

    private static Set<String> favoritesOf(Data d, State.Member member) {
        return d.favorites.computeIfAbsent(member.cardNo, k -> new LinkedHashSet<>());
    }

    // ---- plate bonus ----

    /** The member's plate registered for the bonus; 404 while there is none. */
    private static MockResponse plate(State.Member member, Data d) {
        Plate plate = d.plates.get(member.cardNo);
        if (plate == null) {
            throw new Failure(error(404, "PlateNotFound", "No plate is registered for the bonus."));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cardNumber", member.cardNo);
        body.put("virtualCardNumber", member.cardNo);
        body.put("phoneNumber", member.mobilePhone);
        body.put("plateNumber", plate.plate);
        body.put("registryDate", plate.registryDate);
        body.put("lastUpdateDate", plate.lastUpdateDate);
        return json(200, body);
    }

    /** Registers the plate for the bonus, or changes the one registered. */
    private static MockResponse upsertPlate(State.Member member, JsonObject request, Data d) {
        String plateNumber = normalPlate(string(request, "plate"));
        if (plateNumber == null || !PLATE.matcher(plateNumber).matches()) {
            throw badRequest("plate", string(request, "plate"), "InvalidPlate", "Enter a valid plate number.");
        }
        String today = LocalDate.now().toString();
        Plate plate = d.plates.get(member.cardNo);
        if (plate == null) {
            plate = new Plate();
            plate.registryDate = today;
            d.plates.put(member.cardNo, plate);
        }
        plate.plate = plateNumber;
        plate.lastUpdateDate = today;
        return new MockResponse().setResponseCode(204);
    }

    /** One bonus a day for the registered plate, at a station of the chain: the member earns its points. */
    private static MockResponse bonus(State.Member member, JsonObject request, State s, Data d) {
        String plateNumber = normalPlate(string(request, "plate"));
        String branch = string(request, "branch");
        Plate plate = d.plates.get(member.cardNo);
        if (plate == null || plateNumber == null || !plateNumber.equals(plate.plate)) {
            throw badRequest("plate", string(request, "plate"), "PlateNotRegistered", "Register this plate for the bonus first.");
        }
        if (branch == null || branch.isEmpty() || find(s, branch) == null) {
            throw badRequest("branch", branch, "StationNotFound", "Choose a station of the chain.");
        }
        String today = LocalDate.now().toString();
        if (!plate.bonusDays.add(today)) {
            throw badRequest("plate", plateNumber, "BonusAlreadyEarned", "This plate has already earned today's bonus.");
        }
        member.point += BONUS_POINTS;
        return json(200, Map.of("plate", plateNumber, "branch", branch, "point", BONUS_POINTS, "totalPoint", member.point));
    }

    private static String normalPlate(String plate) {
        return plate == null ? null : plate.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    // ---- helpers ----

    private static State.Station find(State s, String id) {
        for (State.Station station : s.stations) {
            if (station.id.equals(id)) {
                return station;
            }
        }
        return null;
    }

    private static State.Station station(State s, String id) {
        State.Station station = find(s, id);
        if (station == null) {
            throw new Failure(error(404, "StationNotFound", "The station " + id + " was not found."));
        }
        return station;
    }

    private static boolean sameName(String a, String b) {
        return b != null && a.trim().toLowerCase(Locale.ROOT).equals(b.toLowerCase(Locale.ROOT));
    }

    /** Whether the station lies in the box the two opposite corners make. */
    private static boolean inside(State.Station station, double[] a, double[] b) {
        return station.latitude >= Math.min(a[0], b[0]) && station.latitude <= Math.max(a[0], b[0])
                && station.longitude >= Math.min(a[1], b[1]) && station.longitude <= Math.max(a[1], b[1]);
    }

    private static boolean offersAll(State.Station station, List<String> codes) {
        for (String code : codes) {
            boolean offers = false;
            for (List<String> feature : station.features.values()) {
                offers |= feature.contains(code);
            }
            if (!offers) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, Object> featureJson(String type, String code) {
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("code", code);
        feature.put("type", type);
        feature.put("name", type + " " + code);
        feature.put("title", type + " " + code);
        return feature;
    }

    /** A station as the app reads it: where it is, how to reach it and its features by type. */
    static Map<String, Object> stationJson(State s, State.Station station) {
        State.District district = s.district(station.districtCode);
        List<Map<String, Object>> categories = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, List<String>> feature : station.features.entrySet()) {
            List<Map<String, Object>> features = new ArrayList<>();
            for (String code : feature.getValue()) {
                features.add(featureJson(feature.getKey(), code));
            }
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", id++);
            category.put("label", feature.getKey());
            category.put("stationFeatures", features);
            categories.add(category);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", station.id);
        body.put("kunnr", station.id);
        body.put("name", station.name);
        body.put("address", station.address);
        body.put("district", district.name);
        body.put("province", s.provinces.get(district.provinceCode));
        body.put("phone", station.phone);
        body.put("latitude", station.latitude);
        body.put("longitude", station.longitude);
        body.put("featureCategories", categories);
        return body;
    }

    private static double[] point(JsonObject request, String name) {
        if (!request.has(name) || !request.get(name).isJsonObject()) {
            return null;
        }
        JsonObject point = request.getAsJsonObject(name);
        Double latitude = number(string(point, "latitude"));
        Double longitude = number(string(point, "longitude"));
        return latitude == null || longitude == null ? null : new double[] {latitude, longitude};
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The member of the request's session; without one the call ends in 401. */
    private static State.Member member(RecordedRequest request, State s) {
        String header = request.getHeader(Backend.SESSION_HEADER);
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
        State.Member member = token == null ? null : s.sessions.get(token);
        if (member == null) {
            throw new Failure(error(401, "Unauthorized", "Your session has ended. Please sign in again."));
        }
        return member;
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().readUtf8();
        try {
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw badRequest("body", text, "InvalidJson", "The request body is not valid JSON.");
        }
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static Failure badRequest(String property, String value, String errorCode, String errorMessage) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("propertyName", property);
        item.put("errorMessage", errorMessage);
        item.put("attemptedValue", value);
        item.put("errorCode", errorCode);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorCode", errorCode);
        body.put("errorMessage", errorMessage);
        body.put("errors", List.of(item));
        return new Failure(json(400, body));
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    private static MockResponse error(int code, String errorCode, String errorMessage) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorCode", errorCode);
        body.put("errorMessage", errorMessage);
        return json(code, body);
    }

    /** Ends a call with the given error answer. */
    private static final class Failure extends RuntimeException {
        final MockResponse response;

        Failure(MockResponse response) {
            super(null, null, false, false);
            this.response = response;
        }
    }
}
