// The backend stand-in's in-memory state: what the app's server holds, seeded with sample data.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's data: members with their OTP codes and sessions, provinces and
 * districts, stations, fuel prices, campaigns, social projects, static contents, preferences and
 * the service settings (maintenance, the minimum app version per market). Tests and the start
 * command change it through the public fields and methods; every answer is computed from it.
 */
public final class State {
    private final SecureRandom random = new SecureRandom();

    /** Planned maintenance: while on, the maintenance check answers with its message and dates. */
    public boolean maintenance;
    public String maintenanceMessage = "We are improving our services. Please try again later.";
    public String maintenanceStart = "2025-01-01T02:00:00";
    public String maintenanceEnd = "2025-01-01T04:00:00";

    /** The lowest app version each market may still run, and where to get the current one. */
    public final Map<String, String> minimumVersion = new LinkedHashMap<>();
    public final Map<String, String> storeUrl = new LinkedHashMap<>();

    public final Map<String, Member> members = new LinkedHashMap<>();
    /** Pending logins (their token to the member waiting for the OTP) and signed-in sessions. */
    public final Map<String, Pending> pending = new LinkedHashMap<>();
    public final Map<String, Member> sessions = new LinkedHashMap<>();
    /** The code texted last, for a login or a sign-up: what the user reads off their phone. */
    public String lastTexted;

    public final Map<Integer, String> provinces = new LinkedHashMap<>();
    public final List<District> districts = new ArrayList<>();
    public final List<Station> stations = new ArrayList<>();
    public final List<Price> prices = new ArrayList<>();
    public final List<Map<String, Object>> campaigns = new ArrayList<>();
    public final List<Map<String, Object>> tierCampaigns = new ArrayList<>();
    public final List<Map<String, Object>> socialProjects = new ArrayList<>();
    public final List<Map<String, Object>> contents = new ArrayList<>();

    public static final class Member {
        public String cardNo;
        public String mobilePhone;
        public String firstName;
        public String lastName;
        public String email;
        public String plate;
        public String cardType = "OpetCard";
        public double point;
        public final Map<String, String> preferences = new LinkedHashMap<>();
    }

    public static final class Pending {
        public final Member member;
        public final String code;
        public final long validUntil;

        Pending(Member member, String code, long validUntil) {
            this.member = member;
            this.code = code;
            this.validUntil = validUntil;
        }
    }

    public static final class District {
        public final int provinceCode;
        public final String code;
        public final String name;
        public final double latitude;
        public final double longitude;

        public District(int provinceCode, String code, String name, double latitude, double longitude) {
            this.provinceCode = provinceCode;
            this.code = code;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final class Station {
        public String id;
        public String name;
        public String address;
        public String districtCode;
        public String phone;
        public double latitude;
        public double longitude;
        /** Feature codes the station offers, by feature type ("Service", "Fuel", ...). */
        public final Map<String, List<String>> features = new LinkedHashMap<>();
    }

    public static final class Price {
        public final String districtCode;
        public final String productCode;
        public final String productName;
        public final double amount;

        public Price(String districtCode, String productCode, String productName, double amount) {
            this.districtCode = districtCode;
            this.productCode = productCode;
            this.productName = productName;
            this.amount = amount;
        }
    }

    /** The seconds an OTP code stays valid. */
    public int otpValiditySeconds = 180;

    /** Starts a login: a new code for the member and a pending token to verify it with. */
    public synchronized Pending startLogin(Member member, String token) {
        String code = String.format("%05d", random.nextInt(100_000));
        Pending login = new Pending(member, code, System.currentTimeMillis() + otpValiditySeconds * 1000L);
        pending.put(token, login);
        return login;
    }

    /** The code last sent to the member with this card number or phone, or null. */
    public synchronized String otpFor(String username) {
        String code = null;
        for (Pending login : pending.values()) {
            if (username.equals(login.member.cardNo) || username.equals(login.member.mobilePhone)) {
                code = login.code;
            }
        }
        return code;
    }

    public synchronized Member findMember(String username) {
        for (Member member : members.values()) {
            if (username.equals(member.cardNo) || username.equals(member.mobilePhone)) {
                return member;
            }
        }
        return null;
    }

    /** Ends the member's sessions on the server side, as when they signed in on another device. */
    public synchronized void endSessions(String cardNo) {
        sessions.values().removeIf(member -> member.cardNo.equals(cardNo));
    }

    public String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public District district(String code) {
        for (District district : districts) {
            if (district.code.equals(code)) {
                return district;
            }
        }
        return null;
    }

    /** Sample data: three provinces with their stations, prices, content and one member. */
    public static State seeded() {
        State s = new State();
        // Every market the app sends (MarketType); None, a device without either store, gets no
        // store address and the app opens the store of its build.
        for (String market : List.of("GooglePlay", "AppGallery", "AppStore", "None")) {
            s.minimumVersion.put(market, "1.0.0");
        }
        s.storeUrl.put("GooglePlay", "market://details?id=com.norsavio");
        s.storeUrl.put("AppGallery", "appmarket://details?id=com.norsavio");
        s.storeUrl.put("AppStore", "itms-apps://apps.apple.com/app/com.norsavio");

        s.provinces.put(6, "Ankara");
        s.provinces.put(34, "Istanbul");
        s.provinces.put(35, "Izmir");
        s.districts.add(new District(6, "0601", "Cankaya", 39.9208, 32.8541));
        s.districts.add(new District(34, "3401", "Kadikoy", 40.9909, 29.0303));
        s.districts.add(new District(34, "3402", "Besiktas", 41.0422, 29.0083));
        s.districts.add(new District(35, "3501", "Konak", 38.4189, 27.1287));

        s.station("101", "Cankaya Station", "Ataturk Blv. 10", "0601", 39.9180, 32.8600, "Service:006001,006002", "Fuel:001,002");
        s.station("201", "Kadikoy Station", "Bagdat Cd. 120", "3401", 40.9850, 29.0400, "Service:006001", "Fuel:001,002,003");
        s.station("202", "Besiktas Station", "Barbaros Blv. 44", "3402", 41.0450, 29.0050, "Service:006002", "Fuel:001,003");
        s.station("301", "Konak Station", "Gazi Blv. 5", "3501", 38.4200, 27.1300, "Service:006001", "Fuel:001,002");

        String[][] products = {{"001", "Diesel"}, {"002", "Gasoline 95"}, {"003", "Autogas"}};
        double[] base = {41.20, 42.75, 21.40};
        for (District district : s.districts) {
            // Prices differ a little by province, as transport costs do.
            double add = district.provinceCode == 34 ? 0.0 : district.provinceCode == 6 ? 0.55 : 0.35;
            for (int i = 0; i < products.length; i++) {
                s.prices.add(new Price(district.code, products[i][0], products[i][1], Math.round((base[i] + add) * 100) / 100.0));
            }
        }

        s.campaigns.add(campaign(1, "Double points on diesel", "FUEL2X", "AllUsers", true, "fuel", "Fuel", "2025-01-01", "2030-12-31"));
        s.campaigns.add(campaign(2, "Free car wash with every full tank", "WASH1", "AllUsers", true, "wash", "Car wash", "2025-01-01", "2030-12-31"));
        s.campaigns.add(campaign(3, "Members' coffee", "COFFEE", "Targeted", false, "market", "Market", "2025-01-01", "2030-12-31"));
        Map<String, Object> tier = new LinkedHashMap<>();
        tier.put("id", 11);
        tier.put("campaignId", 11);
        tier.put("title", "Tier bonus: 500 extra points");
        tier.put("description", "Reach the next segment and earn 500 points.");
        tier.put("categoryKey", "points");
        tier.put("categoryName", "Points");
        tier.put("startDate", "2025-01-01");
        tier.put("endDate", "2030-12-31");
        tier.put("showOnMain", true);
        s.tierCampaigns.add(tier);

        s.socialProjects.add(project(1, "Trees for tomorrow", "Every litre helps plant a tree.", true));
        s.socialProjects.add(project(2, "Safe roads for children", "Traffic education in schools.", true));
        s.socialProjects.add(project(3, "Clean seas", "Beach clean-ups every summer.", false));

        s.contents.add(content("dashboardAnnouncementNonLogin", "Sign in and earn points", "<p>Members earn points with every purchase.</p>", "Sign in"));
        s.contents.add(content("dashboardAnnouncementLogin", "Your points are waiting", "<p>Spend your points at any station.</p>", "See my points"));
        s.contents.add(content("PreInformationForm", "Pre-information form", "<p>Details of the service before you pay.</p>", null));
        s.contents.add(content("DistanceSalesContract", "Distance sales contract", "<p>The terms of a purchase made in the app.</p>", null));
        s.contents.add(content("BrileTec", "Plate bonus", "<p>Earn 50 points once a day when your registered plate fills up at a station.</p>", "Earn points"));

        Member member = new Member();
        member.cardNo = "7000000000000001";
        member.mobilePhone = "5551112233";
        member.firstName = "Deniz";
        member.lastName = "Yilmaz";
        member.email = "deniz@example.com";
        member.plate = "34ABC123";
        member.point = 1250;
        s.members.put(member.cardNo, member);
        return s;
    }

    private void station(String id, String name, String address, String districtCode, double latitude,
            double longitude, String... features) {
        Station station = new Station();
        station.id = id;
        station.name = name;
        station.address = address;
        station.districtCode = districtCode;
        station.phone = "0850 000 0" + id;
        station.latitude = latitude;
        station.longitude = longitude;
        for (String feature : features) {
            String[] typeAndCodes = feature.split(":");
            station.features.put(typeAndCodes[0], List.of(typeAndCodes[1].split(",")));
        }
        stations.add(station);
    }

    private static Map<String, Object> campaign(int id, String title, String code, String visibleTo, boolean showOnMain,
            String categoryKey, String categoryTitle, String startDate, String endDate) {
        Map<String, Object> campaign = new LinkedHashMap<>();
        campaign.put("id", id);
        campaign.put("title", title);
        campaign.put("code", code);
        campaign.put("instruction", "Show your card at the station.");
        campaign.put("type", "None");
        campaign.put("visibleTo", visibleTo);
        campaign.put("joinType", "None");
        campaign.put("showOnMain", showOnMain);
        campaign.put("startDate", startDate);
        campaign.put("endDate", endDate);
        campaign.put("expirationDate", endDate);
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", categoryKey.hashCode() & 0xffff);
        category.put("key", categoryKey);
        category.put("title", categoryTitle);
        campaign.put("category", category);
        campaign.put("media", new ArrayList<>());
        return campaign;
    }

    private static Map<String, Object> project(int id, String title, String content, boolean showOnMain) {
        Map<String, Object> project = new LinkedHashMap<>();
        project.put("id", id);
        project.put("title", title);
        project.put("content", "<p>" + content + "</p>");
        project.put("showOnMain", showOnMain);
        return project;
    }

    private static Map<String, Object> content(String keyword, String title, String html, String buttonText) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("keyword", keyword);
        content.put("title", title);
        content.put("htmlContent", html);
        content.put("buttonText", buttonText);
        content.put("parameters", new LinkedHashMap<String, String>());
        return content;
    }
}
