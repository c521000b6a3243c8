// The backend stand-in's wallet and pump/market payment calls: wallet profile and plate, MasterPass payment tokens, saved cards, payment QR codes, wallet history, fillings and their payments.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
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
 * Answers the wallet and payment calls of the signed-in member from the wallet kept here beside
 * State: the wallet's plate, the cards saved after MasterPass registered them (by first and last
 * digits, against a payment token this server issued), the payment tokens (one a call, with the
 * MasterPass service address on this server), the payment QR code (a code of the member and the
 * time, valid for VALIDITY seconds), the history of paid transactions (filtered by sales type and
 * dates), and the fillings at the pump: the one going on, and the unpaid fuel and market
 * transactions, each of which can be fetched, initialised or cancelled. Backend.Api hands each
 * request here; null means the call is not one of these.
 */
final class WalletPaymentApi {
    /** Seconds a payment QR code stays valid. */
    static final int VALIDITY = 60;

    private static final Map<State, Data> DATA = new WeakHashMap<>();
    private static final Gson GSON = new Gson();
    private static final Pattern PLATE = Pattern.compile("(0[1-9]|[1-7][0-9]|8[01]) ?[A-Z]{1,3} ?[0-9]{2,5}");

    private WalletPaymentApi() {
    }

    /** One member's wallet. */
    static final class Wallet {
        String plate;
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        /** The filling going on at a pump, or null. */
        Map<String, Object> filling;
        /** Unpaid transactions by trx: fuel ("Fuel") and market ("Market") sales. */
        final Map<String, Map<String, Object>> unpaid = new LinkedHashMap<>();
    }

    static final class Data {
        final Map<String, Wallet> wallets = new LinkedHashMap<>();
        /** Payment tokens issued and not yet used, to the member's card number. */
        final Map<String, String> tokens = new LinkedHashMap<>();
        int nextToken = 1;
    }

    static synchronized Data data(State s) {
        return DATA.computeIfAbsent(s, WalletPaymentApi::seed);
    }

    /** Each member's wallet starts with their plate, two paid sales, at the pump an unpaid filling, and an unpaid market sale. */
    private static Data seed(State s) {
        Data d = new Data();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (State.Member member : s.members.values()) {
            Wallet w = wallet(d, member);
            w.history.add(sale("W1001", "Cankaya Station", now.minusDays(2), "Diesel", 1250.0, "Fuel"));
            w.history.add(sale("W1002", "Kadikoy Station", now.minusDays(12), "Coffee and water", 85.5, "Market"));
            w.filling = new LinkedHashMap<>();
            w.filling.put("plate", w.plate);
            w.filling.put("station", "Cankaya Station");
            w.filling.put("startedOn", now.minusMinutes(3).toString());
            w.unpaid.put("F2001", fuel("F2001", w.plate, "Cankaya Station", "Diesel", 30.0, 41.5, now.minusMinutes(1)));
            Map<String, Object> market = fuel("M2002", w.plate, "Kadikoy Station", "Coffee and water", 1.0, 85.5, now.minusMinutes(2));
            market.put("salesType", "Market");
            w.unpaid.put("M2002", market);
        }
        return d;
    }

    private static Wallet wallet(Data d, State.Member member) {
        return d.wallets.computeIfAbsent(member.cardNo, k -> {
            Wallet w = new Wallet();
            w.plate = member.plate;
            return w;
        });
    }

    private static Map<String, Object> sale(String trx, String station, LocalDateTime date, String product, double amount,
            String salesType) {
        Map<String, Object> sale = new LinkedHashMap<>();
        sale.put("trx", trx);
        sale.put("station", station);
        sale.put("date", date.toString());
        sale.put("product", product);
        sale.put("amount", amount);
        sale.put("isPaid", true);
        sale.put("status", "Completed");
        sale.put("statusText", "Paid");
        sale.put("discountAmount", 0.0);
        sale.put("usedPointAmount", 0.0);
        sale.put("salesType", salesType);
        sale.put("hasContract", false);
        return sale;
    }

    private static Map<String, Object> fuel(String trx, String plate, String station, String product, double liter,
            double unitPrice, LocalDateTime date) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", Integer.parseInt(trx.substring(1)));
        t.put("trx", trx);
        t.put("salesType", "Fuel");
        t.put("plate", plate);
        t.put("station", station);
        t.put("productName", product);
        t.put("liter", liter);
        t.put("unitPrice", unitPrice);
        t.put("amount", Math.round(liter * unitPrice * 100) / 100.0);
        t.put("updateDate", date.toString());
        t.put("expiresIn", 300);
        t.put("orderNo", "O" + trx);
        t.put("referenceCode", "R" + trx);
        return t;
    }

    static MockResponse answerOrFailure(RecordedRequest request, State s) {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith("/api/wallet/") && !path.startsWith("/api/fuel/payment/")
                && !path.startsWith("/api/market/payment/")) {
            return null;
        }
        try {
            synchronized (s) {
                return answer(request, s, data(s));
            }
        } catch (ContentTools.Failure failure) {
            return failure.response;
        }
    }

    private static MockResponse answer(RecordedRequest request, State s, Data d) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        State.Member member = member(request, s);
        Wallet w = wallet(d, member);
        Matcher m;
        if (method.equals("GET") && path.equals("/api/wallet/profile")) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("plate", w.plate);
            body.put("hasCard", !w.cards.isEmpty());
            body.put("mobilePhone", member.mobilePhone);
            return json(200, body);
        } else if (method.equals("PUT") && path.equals("/api/wallet/profile")) {
            String plate = string(request, "plate");
            String normal = plate == null ? "" : plate.trim().toUpperCase(Locale.ROOT);
            if (normal.isEmpty()) {
                return badRequest("paymentPlateNumber", plate, "Required", "Enter your plate.");
            }
            if (!PLATE.matcher(normal).matches()) {
                return badRequest("paymentPlateNumber", plate, "InvalidPlate", "This is not a valid plate.");
            }
            w.plate = normal.replace(" ", "");
            return new MockResponse().setResponseCode(204);
        } else if (method.equals("POST") && path.equals("/api/wallet/generatetoken")) {
            return token(request, d, member, null);
        } else if (method.equals("POST") && path.equals("/api/wallet/cards")) {
            return addCard(request, d, member, w);
        } else if (method.equals("POST") && path.equals("/api/wallet/cards/auth")) {
            String token = string(request, "token");
            if (token == null || !member.cardNo.equals(d.tokens.get(token))) {
                return error(400, "InvalidToken", "The payment session has ended. Please try again.");
            }
            return new MockResponse().setResponseCode(204);
        } else if (method.equals("POST") && path.equals("/api/wallet/qr")) {
            long now = System.currentTimeMillis() / 1000;
            String code = "OPETPAY-" + member.cardNo + "-" + now + "-"
                    + Integer.toHexString((member.cardNo + ":" + now).hashCode());
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", code);
            body.put("validity", VALIDITY);
            return json(200, body);
        } else if (method.equals("GET") && path.equals("/api/wallet/history")) {
            return history(url, w);
        } else if (method.equals("GET") && path.equals("/api/fuel/payment/checkfilling")) {
            if (w.filling == null) {
                return error(404, "NoFilling", "No filling is going on for your plate.");
            }
            return json(200, w.filling);
        } else if (method.equals("GET") && (m = match("/api/(fuel|market)/payment/last", path)) != null) {
            Map<String, Object> last = null;
            for (Map<String, Object> t : w.unpaid.values()) {
                if (salesType(m.group(1)).equals(t.get("salesType"))) {
                    last = t;
                }
            }
            if (last == null) {
                return error(404, "NoTransaction", "You have no transaction waiting for payment.");
            }
            return json(200, last);
        } else if ((m = match("/api/(fuel|market)/payment/([^/]+)(/[a-z]+)?", path)) != null) {
            Map<String, Object> t = w.unpaid.get(m.group(2));
            if (t == null || !salesType(m.group(1)).equals(t.get("salesType"))) {
                return error(404, "TransactionNotFound", "There is no transaction " + m.group(2) + " waiting for payment.");
            }
            String step = m.group(3) == null ? "" : m.group(3);
            if (method.equals("GET") && step.isEmpty() || method.equals("POST") && step.equals("/init")) {
                return json(200, t);
            } else if (method.equals("POST") && step.equals("/validate")) {
                return new MockResponse().setResponseCode(204);
            } else if (method.equals("POST") && step.equals("/generatetoken")) {
                return token(request, d, member, m.group(2));
            } else if (method.equals("POST") && step.equals("/cancel")) {
                w.unpaid.remove(m.group(2));
                if (w.filling != null && t.get("station").equals(w.filling.get("station"))) {
                    w.filling = null;
                }
                return new MockResponse().setResponseCode(204);
            }
        }
        return null;
    }

    private static String salesType(String pathPart) {
        return pathPart.equals("fuel") ? "Fuel" : "Market";
    }

    /** A new MasterPass payment token of the member, with the service address on this server. */
    static MockResponse token(RecordedRequest request, Data d, State.Member member, String trx) {
        String token = "PT" + (d.nextToken++) + "-" + member.cardNo.substring(member.cardNo.length() - 4);
        d.tokens.put(token, member.cardNo);
        HttpUrl url = request.getRequestUrl();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token", token);
        body.put("referenceNo", trx != null ? trx : "W" + token);
        body.put("userId", member.cardNo);
        body.put("clientId", "opet-mobile");
        body.put("macroMerchantId", "opet");
        body.put("api", url.newBuilder().encodedPath("/masterpass/").query(null).build().toString());
        body.put("isCustomCommitPurchase", false);
        body.put("otpExpiresIn", 180);
        body.put("msisdn", member.mobilePhone);
        return json(200, body);
    }

    /** Saves a card MasterPass registered: its first six and last four digits, against an unused token. */
    private static MockResponse addCard(RecordedRequest request, Data d, State.Member member, Wallet w) {
        String first = string(request, "firstDigits");
        String last = string(request, "lastDigits");
        String token = string(request, "token");
        if (token == null || !member.cardNo.equals(d.tokens.get(token))) {
            return error(400, "InvalidToken", "The payment session has ended. Please try again.");
        }
        if (first == null || !first.matches("[0-9]{6}")) {
            return badRequest("firstDigits", first, "InvalidCard", "The card's first six digits are needed.");
        }
        if (last == null || !last.matches("[0-9]{4}")) {
            return badRequest("lastDigits", last, "InvalidCard", "The card's last four digits are needed.");
        }
        d.tokens.remove(token);
        for (Map<String, Object> card : w.cards) {
            if (first.equals(card.get("firstDigits")) && last.equals(card.get("lastDigits"))) {
                return new MockResponse().setResponseCode(204);
            }
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("firstDigits", first);
        card.put("lastDigits", last);
        w.cards.add(card);
        return new MockResponse().setResponseCode(204);
    }

    /** The paid sales of the given type (all when empty) between the dates, newest first. */
    private static MockResponse history(HttpUrl url, Wallet w) {
        String type = url.queryParameter("SalesType");
        LocalDate start = date(url, "StartDate");
        LocalDate end = date(url, "EndDate");
        if (start != null && end != null && end.isBefore(start)) {
            return badRequest("EndDate", url.queryParameter("EndDate"), "InvalidRange", "The end date is before the start date.");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> sale : w.history) {
            LocalDate day = LocalDateTime.parse((String) sale.get("date")).toLocalDate();
            if ((type == null || type.isEmpty() || type.equalsIgnoreCase((String) sale.get("salesType")))
                    && (start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))) {
                found.add(sale);
            }
        }
        found.sort((a, b) -> ((String) b.get("date")).compareTo((String) a.get("date")));
        return json(200, found);
    }

    private static LocalDate date(HttpUrl url, String name) {
        String text = url.queryParameter(name);
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DateTimeFormatter.ISO_LOCAL_DATE);
        } catch (DateTimeParseException e) {
            throw new ContentTools.Failure(badRequest(name, text, "InvalidDate", name + " is not a date."));
        }
    }

    /** The member of the request's session; without one the call ends in 401. */
    private static State.Member member(RecordedRequest request, State s) {
        String header = request.getHeader(Backend.SESSION_HEADER);
        State.Member member = header != null && header.startsWith("Bearer ") ? s.sessions.get(header.substring(7)) : null;
        if (member == null) {
            throw new ContentTools.Failure(error(401, "Unauthorized", "Your session has ended. Please sign in again."));
        }
        return member;
    }

    private static String string(RecordedRequest request, String name) {
        String text = request.getBody().clone().readUtf8();
        if (text.isEmpty()) {
            return null;
        }
        JsonObject body = JsonParser.parseString(text).getAsJsonObject();
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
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
}
