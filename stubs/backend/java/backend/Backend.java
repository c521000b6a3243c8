// The backend stand-in: a small local server in place of the app's API server, answering from State.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend stand-in. Backend.start() serves the app's API on a free localhost port and returns
 * its base URL (set it as the system property opet.api.url); state() is the data it answers from.
 * The session travels in the Authorization header ("Bearer token"): login hands out a pending
 * token, OTP verify a member token. Errors carry the body the app reads: errorCode and
 * errorMessage, and for 400 the field errors.
 */
public final class Backend {
    public static final String SESSION_HEADER = "Authorization";

    private static MockWebServer server;
    private static State state;

    private Backend() {
    }

    /**
     * Starts the stand-in with the sample data and the settings given as system properties:
     * opet.maintenance (maintenance is on, with this message) and opet.minVersion (the lowest app
     * version that every market may still run); returns its base URL.
     */
    public static synchronized String start() throws IOException {
        State seed = State.seeded();
        seed.maintenance = System.getProperty("opet.maintenance") != null;
        seed.maintenanceMessage = System.getProperty("opet.maintenance", seed.maintenanceMessage);
        seed.minimumVersion.replaceAll((market, version) -> System.getProperty("opet.minVersion", version));
        return start(seed);
    }

    /** Starts the stand-in over the given state (stopping one already running); returns its base URL. */
    public static synchronized String start(State seed) throws IOException {
        stop();
        state = seed;
        server = new MockWebServer();
        server.setDispatcher(new Api(seed));
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        return server.url("/").toString();
    }

    /**
     * The sample member has used the app, as the start command's member has: through the API, as
     * the app calls it, they sign in, save a card to the wallet, buy a car wash package, order at
     * the drive-thru for tomorrow, write to the contact centre, and sign out. With the setting
     * opet.orderReady (a system property) the station has then made the order ready to pick up.
     */
    public static synchronized void sampleMemberUsedTheApp() throws IOException {
        String phone = state.members.values().iterator().next().mobilePhone;
        String pending = call(null, "POST", "api/authentication/login", "{\"username\":\"" + phone + "\"}")[0];
        String session = call(pending, "POST", "api/authentication/login/verify", "{\"code\":\"" + state.otpFor(phone) + "\"}")[0];
        String token = field(call(session, "POST", "api/wallet/generatetoken", "{}"), "token");
        call(session, "POST", "api/wallet/cards", "{\"firstDigits\":\"540061\",\"lastDigits\":\"4242\",\"token\":\"" + token + "\"}");
        String wash = field(call(session, "POST", "api/solratia/product/payment/init", "{\"products\":[{\"code\":\"P100\",\"quantity\":1}]}"), "trx");
        call(session, "POST", "api/solratia/product/payment/" + wash + "/complete", "{\"referenceNo\":\"" + wash + "\"}");
        String order = field(call(session, "POST", "api/taldetec/payment/init", "{\"stationCode\":\"101\",\"deliveryDate\":\""
                + java.time.LocalDate.now().plusDays(1) + "\",\"slotIndex\":0,\"salesType\":\"" + DriveThruApi.DELIVERY
                + "\",\"products\":[{\"code\":\"W05\",\"quantity\":2}]}"), "trx");
        call(session, "POST", "api/taldetec/payment/" + order + "/complete", "{}");
        if (System.getProperty("opet.orderReady") != null) {
            DriveThruApi.advance(state, order, "ReadyToPickUp");
        }
        call(session, "POST", "api/callcenter/ticket", new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("fullName", "Deniz Yilmaz").addFormDataPart("gsm", phone).addFormDataPart("ticketType", "4")
                .addFormDataPart("description", "Which stations wash cars at night?").build());
        call(session, "POST", "api/me/logout", "{}");
    }

    /** A call to the stand-in: the session header that came back, and the body. */
    private static String[] call(String session, String method, String path, Object body) throws IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server.url(path)).method(method, body instanceof String
                ? okhttp3.RequestBody.create((String) body, okhttp3.MediaType.get("application/json")) : (okhttp3.RequestBody) body);
        if (session != null) {
            request.header(SESSION_HEADER, session);
        }
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return new String[] {response.header(SESSION_HEADER), response.body().string()};
        }
    }

    private static String field(String[] answer, String name) {
        return JsonParser.parseString(answer[1]).getAsJsonObject().get(name).getAsString();
    }

    public static synchronized State state() {
        return state;
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    /** The API: each route reads the request and the state and computes its answer. */
    static final class Api extends Dispatcher {
        private final Gson gson = new Gson();
        private final State s;
        private final List<Route> routes = new ArrayList<>();

        Api(State s) {
            this.s = s;
            route("GET", "/maintenance/check", this::maintenance);
            route("GET", "/api/health", c -> json(200, Map.of("status", "Healthy")));
            route("GET", "/api/versioncheck", this::versionCheck);
            route("GET", "/api/staticcontent", this::staticContent);
            route("GET", "/api/galnolix", this::socialProjects);
            route("GET", "/api/galnolix/{id}", this::socialProject);
            route("GET", "/api/campaigns/anonymous", c -> campaigns(c, null));
            route("GET", "/api/campaigns", c -> campaigns(c, member(c)));
            route("GET", "/api/campaigns/{id}", this::campaign);
            route("GET", "/api/bluechipcampaign/campaigns/anonymous", c -> tierCampaigns(c, null));
            route("GET", "/api/bluechipcampaign/campaigns", c -> tierCampaigns(c, member(c)));
            route("GET", "/api/stations/v2/nearest", this::nearestStations);
            route("GET", "/api/prileza/prices/bylocation", this::pricesByLocation);
            route("GET", "/api/prileza/prices", this::pricesOfProvince);
            route("GET", "/api/locations/provinces", this::provinces);
            route("GET", "/api/locations/districts/{provinceId}", this::districts);
            route("POST", "/api/authentication/login", this::login);
            route("POST", "/api/authentication/login/verify", this::verifyLogin);
            route("GET", "/api/me", c -> memberJson(member(c)));
            route("POST", "/api/me/logout", this::logout);
            route("GET", "/api/me/preferences/{key}", this::preference);
            route("POST", "/api/me/preferences", this::savePreference);
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            MockResponse response = answer(request);
            // A line for each request taken, as a server's log has: who asked, and the answer's status.
            String token = new Call(request, request.getRequestUrl(), null).token();
            State.Member member;
            synchronized (s) {
                member = token == null ? null : s.sessions.get(token);
            }
            System.out.println("backend stand-in: " + request.getMethod() + " " + request.getPath() + " "
                    + response.getStatus().replaceFirst("HTTP/1.1 ", "") + (member == null ? "" : " member " + member.cardNo));
            return response;
        }

        private MockResponse answer(RecordedRequest request) {
            MockResponse tools = ContentTools.answerOrFailure(request, s); if (tools != null) return tools;
            MockResponse member = AuthProfileApi.answerOrFailure(request, s); if (member != null) return member;
            MockResponse stations = StationsApi.answerOrFailure(request, s); if (stations != null) return stations;
            MockResponse wallet = WalletPaymentApi.answerOrFailure(request, s); if (wallet != null) return wallet;
            MockResponse driveThru = DriveThruApi.answerOrFailure(request, s); if (driveThru != null) return driveThru;
            MockResponse wash = WashApi.answerOrFailure(request, s); if (wash != null) return wash;
            MockResponse assistant = AssistantContactApi.answerOrFailure(request, s); if (assistant != null) return assistant;
            MockResponse tier = CampaignsTier.answerOrFailure(request, s); if (tier != null) return tier;
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(path);
                if (route.method.equals(request.getMethod()) && matcher.matches()) {
                    Call call = new Call(request, url, matcher);
                    try {
                        synchronized (s) {
                            return route.handler.apply(call);
                        }
                    } catch (Failure failure) {
                        return failure.response;
                    } catch (RuntimeException e) {
                        return error(500, "ServerError", "The server could not answer: " + e);
                    }
                }
            }
            return error(404, "NotFound", "There is no " + request.getMethod() + " " + path + ".");
        }

        private void route(String method, String template, Function<Call, MockResponse> handler) {
            Pattern pattern = Pattern.compile(template.replaceAll("\\{[a-zA-Z]+}", "([^/]+)"));
            routes.add(new Route(method, pattern, handler));
        }

        // ---- start and core ----

        private MockResponse maintenance(Call c) {
            if (!s.maintenance) {
                return error(404, "NoMaintenance", "No maintenance is planned.");
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("startDate", s.maintenanceStart);
            body.put("endDate", s.maintenanceEnd);
            body.put("message", s.maintenanceMessage);
            return json(200, body);
        }

        /** A version below the market's minimum must update: the answer names the version and the store. */
        private MockResponse versionCheck(Call c) {
            String version = c.require("VersionNumber");
            String market = c.require("Market");
            String minimum = s.minimumVersion.get(market);
            if (minimum == null) {
                throw badRequest("Market", market, "UnknownMarket", "The market " + market + " is not served.");
            }
            if (compareVersions(version, minimum) >= 0) {
                return new MockResponse().setResponseCode(204);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("versionNumber", minimum);
            body.put("url", s.storeUrl.get(market));
            return json(200, body);
        }

        private MockResponse staticContent(Call c) {
            String keyword = c.query("Keyword");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> content : s.contents) {
                if (keyword == null || keyword.equalsIgnoreCase((String) content.get("keyword"))) {
                    found.add(content);
                }
            }
            return json(200, found);
        }

        private MockResponse socialProjects(Call c) {
            String showOnMain = c.query("ShowOnMain");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> project : s.socialProjects) {
                if (showOnMain == null || Boolean.parseBoolean(showOnMain) == (Boolean) project.get("showOnMain")) {
                    found.add(project);
                }
            }
            return json(200, found);
        }

        private MockResponse socialProject(Call c) {
            int id = c.intPath(1);
            for (Map<String, Object> project : s.socialProjects) {
                if ((Integer) project.get("id") == id) {
                    return json(200, project);
                }
            }
            return error(404, "SocialProjectNotFound", "The social project " + id + " was not found.");
        }

        /** Anonymous callers see the campaigns for all users; members also those targeted at them. */
        private MockResponse campaigns(Call c, State.Member member) {
            String visibleTo = c.query("VisibleTo");
            String categoryId = c.query("CategoryId");
            String showOnMain = c.query("ShowOnMain");
            String keyword = c.query("Keyword");
            String categoryKey = c.query("CategoryKey");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> campaign : s.campaigns) {
                @SuppressWarnings("unchecked")
                Map<String, Object> category = (Map<String, Object>) campaign.get("category");
                boolean visible = "AllUsers".equals(campaign.get("visibleTo")) || member != null;
                if (visible
                        && (visibleTo == null || visibleTo.equals(campaign.get("visibleTo")))
                        && (categoryId == null || categoryId.equals(String.valueOf(category.get("id"))))
                        && (categoryKey == null || categoryKey.equals(category.get("key")))
                        && (showOnMain == null || Boolean.parseBoolean(showOnMain) == (Boolean) campaign.get("showOnMain"))
                        && (keyword == null || ((String) campaign.get("title")).toLowerCase(Locale.ROOT)
                                .contains(keyword.toLowerCase(Locale.ROOT)))) {
                    found.add(campaign);
                }
            }
            return json(200, found);
        }

        private MockResponse campaign(Call c) {
            int id = c.intPath(1);
            for (Map<String, Object> campaign : s.campaigns) {
                if ((Integer) campaign.get("id") == id) {
                    return json(200, campaign);
                }
            }
            return error(404, "CampaignNotFound", "The campaign " + id + " was not found.");
        }

        private MockResponse tierCampaigns(Call c, State.Member member) {
            String showOnMain = c.query("ShowOnMain");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> campaign : s.tierCampaigns) {
                if (showOnMain == null || Boolean.parseBoolean(showOnMain) == (Boolean) campaign.get("showOnMain")) {
                    found.add(campaign);
                }
            }
            return json(200, found);
        }

        /** The stations nearest to the given point first, with their distance; a feature narrows them. */
        private MockResponse nearestStations(Call c) {
            double latitude = c.requireDouble("Latitude");
            double longitude = c.requireDouble("Longitude");
            String featureCode = c.query("FeatureCode");
            String featureType = c.query("FeatureType");
            List<State.Station> found = new ArrayList<>();
            for (State.Station station : s.stations) {
                boolean offers = featureCode == null;
                for (Map.Entry<String, List<String>> feature : station.features.entrySet()) {
                    if (featureCode != null && (featureType == null || featureType.equals(feature.getKey()))
                            && feature.getValue().contains(featureCode)) {
                        offers = true;
                    }
                }
                if (offers) {
                    found.add(station);
                }
            }
            found.sort(Comparator.comparingDouble(station -> distanceKm(latitude, longitude, station.latitude, station.longitude)));
            List<Map<String, Object>> body = new ArrayList<>();
            for (State.Station station : found) {
                double km = distanceKm(latitude, longitude, station.latitude, station.longitude);
                Map<String, Object> distance = new LinkedHashMap<>();
                distance.put("value", Math.round(km * 10) / 10.0);
                distance.put("text", String.format(Locale.ROOT, "%.1f km", km));
                Map<String, Object> information = new LinkedHashMap<>();
                information.put("destinationAddress", station.address);
                information.put("distance", distance);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("station", stationJson(station));
                item.put("locationInformation", information);
                body.add(item);
            }
            return json(200, body);
        }

        /** The prices of the district whose centre is nearest to the given point. */
        private MockResponse pricesByLocation(Call c) {
            double latitude = c.requireDouble("Latitude");
            double longitude = c.requireDouble("Longitude");
            State.District nearest = null;
            for (State.District district : s.districts) {
                if (nearest == null || distanceKm(latitude, longitude, district.latitude, district.longitude)
                        < distanceKm(latitude, longitude, nearest.latitude, nearest.longitude)) {
                    nearest = district;
                }
            }
            return json(200, pricesJson(nearest));
        }

        private MockResponse pricesOfProvince(Call c) {
            int province = Integer.parseInt(c.require("ProvinceCode"));
            if (!s.provinces.containsKey(province)) {
                throw badRequest("ProvinceCode", String.valueOf(province), "UnknownProvince", "There is no province " + province + ".");
            }
            List<Map<String, Object>> body = new ArrayList<>();
            for (State.District district : s.districts) {
                if (district.provinceCode == province) {
                    body.add(pricesJson(district));
                }
            }
            return json(200, body);
        }

        private MockResponse provinces(Call c) {
            List<Map<String, Object>> body = new ArrayList<>();
            for (Map.Entry<Integer, String> province : s.provinces.entrySet()) {
                body.add(Map.of("id", province.getKey(), "name", province.getValue()));
            }
            return json(200, body);
        }

        private MockResponse districts(Call c) {
            int province = c.intPath(1);
            List<Map<String, Object>> body = new ArrayList<>();
            for (State.District district : s.districts) {
                if (district.provinceCode == province) {
                    body.add(Map.of("id", Integer.parseInt(district.code), "name", district.name, "provinceId", province));
                }
            }
            return json(200, body);
        }

        // ---- sign-in and the member ----

        /** Sends an OTP code to a known member and hands out the pending token to verify it with. */
        private MockResponse login(Call c) {
            JsonObject body = c.body();
            String username = string(body, "username");
            if (username == null || username.isEmpty()) {
                throw badRequest("username", username, "Required", "Enter your phone or card number.");
            }
            State.Member member = s.findMember(username);
            if (member == null) {
                throw badRequest("username", username, "MemberNotFound", "No member has this phone or card number.");
            }
            String token = s.newToken();
            State.Pending login = s.startLogin(member, token);
            System.out.println("backend stand-in: OTP code for " + username + " is " + login.code);
            s.lastTexted = login.code;
            return json(200, Map.of("otpValidityTime", s.otpValiditySeconds))
                    .setHeader(SESSION_HEADER, "Bearer " + token);
        }

        /** The code of the pending login signs the member in: the answer carries the member token. */
        private MockResponse verifyLogin(Call c) {
            String token = c.token();
            State.Pending login = token == null ? null : s.pending.get(token);
            if (login == null) {
                return error(401, "LoginNotStarted", "Start signing in again.");
            }
            String code = string(c.body(), "code");
            if (System.currentTimeMillis() > login.validUntil) {
                s.pending.remove(token);
                throw badRequest("code", code, "CodeExpired", "The code has expired. Ask for a new one.");
            }
            if (!login.code.equals(code)) {
                throw badRequest("code", code, "WrongCode", "The code is not correct.");
            }
            s.pending.remove(token);
            String session = s.newToken();
            s.sessions.put(session, login.member);
            return json(200, Map.of("cardNo", login.member.cardNo)).setHeader(SESSION_HEADER, "Bearer " + session);
        }

        /** Ends the call's session; a logout that carries none has nothing to end. */
        private MockResponse logout(Call c) {
            if (c.token() != null) {
                member(c);
                s.sessions.remove(c.token());
            }
            return new MockResponse().setResponseCode(204);
        }

        private MockResponse preference(Call c) {
            State.Member member = member(c);
            String key = c.path(1);
            String value = member.preferences.get(key);
            if (value == null) {
                return error(404, "PreferenceNotFound", "No preference " + key + " is saved.");
            }
            return json(200, Map.of("key", key, "value", value));
        }

        private MockResponse savePreference(Call c) {
            State.Member member = member(c);
            JsonObject body = c.body();
            String key = string(body, "key");
            if (key == null || key.isEmpty()) {
                throw badRequest("key", key, "Required", "A preference needs a key.");
            }
            member.preferences.put(key, string(body, "value"));
            return new MockResponse().setResponseCode(204);
        }

        /** The member of the call's session; without one the call ends in 401. */
        private State.Member member(Call c) {
            String token = c.token();
            State.Member member = token == null ? null : s.sessions.get(token);
            if (member == null) {
                throw new Failure(error(401, "Unauthorized", "Your session has ended. Please sign in again."));
            }
            return member;
        }

        private MockResponse memberJson(State.Member m) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("type", m.cardType);
            card.put("no", m.cardNo);
            card.put("firstName", m.firstName);
            card.put("lastName", m.lastName);
            card.put("mobilePhone", m.mobilePhone);
            card.put("email", m.email);
            card.put("plate", m.plate);
            card.put("point", m.point);
            // The details the member gave on sign-up or on the profile screen (kept by AuthProfileApi).
            AuthProfileApi.Details details = AuthProfileApi.data(s).details.get(m.cardNo);
            if (details != null) {
                card.put("gender", details.gender);
                card.put("birthdate", details.birthdate);
                card.put("provinceId", details.provinceId == null ? null : String.valueOf(details.provinceId));
                card.put("districtId", details.districtId == null ? null : String.valueOf(details.districtId));
                card.put("address", details.address);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("mobilePhone", m.mobilePhone);
            body.put("cardNo", m.cardNo);
            body.put("firstName", m.firstName);
            body.put("lastName", m.lastName);
            body.put("email", m.email);
            body.put("birthdate", card.get("birthdate"));
            body.put("gender", card.get("gender"));
            body.put("plate", m.plate);
            body.put("cardType", m.cardType);
            body.put("cards", List.of(card));
            body.put("identity", Map.of("loginType", "card", "number", m.cardNo));
            body.put("media", details == null ? null : details.media);
            body.put("opetKvkkAndEtk", m.preferences.containsKey("opetKvkkAndEtk"));
            body.put("abroadCompanies", List.of());
            body.put("isActive", true);
            return json(200, body);
        }

        private Map<String, Object> stationJson(State.Station station) {
            State.District district = s.district(station.districtCode);
            List<Map<String, Object>> categories = new ArrayList<>();
            int id = 1;
            for (Map.Entry<String, List<String>> feature : station.features.entrySet()) {
                List<Map<String, Object>> features = new ArrayList<>();
                for (String code : feature.getValue()) {
                    features.add(Map.of("code", code, "type", feature.getKey(), "name", feature.getKey() + " " + code, "title", feature.getKey() + " " + code));
                }
                categories.add(Map.of("id", id++, "label", feature.getKey(), "stationFeatures", features));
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

        private Map<String, Object> pricesJson(State.District district) {
            List<Map<String, Object>> prices = new ArrayList<>();
            for (State.Price price : s.prices) {
                if (price.districtCode.equals(district.code)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", district.code + price.productCode);
                    item.put("productCode", price.productCode);
                    item.put("productName", price.productName);
                    item.put("productShortName", price.productName);
                    item.put("amount", price.amount);
                    prices.add(item);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("provinceCode", district.provinceCode);
            body.put("provinceName", s.provinces.get(district.provinceCode));
            body.put("districtCode", district.code);
            body.put("districtName", district.name);
            body.put("prices", prices);
            return body;
        }

        // ---- answers ----

        private MockResponse json(int code, Object body) {
            return new MockResponse().setResponseCode(code)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(gson.toJson(body));
        }

        private MockResponse error(int code, String errorCode, String errorMessage) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("errorCode", errorCode);
            body.put("errorMessage", errorMessage);
            return json(code, body);
        }

        private Failure badRequest(String property, String value, String errorCode, String errorMessage) {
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

        private static String string(JsonObject body, String name) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
        }

        /** Distance on the earth's surface, in km. */
        static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
            double dLat = Math.toRadians(lat2 - lat1);
            double dLon = Math.toRadians(lon2 - lon1);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                    * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }

        static int compareVersions(String a, String b) {
            String[] x = a.split("\\.");
            String[] y = b.split("\\.");
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int p = i < x.length ? parseIntOrZero(x[i]) : 0;
                int q = i < y.length ? parseIntOrZero(y[i]) : 0;
                if (p != q) {
                    return Integer.compare(p, q);
                }
            }
            return 0;
        }

        private static int parseIntOrZero(String text) {
            try {
                return Integer.parseInt(text.replaceAll("\\D.*", ""));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** One request: its query, path parts, session token and JSON body. */
        final class Call {
            final RecordedRequest request;
            final HttpUrl url;
            final Matcher matcher;

            Call(RecordedRequest request, HttpUrl url, Matcher matcher) {
                this.request = request;
                this.url = url;
                this.matcher = matcher;
            }

            String query(String name) {
                return url.queryParameter(name);
            }

            String require(String name) {
                String value = query(name);
                if (value == null || value.isEmpty()) {
                    throw badRequest(name, value, "Required", name + " is required.");
                }
                return value;
            }

            double requireDouble(String name) {
                String value = require(name);
                try {
                    return Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    throw badRequest(name, value, "NotANumber", name + " must be a number.");
                }
            }

            String path(int group) {
                return matcher.group(group);
            }

            int intPath(int group) {
                try {
                    return Integer.parseInt(path(group));
                } catch (NumberFormatException e) {
                    throw badRequest("id", path(group), "NotANumber", "The id must be a number.");
                }
            }

            String token() {
                String header = request.getHeader(SESSION_HEADER);
                return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
            }

            JsonObject body() {
                String text = request.getBody().readUtf8();
                try {
                    return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw badRequest("body", text, "InvalidJson", "The request body is not valid JSON.");
                }
            }
        }

        private static final class Route {
            final String method;
            final Pattern pattern;
            final Function<Call, MockResponse> handler;

            Route(String method, Pattern pattern, Function<Call, MockResponse> handler) {
                this.method = method;
                this.pattern = pattern;
                this.handler = handler;
            }
        }

        /** Ends a call with the given error answer. */
        static final class Failure extends RuntimeException {
            final MockResponse response;

            Failure(MockResponse response) {
                super(null, null, false, false);
                this.response = response;
            }
        }
    }
}
