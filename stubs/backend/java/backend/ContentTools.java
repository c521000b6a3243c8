// The backend stand-in's content and tools calls: fuel price lists, archive and trip cost, static pages and the audio tales.
package backend;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers the calls of the menu's content and tools screens from the backend's State and the
 * tales kept here beside it: the provinces and districts fuel prices are published for, the
 * last price update, the archive of a district's prices (each day's price drifts back from
 * today's by a fixed step a day), the cost of a trip (distance between the district centres,
 * the departure's price of the fuel), the static pages of the menu and the tales (categories,
 * age groups, the tales of a category, one tale and its media, and how many tales the member has earned).
 * Backend.Api hands each request here first; null means the call is not one of these.
 */
final class ContentTools {
    /** How much a litre cost less for each day back from today, in the archive. */
    static final double DAILY_DRIFT = 0.05;

    private static final Map<State, Tales> TALES = new WeakHashMap<>();
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;

    private ContentTools() {
    }

    /** The tales the stand-in serves, and how many of them each member (by card number) has earned. */
    static final class Tales {
        final List<Map<String, Object>> categories = new ArrayList<>();
        final List<Map<String, Object>> ageGroups = new ArrayList<>();
        final List<Map<String, Object>> tales = new ArrayList<>();
        final Map<String, Integer> earned = new LinkedHashMap<>();
        final String lastPriceUpdate = LocalDateTime.now().withNano(0).toString();
    }

    static MockResponse answer(RecordedRequest request, State s) {
        synchronized (s) {
            Tales t = tales(s);
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            if (!"GET".equals(request.getMethod())) {
                return null;
            }
            Matcher m;
            if (path.equals("/api/prileza/provinces")) {
                return provinces(s);
            } else if ((m = match("/api/prileza/provinces/([^/]+)/districts", path)) != null) {
                return districts(s, m.group(1));
            } else if (path.equals("/api/prileza/lastupdate")) {
                return json(200, Map.of("lastUpdateDate", t.lastPriceUpdate));
            } else if (path.equals("/api/prileza/prices/archive")) {
                return archive(s, url);
            } else if (path.equals("/api/prileza/fuelconsumption")) {
                return consumption(s, url);
            } else if (path.equals("/api/tales/categories")) {
                return categories(t);
            } else if (path.equals("/api/tales/agegroups")) {
                return json(200, t.ageGroups);
            } else if (path.equals("/api/tales/me")) {
                return myTales(s, t, request);
            } else if (path.equals("/api/tales")) {
                return talesOfCategory(s, t, request, url);
            } else if ((m = match("/api/tales/([^/]+)", path)) != null) {
                return tale(s, t, request, m.group(1));
            } else if ((m = match("/media/tales/([^/]+)\\.(mp3|png)", path)) != null) {
                return media(t, intValue("id", m.group(1)), m.group(2));
            }
            return null;
        }
    }

    private static Matcher match(String pattern, String path) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        return m.matches() ? m : null;
    }

    // ---- fuel prices and the trip cost ----

    private static MockResponse provinces(State s) {
        List<Map<String, Object>> body = new ArrayList<>();
        for (Map.Entry<Integer, String> province : s.provinces.entrySet()) {
            body.add(Map.of("code", province.getKey(), "name", province.getValue()));
        }
        return json(200, body);
    }

    private static MockResponse districts(State s, String provinceText) {
        int province = intValue("provinceId", provinceText);
        if (!s.provinces.containsKey(province)) {
            return badRequest("provinceId", provinceText, "UnknownProvince", "There is no province " + provinceText + ".");
        }
        List<Map<String, Object>> body = new ArrayList<>();
        for (State.District district : s.districts) {
            if (district.provinceCode == province) {
                body.add(Map.of("code", district.code, "name", district.name,
                        "latitude", district.latitude, "longitude", district.longitude));
            }
        }
        return json(200, body);
    }

    /** Each day of the range, newest first, with the district's prices of that day. */
    private static MockResponse archive(State s, HttpUrl url) {
        String code = url.queryParameter("DistrictCode");
        State.District district = code == null ? null : s.district(code);
        if (district == null) {
            return badRequest("DistrictCode", code, "UnknownDistrict", "There is no district " + code + ".");
        }
        LocalDate start = date("StartDate", url.queryParameter("StartDate"));
        LocalDate end = date("EndDate", url.queryParameter("EndDate"));
        LocalDate today = LocalDate.now();
        if (start.isAfter(end)) {
            return badRequest("StartDate", url.queryParameter("StartDate"), "InvalidRange", "The start date is after the end date.");
        }
        if (end.isAfter(today)) {
            end = today;
        }
        List<Map<String, Object>> body = new ArrayList<>();
        for (LocalDate day = end; !day.isBefore(start); day = day.minusDays(1)) {
            long daysBack = ChronoUnit.DAYS.between(day, today);
            List<Map<String, Object>> prices = new ArrayList<>();
            for (State.Price price : s.prices) {
                if (price.districtCode.equals(district.code)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("amount", Math.round((price.amount - DAILY_DRIFT * daysBack) * 100) / 100.0);
                    item.put("priceDate", day.format(DAY));
                    item.put("productCode", price.productCode);
                    item.put("productName", price.productName);
                    item.put("productShortName", price.productName);
                    prices.add(item);
                }
            }
            body.add(Map.of("day", day.format(DAY), "prices", prices));
        }
        return json(200, body);
    }

    /**
     * The trip from one district centre to another: the price of a km is the average consumption
     * (litres a 100 km) times the departure's price of the fuel; the total is that times the
     * distance.
     */
    private static MockResponse consumption(State s, HttpUrl url) {
        State.District from = district(s, url, "DepartureDistrictCode", "DepartureProvinceCode");
        State.District to = district(s, url, "DestinationDistrictCode", "DestinationProvinceCode");
        String fuel = url.queryParameter("FuelType");
        String productCode = "gasoline".equals(fuel) ? "002" : "diesel".equals(fuel) || "ultradiesel".equals(fuel) ? "001" : null;
        if (productCode == null) {
            return badRequest("FuelType", fuel, "UnknownFuelType", "There is no fuel type " + fuel + ".");
        }
        double average = doubleValue("AverageFuelConsumption", url.queryParameter("AverageFuelConsumption"));
        if (average <= 0) {
            return badRequest("AverageFuelConsumption", String.valueOf(average), "NotPositive", "The average consumption must be above 0.");
        }
        Double litrePrice = null;
        for (State.Price price : s.prices) {
            if (price.districtCode.equals(from.code) && price.productCode.equals(productCode)) {
                litrePrice = price.amount;
            }
        }
        if (litrePrice == null) {
            return error(404, "PriceNotFound", "There is no price of " + fuel + " in " + from.name + ".");
        }
        double km = Backend.Api.distanceKm(from.latitude, from.longitude, to.latitude, to.longitude);
        double perKm = average / 100 * litrePrice;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("averageConsumptionPerKm", Math.round(perKm * 100) / 100.0);
        body.put("totalConsumption", Math.round(perKm * km * 100) / 100.0);
        return json(200, body);
    }

    private static State.District district(State s, HttpUrl url, String codeName, String provinceName) {
        String code = url.queryParameter(codeName);
        int province = intValue(provinceName, url.queryParameter(provinceName));
        State.District district = code == null ? null : s.district(code);
        if (district == null || district.provinceCode != province) {
            throw new Failure(badRequest(codeName, code, "UnknownDistrict", "There is no district " + code + " in province " + province + "."));
        }
        return district;
    }

    // ---- tales ----

    private static MockResponse categories(Tales t) {
        List<Map<String, Object>> body = new ArrayList<>();
        for (Map<String, Object> category : t.categories) {
            int count = 0;
            for (Map<String, Object> tale : t.tales) {
                if (tale.get("categoryId").equals(category.get("id"))) {
                    count++;
                }
            }
            Map<String, Object> item = new LinkedHashMap<>(category);
            item.put("count", count);
            body.add(item);
        }
        return json(200, body);
    }

    /** A member's tales: those earned so far of all there are. */
    private static MockResponse myTales(State s, Tales t, RecordedRequest request) {
        State.Member member = member(s, request);
        if (member == null) {
            return error(401, "Unauthorized", "Your session has ended. Please sign in again.");
        }
        return json(200, Map.of("activeTalesCount", earned(t, member), "totalTalesCount", t.tales.size()));
    }

    private static MockResponse talesOfCategory(State s, Tales t, RecordedRequest request, HttpUrl url) {
        int categoryId = intValue("CategoryId", url.queryParameter("CategoryId"));
        String age = url.queryParameter("AgeCategoryId");
        Integer ageGroup = age == null ? null : intValue("AgeCategoryId", age);
        Map<String, Object> category = null;
        for (Map<String, Object> c : t.categories) {
            if ((Integer) c.get("id") == categoryId) {
                category = c;
            }
        }
        if (category == null) {
            return error(404, "CategoryNotFound", "The tale category " + categoryId + " was not found.");
        }
        State.Member member = member(s, request);
        List<Map<String, Object>> tales = new ArrayList<>();
        for (Map<String, Object> tale : t.tales) {
            if ((Integer) tale.get("categoryId") == categoryId && (ageGroup == null || ageGroup.equals(tale.get("ageGroupId")))) {
                tales.add(taleJson(t, tale, member, request));
            }
        }
        return json(200, Map.of("categoryTitle", category.get("title"), "tales", tales));
    }

    private static MockResponse tale(State s, Tales t, RecordedRequest request, String idText) {
        int id = intValue("id", idText);
        for (Map<String, Object> tale : t.tales) {
            if ((Integer) tale.get("id") == id) {
                return json(200, taleJson(t, tale, member(s, request), request));
            }
        }
        return error(404, "TaleNotFound", "The tale " + id + " was not found.");
    }

    /**
     * A tale's media, made here: its sound as MPEG-2 layer III frames (8 kbit/s, mono, 16 kHz: 36
     * bytes for each 36 ms) as long as the tale, silent, as their side information is empty (no
     * encoder here to make a tone); its picture a plain PNG.
     */
    private static MockResponse media(Tales t, int id, String type) {
        for (Map<String, Object> tale : t.tales) {
            if ((Integer) tale.get("id") == id) {
                okio.Buffer body = new okio.Buffer();
                if (type.equals("mp3")) {
                    for (int frame = 0; frame < (Integer) tale.get("duration") * 16000 / 576; frame++) {
                        body.write(new byte[] {(byte) 0xFF, (byte) 0xF3, 0x18, (byte) 0xC0}).write(new byte[32]);
                    }
                } else {
                    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    image.createGraphics().fillRect(0, 0, 320, 320);
                    try {
                        javax.imageio.ImageIO.write(image, "png", body.outputStream());
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                }
                return new MockResponse().setHeader("Content-Type", type.equals("mp3") ? "audio/mpeg" : "image/png").setBody(body);
            }
        }
        return error(404, "TaleNotFound", "The tale " + id + " was not found.");
    }

    /** A tale is open to a member who has earned it (the earliest ones first); guests see all closed. */
    private static Map<String, Object> taleJson(Tales t, Map<String, Object> tale, State.Member member, RecordedRequest request) {
        Map<String, Object> body = new LinkedHashMap<>(tale);
        body.remove("categoryId");
        body.remove("ageGroupId");
        body.put("isActive", member != null && t.tales.indexOf(tale) < earned(t, member));
        String base = request.getRequestUrl().newBuilder("/").build().toString();
        List<Map<String, Object>> media = new ArrayList<>();
        media.add(Map.of("propertyName", "TaleDetailImage", "title", tale.get("title"), "url", base + "media/tales/" + tale.get("id") + ".png"));
        media.add(Map.of("propertyName", "Audio", "title", tale.get("title"), "url", base + "media/tales/" + tale.get("id") + ".mp3"));
        body.put("media", media);
        return body;
    }

    private static int earned(Tales t, State.Member member) {
        return Math.min(t.earned.getOrDefault(member.cardNo, 0), t.tales.size());
    }

    private static State.Member member(State s, RecordedRequest request) {
        String header = request.getHeader(Backend.SESSION_HEADER);
        return header != null && header.startsWith("Bearer ") ? s.sessions.get(header.substring(7)) : null;
    }

    // ---- the data kept beside the State ----

    /** The tales and the menu's static pages, added once for each State. */
    private static Tales tales(State s) {
        Tales t = TALES.get(s);
        if (t != null) {
            return t;
        }
        t = new Tales();
        s.contents.add(content("opetWorldcard", "Opet Worldcard", "<p>Earn points with your Worldcard at every station.</p>"));
        s.contents.add(content("perfectionDelegate", "Perfection delegate", "<p>Our delegates check every station for service quality.</p>"));
        s.contents.add(content("otobilim", "Orange key chain", "<p>Road safety lessons for drivers of all ages.</p>"));
        s.contents.add(content("fableInfo", "About the tales", "<p>Every purchase at a station earns you a new audio tale.</p>"));
        s.contents.add(content("fableSSS", "Tales: questions and answers", "<p>Tales you have earned can be listened to at any time.</p>"));
        t.ageGroups.add(Map.of("id", 1, "title", "3-6"));
        t.ageGroups.add(Map.of("id", 2, "title", "7-10"));
        t.categories.add(category(1, "Animals"));
        t.categories.add(category(2, "Journeys"));
        t.categories.add(category(3, "Sea stories"));
        t.tales.add(tale(1, 1, 1, "The brave little fox", 300));
        t.tales.add(tale(2, 1, 2, "The owl who could not sleep", 420));
        t.tales.add(tale(3, 2, 1, "A road trip to the mountains", 365));
        t.tales.add(tale(4, 2, 2, "The lost map", 510));
        t.tales.add(tale(5, 1, 1, "Friends at the station", 240));
        for (State.Member member : s.members.values()) {
            t.earned.put(member.cardNo, 2);
        }
        TALES.put(s, t);
        return t;
    }

    /** Lets tests and the start command give a member more or fewer tales. */
    static void setEarnedTales(State s, String cardNo, int count) {
        synchronized (s) {
            tales(s).earned.put(cardNo, count);
        }
    }

    private static Map<String, Object> content(String keyword, String title, String html) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("keyword", keyword);
        content.put("title", title);
        content.put("htmlContent", html);
        content.put("buttonText", null);
        content.put("parameters", new LinkedHashMap<String, String>());
        return content;
    }

    private static Map<String, Object> category(int id, String title) {
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", id);
        category.put("title", title);
        category.put("media", Map.of("propertyName", "TaleListImage", "title", title, "url", ""));
        return category;
    }

    private static Map<String, Object> tale(int id, int categoryId, int ageGroupId, String title, int seconds) {
        Map<String, Object> tale = new LinkedHashMap<>();
        tale.put("id", id);
        tale.put("title", title);
        tale.put("description", "<p>" + title + ", read aloud for the whole family.</p>");
        tale.put("shortText", title + ".");
        tale.put("duration", seconds);
        tale.put("categoryId", categoryId);
        tale.put("ageGroupId", ageGroupId);
        return tale;
    }

    // ---- answers ----

    private static LocalDate date(String name, String text) {
        if (text == null || text.isEmpty()) {
            throw new Failure(badRequest(name, text, "Required", name + " is required."));
        }
        for (String pattern : new String[] {"yyyy-MM-dd", "dd.MM.yyyy", "dd/MM/yyyy", "yyyyMMdd"}) {
            try {
                return LocalDate.parse(text.length() > 10 && text.charAt(4) == '-' ? text.substring(0, 10) : text,
                        DateTimeFormatter.ofPattern(pattern, Locale.ROOT));
            } catch (DateTimeParseException e) {
                // the next form
            }
        }
        throw new Failure(badRequest(name, text, "InvalidDate", name + " is not a date."));
    }

    private static int intValue(String name, String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Failure(badRequest(name, text, "NotANumber", name + " must be a number."));
        }
    }

    private static double doubleValue(String name, String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Failure(badRequest(name, text, "NotANumber", name + " must be a number."));
        }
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

    private static MockResponse badRequest(String property, String value, String errorCode, String errorMessage) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("propertyName", property);
        item.put("errorMessage", errorMessage);
        item.put("attemptedValue", value);
        item.put("errorCode", errorCode);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorCode", errorCode);
        body.put("errorMessage", errorMessage);
        body.put("errors", List.of(item));
        return json(400, body);
    }

    /** Ends a call with the given error answer. */
    static final class Failure extends RuntimeException {
        final MockResponse response;

        Failure(MockResponse response) {
            super(null, null, false, false);
            this.response = response;
        }
    }

    /** answer, with a failed check turned into its error answer. */
    static MockResponse answerOrFailure(RecordedRequest request, State s) {
        try {
            return answer(request, s);
        } catch (Failure failure) {
            return failure.response;
        }
    }
}
