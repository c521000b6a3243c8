// The backend stand-in's sign-up and member calls: registration and its code, agreements and consents, profile edit and delete, card transactions, plate and fuel type, the member's picture.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers the calls of the sign-up and member screens from the backend's State and what is kept
 * here beside it: registrations waiting for their code, the abroad companies and consent forms a
 * member can agree to, each member's further details (birth date, gender, address, consents),
 * their plate and fuel type, and their card's transactions. A registration is kept under the
 * token its answer hands out; the code sent to the phone activates it into a member who is then
 * signed in. Backend.Api hands each request here first; null means the call is not one of these.
 */
public final class AuthProfileApi {
    private static final Gson GSON = new Gson();
    private static final Pattern PHONE = Pattern.compile("5\\d{9}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PLATE = Pattern.compile("(0[1-9]|[1-7]\\d|8[01])[A-Z]{1,3}\\d{2,4}");
    private static final Map<State, Data> DATA = new WeakHashMap<>();

    private AuthProfileApi() {
    }

    /** What the stand-in keeps for these calls, beside the State. */
    static final class Data {
        final Map<String, Registration> registrations = new LinkedHashMap<>();
        final Map<String, Details> details = new LinkedHashMap<>();
        final List<Map<String, Object>> abroadCompanies = new ArrayList<>();
        final List<Map<String, Object>> consentForms = new ArrayList<>();
        int nextCard = 2;
        /** Each member's picture, the bytes sent last, by card number. */
        final Map<String, byte[]> pictures = new LinkedHashMap<>();
    }

    /** A registration waiting for the code sent to its phone. */
    static final class Registration {
        final State.Member member;
        final Details details;
        final String code;
        final long validUntil;

        Registration(State.Member member, Details details, String code, long validUntil) {
            this.member = member;
            this.details = details;
            this.code = code;
            this.validUntil = validUntil;
        }
    }

    /** A member's details beyond State.Member, by card number. */
    static final class Details {
        String birthdate;
        String gender;
        Integer provinceId;
        Integer districtId;
        String address;
        boolean opetKvkkAndEtk;
        boolean paroKvkk;
        boolean paroEtk;
        final List<String> abroadCompanies = new ArrayList<>();
        final List<String> approvedForms = new ArrayList<>();
        Integer productGroupId;
        /** The media entry of the member's picture, as /api/me hands it back. */
        List<Map<String, Object>> media;
        final List<Map<String, Object>> transactions = new ArrayList<>();
    }

    /** The code last sent for a registration with this phone number, or null (as State.otpFor for logins). */
    public static synchronized String registrationCodeFor(State s, String phone) {
        String code = null;
        for (Registration registration : data(s).registrations.values()) {
            if (phone.equals(registration.member.mobilePhone)) {
                code = registration.code;
            }
        }
        return code;
    }

    static synchronized Data data(State s) {
        return DATA.computeIfAbsent(s, AuthProfileApi::seed);
    }

    /** The abroad companies, the consent forms, and the sample member's purchases. */
    private static Data seed(State s) {
        Data d = new Data();
        d.abroadCompanies.add(company("1", "Paro", "Notification"));
        d.abroadCompanies.add(company("2", "Opedo", "Opedo"));
        d.abroadCompanies.add(company("3", "Opet", "Location"));
        d.consentForms.add(form(1, "KVK", "Processing of personal data", "<p>How your data is processed.</p>", true));
        d.consentForms.add(form(2, "ETK", "Commercial messages", "<p>Campaign messages by SMS and e-mail.</p>", false));
        for (State.Member member : s.members.values()) {
            Details details = details(d, member);
            details.opetKvkkAndEtk = true;
            keepConsent(member, details);
            LocalDate today = LocalDate.now();
            details.transactions.add(transaction("T1001", today.minusDays(3), "Cankaya Station", "Fuel", 1250.0, 25.0, 0.0));
            details.transactions.add(transaction("T1002", today.minusDays(20), "Kadikoy Station", "Fuel", 900.0, 18.0, 10.0));
            details.transactions.add(transaction("T1003", today.minusDays(75), "Konak Station", "SolraTia", 300.0, 6.0, 0.0));
        }
        return d;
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
        if (method.equals("POST") && path.equals("/api/authentication/register")) {
            return register(request, s, d);
        } else if (method.equals("POST") && path.equals("/api/authentication/activate")) {
            return activate(request, s, d);
        } else if (method.equals("GET") && path.equals("/api/authentication/abroadcompanies")) {
            return json(200, d.abroadCompanies);
        } else if (method.equals("GET") && path.equals("/api/consentforms")) {
            return json(200, d.consentForms);
        } else if (method.equals("PUT") && (m = match("/api/me/v2/([^/]+)", path)) != null) {
            return updateMember(request, s, d, m.group(1));
        } else if (method.equals("PUT") && (m = match("/api/me/([^/]+)/contract", path)) != null) {
            return updateContract(request, s, d, m.group(1));
        } else if (method.equals("DELETE") && path.equals("/api/me")) {
            return deleteMember(request, s, d);
        } else if (method.equals("GET") && path.equals("/api/me/transactions")) {
            return transactions(request, s, d, url);
        } else if (method.equals("GET") && (m = match("/api/locations/provinces/([^/]+)", path)) != null) {
            return json(200, province(s, m.group(1)));
        } else if (method.equals("GET") && (m = match("/api/locations/(\\d+)/(\\d+)", path)) != null) {
            return provinceAndDistrict(s, m.group(1), m.group(2));
        } else if (method.equals("GET") && path.equals("/api/plateproducts/groups")) {
            return json(200, productGroups(s));
        } else if (method.equals("GET") && path.equals("/api/plateproducts/get")) {
            return plateProduct(request, s, d);
        } else if (method.equals("PUT") && path.equals("/api/plateproducts")) {
            return savePlateProduct(request, s, d);
        } else if (method.equals("PUT") && path.equals("/api/me/changepicture")) {
            return changePicture(request, s, d);
        } else if (method.equals("GET") && (m = match("/api/me/picture/([^/]+)", path)) != null && d.pictures.containsKey(m.group(1))) {
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(d.pictures.get(m.group(1))));
        }
        return null;
    }

    // ---- registration ----

    /** Checks the form, keeps the registration and sends its code; the answer's token activates it. */
    private static MockResponse register(RecordedRequest request, State s, Data d) {
        JsonObject body = body(request);
        Errors errors = new Errors();
        String firstName = errors.required(body, "firstName", "Enter your first name.");
        String lastName = errors.required(body, "lastName", "Enter your last name.");
        String phone = errors.required(body, "mobilePhone", "Enter your phone number.");
        String birthdate = errors.required(body, "birthdate", "Enter your birth date.");
        String plate = errors.required(body, "plate", "Enter your plate.");
        String email = string(body, "email");
        String cardNo = string(body, "cardNo");
        if (phone != null && !PHONE.matcher(phone).matches()) {
            errors.add("mobilePhone", phone, "InvalidPhone", "Enter a mobile number of 10 digits starting with 5.");
        } else if (phone != null && s.findMember(phone) != null) {
            errors.add("mobilePhone", phone, "MemberExists", "A member already has this phone number. Sign in instead.");
        }
        if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
            errors.add("email", email, "InvalidEmail", "Enter a valid e-mail address.");
        }
        if (plate != null && !PLATE.matcher(plate).matches()) {
            errors.add("plate", plate, "InvalidPlate", "Enter a valid plate, such as 34ABC123.");
        }
        if (birthdate != null && age(birthdate) < 18) {
            errors.add("birthdate", birthdate, "TooYoung", "Members must be 18 or older.");
        }
        if (cardNo != null && !cardNo.isEmpty() && s.members.containsKey(cardNo)) {
            errors.add("cardNo", cardNo, "CardInUse", "This card belongs to another member.");
        }
        if (!bool(body, "opetKvkkAndEtk")) {
            errors.add("opetKvkkAndEtk", "false", "ContractRequired", "Accept the membership agreement to go on.");
        }
        errors.throwIfAny();

        State.Member member = new State.Member();
        member.cardNo = cardNo != null && !cardNo.isEmpty() ? cardNo : String.format("70000000000000%02d", d.nextCard++);
        member.mobilePhone = phone;
        member.firstName = firstName;
        member.lastName = lastName;
        member.email = email;
        member.plate = plate;
        Details details = new Details();
        details.birthdate = birthdate;
        details.opetKvkkAndEtk = true;
        details.paroKvkk = bool(body, "paroKvkk");
        details.paroEtk = bool(body, "paroEtk");
        details.abroadCompanies.addAll(strings(body, "abroadCompanies"));
        String token = s.newToken();
        // A new code each time: the code of a login is made the same way (State.startLogin).
        String code = String.format("%05d", new java.security.SecureRandom().nextInt(100_000));
        d.registrations.put(token, new Registration(member, details, code, System.currentTimeMillis() + s.otpValiditySeconds * 1000L));
        System.out.println("backend stand-in: OTP code for " + phone + " is " + code);
        s.lastTexted = code;
        return json(200, Map.of("otpValidityTime", s.otpValiditySeconds)).setHeader(Backend.SESSION_HEADER, "Bearer " + token);
    }

    /** The code sent to the phone turns the registration into a member, who is signed in. */
    private static MockResponse activate(RecordedRequest request, State s, Data d) {
        String token = token(request);
        Registration registration = token == null ? null : d.registrations.get(token);
        if (registration == null) {
            // The activation repeats the registration's data: its phone finds it too.
            String phone = string(body(request), "mobilePhone");
            for (Map.Entry<String, Registration> entry : d.registrations.entrySet()) {
                if (entry.getValue().member.mobilePhone.equals(phone)) {
                    token = entry.getKey();
                    registration = entry.getValue();
                }
            }
        }
        if (registration == null) {
            return error(401, "RegistrationNotStarted", "Start the registration again.");
        }
        String code = string(body(request), "code");
        if (System.currentTimeMillis() > registration.validUntil) {
            d.registrations.remove(token);
            throw badRequest("code", code, "CodeExpired", "The code has expired. Ask for a new one.");
        }
        if (!registration.code.equals(code)) {
            throw badRequest("code", code, "WrongCode", "The code is not correct.");
        }
        d.registrations.remove(token);
        State.Member member = registration.member;
        s.members.put(member.cardNo, member);
        registration.details.approvedForms.addAll(strings(body(request), "approvedForms"));
        d.details.put(member.cardNo, registration.details);
        keepConsent(member, registration.details);
        String session = s.newToken();
        s.sessions.put(session, member);
        String message = "Welcome, " + member.firstName + "! Your card number is " + member.cardNo + ".";
        return json(200, Map.of("messages", List.of(message))).setHeader(Backend.SESSION_HEADER, "Bearer " + session);
    }

    // ---- the member ----

    private static MockResponse updateMember(RecordedRequest request, State s, Data d, String cardNo) {
        State.Member member = ownMember(request, s, cardNo);
        JsonObject body = body(request);
        Errors errors = new Errors();
        String firstName = errors.required(body, "firstName", "Enter your first name.");
        String lastName = errors.required(body, "lastName", "Enter your last name.");
        String email = string(body, "email");
        String plate = string(body, "plate");
        String phone = string(body, "mobilePhone");
        String birthdate = string(body, "birthdate");
        if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
            errors.add("email", email, "InvalidEmail", "Enter a valid e-mail address.");
        }
        if (plate != null && !plate.isEmpty() && !PLATE.matcher(plate).matches()) {
            errors.add("plate", plate, "InvalidPlate", "Enter a valid plate, such as 34ABC123.");
        }
        if (phone != null && !phone.isEmpty() && !PHONE.matcher(phone).matches()) {
            errors.add("mobilePhone", phone, "InvalidPhone", "Enter a mobile number of 10 digits starting with 5.");
        }
        if (birthdate != null && !birthdate.isEmpty() && age(birthdate) < 18) {
            errors.add("birthdate", birthdate, "TooYoung", "Members must be 18 or older.");
        }
        Integer provinceId = integer(body, "provinceId");
        Integer districtId = integer(body, "districtId");
        if (provinceId != null && !s.provinces.containsKey(provinceId)) {
            errors.add("provinceId", String.valueOf(provinceId), "UnknownProvince", "There is no province " + provinceId + ".");
        } else if (districtId != null && (provinceId == null || district(s, provinceId, districtId) == null)) {
            errors.add("districtId", String.valueOf(districtId), "UnknownDistrict", "The district is not in the province.");
        }
        errors.throwIfAny();
        Details details = details(d, member);
        member.firstName = firstName;
        member.lastName = lastName;
        member.email = email;
        if (plate != null && !plate.isEmpty()) {
            member.plate = plate;
        }
        if (phone != null && !phone.isEmpty()) {
            member.mobilePhone = phone;
        }
        if (birthdate != null && !birthdate.isEmpty()) {
            details.birthdate = birthdate;
        }
        details.gender = string(body, "gender");
        details.provinceId = provinceId;
        details.districtId = districtId;
        details.address = string(body, "address");
        if (body.has("opetKvkkAndEtk") && !body.get("opetKvkkAndEtk").isJsonNull()) {
            details.opetKvkkAndEtk = bool(body, "opetKvkkAndEtk");
        }
        details.paroKvkk = bool(body, "paroKvkk");
        details.paroEtk = bool(body, "paroEtk");
        replace(details.abroadCompanies, strings(body, "abroadCompanies"));
        replace(details.approvedForms, strings(body, "approvedForms"));
        keepConsent(member, details);
        return json(200, Map.of("message", "Your details are saved."));
    }

    private static MockResponse updateContract(RecordedRequest request, State s, Data d, String cardNo) {
        State.Member member = ownMember(request, s, cardNo);
        JsonObject body = body(request);
        Details details = details(d, member);
        String firstName = string(body, "firstName");
        String lastName = string(body, "lastName");
        if (firstName != null && !firstName.isEmpty()) {
            member.firstName = firstName;
        }
        if (lastName != null && !lastName.isEmpty()) {
            member.lastName = lastName;
        }
        details.opetKvkkAndEtk = bool(body, "opetKvkk") || bool(body, "opetEtk");
        replace(details.abroadCompanies, strings(body, "abroadCompanies"));
        keepConsent(member, details);
        return json(200, Map.of("message", "Your agreements are saved."));
    }

    /** The member and their sessions go; their card number is free again. */
    private static MockResponse deleteMember(RecordedRequest request, State s, Data d) {
        State.Member member = member(request, s);
        s.endSessions(member.cardNo);
        s.members.remove(member.cardNo);
        d.details.remove(member.cardNo);
        return new MockResponse().setResponseCode(204);
    }

    /** The card's transactions between the two dates, newest first. */
    private static MockResponse transactions(RecordedRequest request, State s, Data d, HttpUrl url) {
        State.Member member = member(request, s);
        LocalDate start = date("StartDate", url.queryParameter("StartDate"));
        LocalDate end = date("EndDate", url.queryParameter("EndDate"));
        if (start.isAfter(end)) {
            throw badRequest("StartDate", url.queryParameter("StartDate"), "InvalidRange", "The start date is after the end date.");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> transaction : details(d, member).transactions) {
            LocalDate day = LocalDate.parse(((String) transaction.get("transactionDate")).substring(0, 10));
            if (!day.isBefore(start) && !day.isAfter(end)) {
                found.add(transaction);
            }
        }
        found.sort((a, b) -> ((String) b.get("transactionDate")).compareTo((String) a.get("transactionDate")));
        return json(200, Map.of("transactions", found));
    }

    // ---- locations ----

    private static Map<String, Object> province(State s, String idText) {
        int id = intValue("id", idText);
        String name = s.provinces.get(id);
        if (name == null) {
            throw new Failure(error(404, "ProvinceNotFound", "There is no province " + idText + "."));
        }
        return Map.of("id", id, "name", name);
    }

    private static MockResponse provinceAndDistrict(State s, String provinceText, String districtText) {
        Map<String, Object> province = province(s, provinceText);
        State.District district = district(s, (Integer) province.get("id"), intValue("districtId", districtText));
        if (district == null) {
            return error(404, "DistrictNotFound", "The district " + districtText + " is not in the province.");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("province", province);
        body.put("district", Map.of("id", Integer.parseInt(district.code), "name", district.name, "provinceId", district.provinceCode));
        return json(200, body);
    }

    private static State.District district(State s, int provinceId, int districtId) {
        for (State.District district : s.districts) {
            if (district.provinceCode == provinceId && Integer.parseInt(district.code) == districtId) {
                return district;
            }
        }
        return null;
    }

    // ---- plate and fuel type ----

    /** The fuel types sold at the stations, one group each. */
    private static List<Map<String, Object>> productGroups(State s) {
        Map<Integer, Map<String, Object>> groups = new LinkedHashMap<>();
        for (State.Price price : s.prices) {
            int id = Integer.parseInt(price.productCode);
            groups.putIfAbsent(id, Map.of("id", id, "name", price.productName));
        }
        return new ArrayList<>(groups.values());
    }

    private static MockResponse plateProduct(RecordedRequest request, State s, Data d) {
        State.Member member = member(request, s);
        Details details = details(d, member);
        if (details.productGroupId == null) {
            // Nothing saved yet: no plate and no fuel type, and the screen suggests the profile's plate.
            return json(200, new LinkedHashMap<>());
        }
        for (Map<String, Object> group : productGroups(s)) {
            if (group.get("id").equals(details.productGroupId)) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("plate", member.plate);
                body.put("productGroup", group);
                return json(200, body);
            }
        }
        return error(404, "PlateProductNotFound", "No fuel type is saved for your plate.");
    }

    private static MockResponse savePlateProduct(RecordedRequest request, State s, Data d) {
        State.Member member = member(request, s);
        JsonObject body = body(request);
        Errors errors = new Errors();
        String plate = errors.required(body, "plate", "Enter your plate.");
        Integer productId = integer(body, "productId");
        if (plate != null && !PLATE.matcher(plate).matches()) {
            errors.add("plate", plate, "InvalidPlate", "Enter a valid plate, such as 34ABC123.");
        }
        boolean known = false;
        for (Map<String, Object> group : productGroups(s)) {
            known |= group.get("id").equals(productId);
        }
        if (!known) {
            errors.add("productId", String.valueOf(productId), "UnknownProduct", "Choose a fuel type.");
        }
        errors.throwIfAny();
        member.plate = plate;
        details(d, member).productGroupId = productId;
        return new MockResponse().setResponseCode(204);
    }

    // ---- picture ----

    /** Keeps the picture sent in the form field "file" as the member's; its address is served above. */
    private static MockResponse changePicture(RecordedRequest request, State s, Data d) {
        State.Member member = member(request, s);
        String boundary = okhttp3.MediaType.get(request.getHeader("Content-Type")).parameter("boundary");
        try (okhttp3.MultipartReader reader = new okhttp3.MultipartReader(request.getBody(), boundary)) {
            for (okhttp3.MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                if (file.find()) {
                    d.pictures.put(member.cardNo, part.body().readByteArray());
                    Map<String, Object> medium = Map.of("propertyName", "Picture", "title", file.group(1),
                            "url", request.getRequestUrl().resolve("/api/me/picture/" + member.cardNo).toString());
                    details(d, member).media = List.of(medium);
                    return json(200, Map.of("medium", medium));
                }
            }
        } catch (java.io.IOException e) {
            return error(400, "InvalidPicture", "The picture could not be read.");
        }
        return error(400, "PictureRequired", "Choose a picture.");
    }

    // ---- helpers ----

    private static Details details(Data d, State.Member member) {
        return d.details.computeIfAbsent(member.cardNo, cardNo -> new Details());
    }

    /** The member screens read the membership consent from the preferences, as /api/me answers it. */
    private static void keepConsent(State.Member member, Details details) {
        if (details.opetKvkkAndEtk) {
            member.preferences.put("opetKvkkAndEtk", "true");
        } else {
            member.preferences.remove("opetKvkkAndEtk");
        }
    }

    /** The member of the request's session; without one the call ends in 401. */
    private static State.Member member(RecordedRequest request, State s) {
        String token = token(request);
        State.Member member = token == null ? null : s.sessions.get(token);
        if (member == null) {
            throw new Failure(error(401, "Unauthorized", "Your session has ended. Please sign in again."));
        }
        return member;
    }

    /** The session's member, who may change only their own card's data. */
    private static State.Member ownMember(RecordedRequest request, State s, String cardNo) {
        State.Member member = member(request, s);
        if (!member.cardNo.equals(cardNo)) {
            throw new Failure(error(403, "Forbidden", "You can change only your own details."));
        }
        return member;
    }

    private static String token(RecordedRequest request) {
        String header = request.getHeader(Backend.SESSION_HEADER);
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static int age(String birthdate) {
        LocalDate born = date("birthdate", birthdate);
        return born.until(LocalDate.now()).getYears();
    }

    /** A date as the app sends it (yyyy-MM-dd, optionally with a time, or dd.MM.yyyy as the card screen sends it). */
    private static LocalDate date(String name, String text) {
        if (text == null || text.length() < 10) {
            throw badRequest(name, text, "Required", name + " must be a date.");
        }
        try {
            if (text.charAt(2) == '.') {
                return LocalDate.parse(text.substring(0, 10), java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            }
            return LocalDate.parse(text.substring(0, 10));
        } catch (DateTimeParseException e) {
            throw badRequest(name, text, "InvalidDate", name + " must be a date.");
        }
    }

    private static int intValue(String name, String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw badRequest(name, text, "NotANumber", name + " must be a number.");
        }
    }

    private static Matcher match(String pattern, String path) {
        Matcher m = Pattern.compile(pattern).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readUtf8();
        try {
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw badRequest("body", text, "InvalidJson", "The request body is not valid JSON.");
        }
    }

    private static String string(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static boolean bool(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() && body.get(name).getAsBoolean();
    }

    private static Integer integer(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsInt() : null;
    }

    private static List<String> strings(JsonObject body, String name) {
        List<String> values = new ArrayList<>();
        if (body.has(name) && body.get(name).isJsonArray()) {
            JsonArray array = body.getAsJsonArray(name);
            for (JsonElement element : array) {
                values.add(element.getAsString());
            }
        }
        return values;
    }

    private static void replace(List<String> list, List<String> values) {
        list.clear();
        list.addAll(values);
    }

    private static Map<String, Object> company(String id, String title, String usedFor) {
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("id", id);
        company.put("title", title);
        company.put("usedFor", usedFor);
        return company;
    }

    private static Map<String, Object> form(int id, String code, String title, String content, boolean required) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("id", id);
        form.put("code", code);
        form.put("title", title);
        form.put("content", content);
        form.put("isRequired", required);
        return form;
    }

    private static Map<String, Object> transaction(String no, LocalDate day, String station, String type, double amount,
            double points, double pointsSpent) {
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("transactionNo", no);
        transaction.put("transactionDate", day + "T10:30:00");
        transaction.put("stationName", station);
        transaction.put("type", type);
        transaction.put("amount", amount);
        transaction.put("pointAmount", points);
        transaction.put("pointAmountSpent", pointsSpent);
        return transaction;
    }

    /** The field errors of one request, answered together as a 400. */
    private static final class Errors {
        final List<Map<String, Object>> items = new ArrayList<>();

        String required(JsonObject body, String name, String message) {
            String value = string(body, name);
            if (value == null || value.trim().isEmpty()) {
                add(name, value, "Required", message);
                return null;
            }
            return value.trim();
        }

        void add(String property, String value, String errorCode, String errorMessage) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("propertyName", property);
            item.put("errorMessage", errorMessage);
            item.put("attemptedValue", value);
            item.put("errorCode", errorCode);
            items.add(item);
        }

        void throwIfAny() {
            if (!items.isEmpty()) {
                throw failure();
            }
        }

        Failure failure() {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("errorCode", items.get(0).get("errorCode"));
            body.put("errorMessage", items.get(0).get("errorMessage"));
            body.put("errors", items);
            return new Failure(json(400, body));
        }
    }

    private static Failure badRequest(String property, String value, String errorCode, String errorMessage) {
        Errors errors = new Errors();
        errors.add(property, value, errorCode, errorMessage);
        return errors.failure();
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
