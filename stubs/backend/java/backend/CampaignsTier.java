// The backend stand-in's campaign and loyalty-tier calls: categories, joining a campaign, the tier, points, vehicle and own campaigns.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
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
 * Answers the campaign and loyalty-tier calls from the backend's State and the tier data kept
 * here beside it: the campaign categories (those of the campaigns the State holds), a member's
 * participations (the member's campaign list and a campaign show them), the contract of a
 * campaign, joining one by its join type; the member's tier segment (from the points, which
 * joining a tier campaign raises), the segments and their privileges, the tier campaigns and
 * joining them, the vehicle (checked against the brands and models kept here), the tier's
 * services and the member's own campaigns (a few a member may create). Backend.Api hands each
 * request here first; null means the call is not one of these.
 */
final class CampaignsTier {
    /** How many own campaigns a member may create. */
    static final int OWN_CAMPAIGN_LIMIT = 3;

    private static final Map<State, Tier> TIERS = new WeakHashMap<>();
    private static final Gson GSON = new Gson();
    private static final Pattern PLATE = Pattern.compile("(0[1-9]|[1-7][0-9]|8[01])[A-Z]{1,3}[0-9]{2,4}");

    private CampaignsTier() {
    }

    /** A segment of the tier: members whose points are within min..max (max 0: no upper end). */
    static final class Segment {
        final String code;
        final String name;
        final double min;
        final double max;

        Segment(String code, String name, double min, double max) {
            this.code = code;
            this.name = name;
            this.min = min;
            this.max = max;
        }
    }

    /** What the stand-in keeps for the campaigns and the tier, per State. */
    static final class Tier {
        final List<Segment> segments = new ArrayList<>();
        /** By card number: the campaign ids joined, and how often. */
        final Map<String, Map<Integer, Integer>> participations = new LinkedHashMap<>();
        /** By card number: the point entries (name, point, earned date). */
        final Map<String, List<Map<String, Object>>> points = new LinkedHashMap<>();
        final Map<String, Set<Integer>> tierJoins = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> vehicles = new LinkedHashMap<>();
        final Map<String, List<String>> brands = new LinkedHashMap<>();
        final List<Map<String, Object>> services = new ArrayList<>();
        final List<Map<String, Object>> ownCampaigns = new ArrayList<>();
        final Map<String, Set<Integer>> ownJoins = new LinkedHashMap<>();
    }

    static MockResponse answer(RecordedRequest request, State s) {
        synchronized (s) {
            Tier t = tier(s);
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            String method = request.getMethod();
            Matcher m;
            if ("GET".equals(method)) {
                if (path.equals("/api/campaigns")) {
                    return memberCampaigns(s, t, request, url);
                } else if ((m = match("/api/campaigns/([0-9]+)", path)) != null) {
                    return json(200, withParticipation(t, campaign(s, m.group(1)), member(s, request)));
                } else if ((m = match("/api/campaigns/([0-9]+)/contract", path)) != null) {
                    return contract(campaign(s, m.group(1)));
                } else if ((m = match("/api/categories/([^/]+)", path)) != null) {
                    return categories(s, m.group(1));
                } else if (path.equals("/api/britetia/me")) {
                    return json(200, tierMember(t, requireMember(s, request)));
                } else if (path.equals("/api/britetia/advantages")) {
                    return advantages(t);
                } else if (path.equals("/api/britetia/me/vehicle")) {
                    return vehicle(t, requireMember(s, request));
                } else if (path.equals("/api/britetia/vehiclebrand")) {
                    return brands(t);
                } else if (path.equals("/api/bluechipassitance")) {
                    return json(200, t.services);
                } else if ((m = match("/api/bluechipcampaign/campaigns/([0-9]+)", path)) != null) {
                    return json(200, tierCampaignJson(t, tierCampaign(s, m.group(1)), requireMember(s, request)));
                } else if (path.equals("/api/createowncampaigns")) {
                    return ownCampaigns(t, requireMember(s, request), url.queryParameter("isMaster"));
                } else if ((m = match("/api/createowncampaigns/([0-9]+)", path)) != null) {
                    requireMember(s, request);
                    Map<String, Object> campaign = new LinkedHashMap<>(ownCampaign(t, m.group(1)));
                    // The detail screen shows the campaign's text as its message.
                    campaign.put("message", campaign.get("content"));
                    return json(200, campaign);
                }
            } else if ("POST".equals(method)) {
                if (path.equals("/api/campaigns/participate")) {
                    return participate(s, t, requireMember(s, request), body(request));
                } else if ((m = match("/api/bluechipcampaign/campaigns/([0-9]+)/join", path)) != null) {
                    return joinTierCampaign(s, t, requireMember(s, request), m.group(1));
                } else if (path.equals("/api/createowncampaigns/checkavailability")) {
                    return json(200, availability(t, requireMember(s, request)));
                } else if (path.equals("/api/createowncampaigns/join")) {
                    return joinOwnCampaign(t, requireMember(s, request), body(request));
                }
            } else if ("PUT".equals(method) && path.equals("/api/britetia/me/vehicle")) {
                return saveVehicle(t, requireMember(s, request), body(request));
            }
            return null;
        }
    }

    private static Matcher match(String pattern, String path) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        return m.matches() ? m : null;
    }

    // ---- campaigns ----

    /** The member's campaigns: those for all users and those targeted at members, each with its participation. */
    private static MockResponse memberCampaigns(State s, Tier t, RecordedRequest request, HttpUrl url) {
        State.Member member = requireMember(s, request);
        String visibleTo = url.queryParameter("VisibleTo");
        String categoryId = url.queryParameter("CategoryId");
        String showOnMain = url.queryParameter("ShowOnMain");
        String keyword = url.queryParameter("Keyword");
        String categoryKey = url.queryParameter("CategoryKey");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> campaign : s.campaigns) {
            @SuppressWarnings("unchecked")
            Map<String, Object> category = (Map<String, Object>) campaign.get("category");
            if ((visibleTo == null || visibleTo.equals(campaign.get("visibleTo")))
                    && (categoryId == null || categoryId.equals(String.valueOf(category.get("id"))))
                    && (categoryKey == null || categoryKey.equals(category.get("key")))
                    && (showOnMain == null || Boolean.parseBoolean(showOnMain) == (Boolean) campaign.get("showOnMain"))
                    && (keyword == null || ((String) campaign.get("title")).toLowerCase(Locale.ROOT)
                            .contains(keyword.toLowerCase(Locale.ROOT)))) {
                found.add(withParticipation(t, campaign, member));
            }
        }
        return json(200, found);
    }

    /** A copy of the campaign with the member's participation: joined or not, and how often. */
    private static Map<String, Object> withParticipation(Tier t, Map<String, Object> campaign, State.Member member) {
        Map<String, Object> copy = new LinkedHashMap<>(campaign);
        if (member == null) {
            return copy;
        }
        int count = t.participations.getOrDefault(member.cardNo, Map.of()).getOrDefault((Integer) campaign.get("id"), 0);
        int limit = campaign.get("participationLimit") == null ? 1 : (Integer) campaign.get("participationLimit");
        Map<String, Object> participation = new LinkedHashMap<>();
        participation.put("isParticipated", count > 0);
        participation.put("participationCount", count);
        participation.put("remainingParticipationCount", Math.max(0, limit - count));
        participation.put("description", count > 0 ? "You have joined " + campaign.get("title") + "." : null);
        copy.put("participation", participation);
        return copy;
    }

    private static Map<String, Object> campaign(State s, String idText) {
        int id = Integer.parseInt(idText);
        for (Map<String, Object> campaign : s.campaigns) {
            if ((Integer) campaign.get("id") == id) {
                return campaign;
            }
        }
        throw new Failure(error(404, "CampaignNotFound", "The campaign " + id + " was not found."));
    }

    private static Map<String, Object> campaignByCode(State s, String code) {
        for (Map<String, Object> campaign : s.campaigns) {
            if (code != null && code.equalsIgnoreCase((String) campaign.get("code"))) {
                return campaign;
            }
        }
        throw new Failure(badRequest("campaignCode", code, "CampaignNotFound", "There is no campaign with the code " + code + "."));
    }

    private static MockResponse contract(Map<String, Object> campaign) {
        return json(200, Map.of("content", "<h3>" + campaign.get("title") + "</h3><p>By joining you agree that your card and plate are "
                + "used to give you the campaign's benefit until " + campaign.get("endDate") + ".</p>"));
    }

    /** The categories of one type: for campaigns, those of the campaigns there are, in their order. */
    private static MockResponse categories(State s, String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        if ("Campaign".equalsIgnoreCase(type)) {
            Set<Object> keys = new LinkedHashSet<>();
            for (Map<String, Object> campaign : s.campaigns) {
                @SuppressWarnings("unchecked")
                Map<String, Object> category = (Map<String, Object>) campaign.get("category");
                if (keys.add(category.get("key"))) {
                    found.add(category);
                }
            }
        }
        return json(200, found);
    }

    /**
     * Joins the campaign with the code: the join type says what the request must carry (a plate, a
     * password, the member's own card number, a six-digit QR code); a campaign that needs consent
     * needs saveRequestData; a campaign may be joined only up to its participation limit.
     */
    private static MockResponse participate(State s, Tier t, State.Member member, JsonObject body) {
        String code = string(body, "campaignCode");
        Map<String, Object> campaign = campaignByCode(s, code);
        String joinType = String.valueOf(campaign.get("joinType"));
        String plate = string(body, "plate");
        String password = string(body, "password");
        String cardNo = string(body, "cardNo");
        if (joinType.equals("WithPlate") || joinType.equals("WithPlateAndPass")) {
            String normal = plate == null ? "" : plate.replace(" ", "").toUpperCase(Locale.ROOT);
            if (normal.isEmpty()) {
                throw new Failure(badRequest("plate", plate, "Required", "Enter your plate."));
            }
            if (!PLATE.matcher(normal).matches()) {
                throw new Failure(badRequest("plate", plate, "InvalidPlate", "The plate " + plate + " is not valid."));
            }
        }
        if ((joinType.equals("WithPlateAndPass") || joinType.equals("WithPhoneAndPass")) && (password == null || password.isEmpty())) {
            throw new Failure(badRequest("password", password, "Required", "Enter the password."));
        }
        if (joinType.equals("WithCard") && !member.cardNo.equals(cardNo == null ? null : cardNo.replace(" ", ""))) {
            throw new Failure(badRequest("cardNo", cardNo, "CardNotYours", "Enter the number of your own card."));
        }
        if (joinType.equals("WithDynamicQr") && (password == null || !password.matches("[0-9]{6}"))) {
            throw new Failure(badRequest("participationCode", password, "InvalidCode", "The code of the QR is not valid."));
        }
        if (Boolean.TRUE.equals(campaign.get("isConsentRequired")) && !(body.has("saveRequestData")
                && !body.get("saveRequestData").isJsonNull() && body.get("saveRequestData").getAsBoolean())) {
            throw new Failure(badRequest("saveRequestData", null, "ConsentRequired", "Accept the campaign's terms to join."));
        }
        Map<Integer, Integer> joined = t.participations.computeIfAbsent(member.cardNo, k -> new LinkedHashMap<>());
        int id = (Integer) campaign.get("id");
        int limit = campaign.get("participationLimit") == null ? 1 : (Integer) campaign.get("participationLimit");
        if (joined.getOrDefault(id, 0) >= limit) {
            throw new Failure(badRequest("campaignCode", code, "AlreadyParticipated", "You have already joined " + campaign.get("title") + "."));
        }
        joined.merge(id, 1, Integer::sum);
        return json(200, Map.of("message", "You have joined " + campaign.get("title") + "."));
    }

    // ---- the tier ----

    private static Segment segmentOf(Tier t, double point) {
        Segment found = t.segments.get(0);
        for (Segment segment : t.segments) {
            if (point >= segment.min) {
                found = segment;
            }
        }
        return found;
    }

    private static double pointsOf(Tier t, State.Member member) {
        double total = 0;
        for (Map<String, Object> entry : entries(t, member)) {
            total += (Double) entry.get("point");
        }
        return total;
    }

    /** The member's point entries, opening with the points the member had. */
    private static List<Map<String, Object>> entries(Tier t, State.Member member) {
        return t.points.computeIfAbsent(member.cardNo, k -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(entry("Fuel purchases", member.point, LocalDate.now().minusDays(30).toString()));
            return list;
        });
    }

    private static Map<String, Object> entry(String name, double point, String earnedDate) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", name);
        entry.put("point", point);
        entry.put("earnedDate", earnedDate);
        return entry;
    }

    /** The member's segment (from the points) and the points, grouped by where they were earned. */
    private static Map<String, Object> tierMember(Tier t, State.Member member) {
        double point = pointsOf(t, member);
        Segment segment = segmentOf(t, point);
        int index = t.segments.indexOf(segment);
        Map<String, Object> current = new LinkedHashMap<>();
        current.put("point", point);
        current.put("remainingPointForUpperSegment", index + 1 < t.segments.size() ? t.segments.get(index + 1).min - point : null);
        current.put("code", segment.code);
        current.put("name", segment.name);
        current.put("segment", segment.name);
        current.put("maxLevel", segment.max);
        current.put("minLevel", segment.min);
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> entry : entries(t, member)) {
            Map<String, Object> group = groups.computeIfAbsent((String) entry.get("name"), name -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("name", name);
                g.put("point", 0.0);
                g.put("details", new ArrayList<Map<String, Object>>());
                return g;
            });
            group.put("point", (Double) group.get("point") + (Double) entry.get("point"));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> details = (List<Map<String, Object>>) group.get("details");
            details.add(entry);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("currentSegment", current);
        body.put("points", new ArrayList<>(groups.values()));
        return body;
    }

    /** The segments, each with its privileges (the tier campaigns among them open their detail). */
    private static MockResponse advantages(Tier t) {
        List<Map<String, Object>> body = new ArrayList<>();
        int id = 100;
        for (Segment segment : t.segments) {
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(item(id++, segment.name + " fuel discount", "<p>Members of " + segment.name + " save on every litre.</p>", false));
            items.add(item(id++, segment.name + " car wash", "<p>A free car wash each month for " + segment.name + ".</p>", false));
            List<Map<String, Object>> categories = List.of(Map.of("name", "Fuel and car care", "items", items));
            Map<String, Object> advantage = new LinkedHashMap<>();
            advantage.put("name", "Privileges");
            advantage.put("categories", categories);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("code", segment.code);
            item.put("name", segment.name);
            item.put("segment", segment.name);
            item.put("advantages", List.of(advantage));
            body.add(item);
        }
        return json(200, body);
    }

    private static Map<String, Object> item(int id, String title, String content, boolean ownCampaign) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("pageTitle", title);
        item.put("content", content);
        item.put("imageUrl", "");
        item.put("isCreateYourCampaign", ownCampaign);
        return item;
    }

    private static Map<String, Object> tierCampaign(State s, String idText) {
        int id = Integer.parseInt(idText);
        for (Map<String, Object> campaign : s.tierCampaigns) {
            if ((Integer) campaign.get("id") == id) {
                return campaign;
            }
        }
        throw new Failure(error(404, "CampaignNotFound", "The campaign " + id + " was not found."));
    }

    /** A tier campaign as the member sees it: joinable until joined, then with the member's code. */
    private static Map<String, Object> tierCampaignJson(Tier t, Map<String, Object> campaign, State.Member member) {
        Map<String, Object> copy = new LinkedHashMap<>(campaign);
        boolean joined = t.tierJoins.getOrDefault(member.cardNo, Set.of()).contains((Integer) campaign.get("id"));
        copy.put("canJoin", !joined);
        copy.put("codes", joined ? List.of(code(member, (Integer) campaign.get("id"))) : List.of());
        copy.put("content", campaign.get("description"));
        copy.put("expiryDate", campaign.get("endDate"));
        return copy;
    }

    private static String code(State.Member member, int campaignId) {
        return String.format(Locale.ROOT, "BT%04d%s", campaignId, member.cardNo.substring(member.cardNo.length() - 4));
    }

    /** Joining a tier campaign once gives its bonus points. */
    private static MockResponse joinTierCampaign(State s, Tier t, State.Member member, String idText) {
        Map<String, Object> campaign = tierCampaign(s, idText);
        int id = (Integer) campaign.get("id");
        if (!t.tierJoins.computeIfAbsent(member.cardNo, k -> new LinkedHashSet<>()).add(id)) {
            throw new Failure(badRequest("id", idText, "AlreadyJoined", "You have already joined " + campaign.get("title") + "."));
        }
        Number bonus = (Number) campaign.get("bonusPoints");
        if (bonus != null) {
            entries(t, member).add(entry("Campaigns", bonus.doubleValue(), LocalDate.now().toString()));
        }
        return json(200, Map.of("message", "You have joined " + campaign.get("title") + ". Your code is " + code(member, id) + "."));
    }

    // ---- the vehicle ----

    private static MockResponse vehicle(Tier t, State.Member member) {
        Map<String, Object> vehicle = t.vehicles.get(member.cardNo);
        if (vehicle == null) {
            // Nothing saved yet: the member's plate and the vehicle's fields empty.
            vehicle = new LinkedHashMap<>();
            vehicle.put("plate", member.plate);
            for (String field : new String[]{"brand", "model", "make", "kind", "vehicleVin"}) {
                vehicle.put(field, "");
            }
        }
        return json(200, vehicle);
    }

    private static MockResponse brands(Tier t) {
        List<Map<String, Object>> body = new ArrayList<>();
        for (Map.Entry<String, List<String>> brand : t.brands.entrySet()) {
            body.add(Map.of("brand", brand.getKey(), "models", brand.getValue()));
        }
        return json(200, body);
    }

    /** Saves the vehicle: a valid plate, a known brand and one of its models, real dates, and the member's approval. */
    private static MockResponse saveVehicle(Tier t, State.Member member, JsonObject body) {
        String plate = string(body, "plate");
        String normal = plate == null ? "" : plate.replace(" ", "").toUpperCase(Locale.ROOT);
        if (normal.isEmpty()) {
            throw new Failure(badRequest("plate", plate, "Required", "Enter your plate."));
        }
        if (!PLATE.matcher(normal).matches()) {
            throw new Failure(badRequest("plate", plate, "InvalidPlate", "The plate " + plate + " is not valid."));
        }
        String brand = string(body, "brand");
        List<String> models = brand == null ? null : t.brands.get(brand);
        if (models == null) {
            throw new Failure(badRequest("brand", brand, "UnknownBrand", "Choose a brand from the list."));
        }
        String model = string(body, "model");
        if (model == null || !models.contains(model)) {
            throw new Failure(badRequest("model", model, "UnknownModel", "Choose a model of " + brand + "."));
        }
        for (String date : new String[] {"privateInsuranceEnd", "publicInsuranceEnd"}) {
            String text = string(body, date);
            if (text != null && !text.isEmpty()) {
                try {
                    LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
                } catch (DateTimeParseException e) {
                    throw new Failure(badRequest(date, text, "InvalidDate", "The date is not valid."));
                }
            }
        }
        if (!(body.has("isApproved") && !body.get("isApproved").isJsonNull() && body.get("isApproved").getAsBoolean())) {
            throw new Failure(badRequest("isApproved", null, "ApprovalRequired", "Approve the vehicle terms to save your vehicle."));
        }
        Map<String, Object> vehicle = new LinkedHashMap<>();
        for (String name : new String[] {"brand", "model", "make", "kind", "privateInsuranceEnd", "publicInsuranceEnd", "vehicleVin"}) {
            vehicle.put(name, string(body, name));
        }
        vehicle.put("plate", normal);
        t.vehicles.put(member.cardNo, vehicle);
        member.plate = normal;
        return new MockResponse().setResponseCode(204);
    }

    // ---- own campaigns ----

    /**
     * With isMaster, every own campaign, each saying whether the member may still create it or has
     * created it (then with its message); without, the offers the member may still create, each a
     * product, a campaign type and a price with what it earns.
     */
    private static MockResponse ownCampaigns(Tier t, State.Member member, String isMaster) {
        Set<Integer> joined = t.ownJoins.getOrDefault(member.cardNo, Set.of());
        boolean remaining = joined.size() < OWN_CAMPAIGN_LIMIT;
        List<Map<String, Object>> body = new ArrayList<>();
        for (Map<String, Object> campaign : t.ownCampaigns) {
            boolean mine = joined.contains((Integer) campaign.get("id"));
            if (Boolean.parseBoolean(isMaster) || !mine) {
                Map<String, Object> copy = new LinkedHashMap<>(campaign);
                copy.put("isCreateYourCampaign", !mine);
                copy.put("isParticipationEnabled", !mine && remaining);
                copy.put("message", mine ? "You created " + campaign.get("title") + "." : null);
                body.add(copy);
            }
        }
        return json(200, body);
    }

    private static Map<String, Object> ownCampaign(Tier t, String idText) {
        int id = Integer.parseInt(idText);
        for (Map<String, Object> campaign : t.ownCampaigns) {
            if ((Integer) campaign.get("id") == id) {
                return campaign;
            }
        }
        throw new Failure(error(404, "CampaignNotFound", "The campaign " + id + " was not found."));
    }

    private static Map<String, Object> availability(Tier t, State.Member member) {
        int used = t.ownJoins.getOrDefault(member.cardNo, Set.of()).size();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("createYourCampaign", used < OWN_CAMPAIGN_LIMIT);
        // The screens show participantCount of maxParticipants as what is left.
        body.put("participantCount", OWN_CAMPAIGN_LIMIT - used);
        body.put("maxParticipants", OWN_CAMPAIGN_LIMIT);
        body.put("remainingParticipate", OWN_CAMPAIGN_LIMIT - used);
        body.put("participate", used);
        return body;
    }

    private static MockResponse joinOwnCampaign(Tier t, State.Member member, JsonObject body) {
        JsonElement idElement = body.get("id");
        if (idElement == null || idElement.isJsonNull()) {
            throw new Failure(badRequest("id", null, "Required", "Choose a campaign to create."));
        }
        Map<String, Object> campaign = ownCampaign(t, idElement.getAsString());
        Set<Integer> joined = t.ownJoins.computeIfAbsent(member.cardNo, k -> new LinkedHashSet<>());
        if (joined.contains((Integer) campaign.get("id"))) {
            throw new Failure(badRequest("id", idElement.getAsString(), "AlreadyCreated", "You have already created " + campaign.get("title") + "."));
        }
        if (joined.size() >= OWN_CAMPAIGN_LIMIT) {
            throw new Failure(badRequest("id", idElement.getAsString(), "NoParticipationLeft", "You have created all the campaigns you may."));
        }
        joined.add((Integer) campaign.get("id"));
        return json(200, Map.of("message", "You created " + campaign.get("title") + "."));
    }

    // ---- the data kept beside the State ----

    private static Tier tier(State s) {
        Tier t = TIERS.get(s);
        if (t != null) {
            return t;
        }
        t = new Tier();
        // A segment's code is its name: the segment screen finds the member's code among the names.
        t.segments.add(new Segment("Basic", "Basic", 0, 999));
        t.segments.add(new Segment("Ultra", "Ultra", 1000, 4999));
        t.segments.add(new Segment("Full", "Full", 5000, 9999));
        t.segments.add(new Segment("Extra", "Extra", 10000, 0));
        t.brands.put("Fiat", List.of("Egea", "Doblo"));
        t.brands.put("Renault", List.of("Clio", "Megane"));
        t.brands.put("Toyota", List.of("Corolla", "C-HR"));
        t.services.add(service("Roadside assistance", "Help on the road, day and night."));
        t.services.add(service("Tyre hotel", "Your seasonal tyres kept for you."));
        t.services.add(service("Vehicle inspection", "A yearly check at a partner garage."));
        t.ownCampaigns.add(own(21, "Fuel", "Discount", "100", "5"));
        t.ownCampaigns.add(own(22, "Fuel", "Discount", "250", "15"));
        t.ownCampaigns.add(own(23, "Fuel", "Points", "250", "300"));
        t.ownCampaigns.add(own(24, "Market", "Discount", "100", "10"));
        // A campaign joined with the plate, whose terms must be accepted first.
        Map<String, Object> plateCampaign = new LinkedHashMap<>(s.campaigns.isEmpty() ? Map.of() : s.campaigns.get(0));
        plateCampaign.put("id", 4);
        plateCampaign.put("title", "Plate bonus: 2 extra points a litre");
        plateCampaign.put("code", "PLATE2");
        plateCampaign.put("type", "WithJoined");
        plateCampaign.put("joinType", "WithPlate");
        plateCampaign.put("isConsentRequired", true);
        plateCampaign.put("participationLimit", 1);
        if (!plateCampaign.isEmpty() && plateCampaign.get("category") != null) {
            s.campaigns.add(plateCampaign);
        }
        // The tier campaigns screen has a tab for the member (key Me) and one for the vehicle.
        for (Map<String, Object> campaign : s.tierCampaigns) {
            campaign.putIfAbsent("bonusPoints", 500);
            campaign.put("categoryKey", "Me");
        }
        Map<String, Object> vehicleCampaign = new LinkedHashMap<>();
        vehicleCampaign.put("id", 12);
        vehicleCampaign.put("campaignId", 12);
        vehicleCampaign.put("title", "Free tyre check for your car");
        vehicleCampaign.put("description", "<p>Save your vehicle and get a free tyre check.</p>");
        vehicleCampaign.put("categoryKey", "Vehicle");
        vehicleCampaign.put("categoryName", "Vehicle");
        vehicleCampaign.put("startDate", "2025-01-01");
        vehicleCampaign.put("endDate", "2030-12-31");
        vehicleCampaign.put("showOnMain", false);
        vehicleCampaign.put("bonusPoints", 100);
        s.tierCampaigns.add(vehicleCampaign);
        s.contents.add(content("briteTiaInfo", "About the tier", "<p>Every litre and every purchase raises your points, and your points your segment.</p>"));
        s.contents.add(content("briteTiaSSS", "Tier: questions and answers", "<p>Your segment is set by the points of the last twelve months.</p>"));
        TIERS.put(s, t);
        return t;
    }

    private static Map<String, Object> service(String title, String description) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("title", title);
        service.put("description", description);
        service.put("url", "https://services.example/" + title.toLowerCase(Locale.ROOT).replace(' ', '-'));
        service.put("media", Map.of("url", ""));
        return service;
    }

    /** An offer: spend the price on the product within a month and earn the earning (TL off, or points). */
    private static Map<String, Object> own(int id, String product, String campaignType, String price, String earning) {
        String title = product + " " + campaignType.toLowerCase(Locale.ROOT) + ": spend " + price + " TL, earn " + earning;
        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("id", id);
        campaign.put("title", title);
        campaign.put("product", product);
        campaign.put("campaignType", campaignType);
        campaign.put("price", price);
        campaign.put("earning", earning);
        campaign.put("information", "Spend " + price + " TL on " + product.toLowerCase(Locale.ROOT) + " within a month.");
        campaign.put("priceDescription", price + " TL");
        campaign.put("content", "<p>" + title + ": create it and it is yours for a month.</p>");
        campaign.put("startDate", LocalDate.now().toString());
        campaign.put("endDate", LocalDate.now().plusMonths(1).toString());
        campaign.put("media", List.of());
        return campaign;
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

    // ---- requests and answers ----

    private static State.Member member(State s, RecordedRequest request) {
        String header = request.getHeader(Backend.SESSION_HEADER);
        return header != null && header.startsWith("Bearer ") ? s.sessions.get(header.substring(7)) : null;
    }

    private static State.Member requireMember(State s, RecordedRequest request) {
        State.Member member = member(s, request);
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
            throw new Failure(badRequest("body", text, "InvalidJson", "The request body is not valid JSON."));
        }
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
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
