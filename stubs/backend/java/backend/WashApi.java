// The backend stand-in's car wash calls: wash products and packages and their tariffs, point products, their payment, the member's bought products, packages and points, their QR codes, usages, cancels and history.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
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
 * Answers the car wash calls from the catalogue and purchases kept here beside State. A station
 * with the car wash service (feature 006001) sells the single wash products; the packages are
 * sold everywhere. A purchase starts (init) as a pending transaction of the signed-in member, which
 * needs a saved card in the wallet; completing it makes its washes usable: every wash gets a unique
 * code, shown in the purchase's QR code. A station using a code (useCode) marks that wash used; the
 * app's QR check finds it. An unused purchase can be cancelled (void). Points bought are added to
 * the member's car wash points. Paid purchases go to the wallet history (sales type SolraTia).
 */
public final class WashApi {
    static final String WASH_FEATURE = "006001";
    private static final Map<State, Data> DATA = new WeakHashMap<>();
    private static final Gson GSON = new Gson();

    private WashApi() {
    }

    /** A wash product or package on sale. */
    static final class Product {
        final String code;
        final String name;
        final double price;
        final String info;
        /** A package's washes: product code to count; a single product holds one wash of itself. */
        final Map<String, Integer> washes = new LinkedHashMap<>();

        Product(String code, String name, double price, String info) {
            this.code = code;
            this.name = name;
            this.price = price;
            this.info = info;
        }
    }

    /** A started purchase waiting for its payment. */
    static final class Pending {
        String trx;
        String kind;
        String cardNo;
        String stationCode;
        final Map<String, Integer> items = new LinkedHashMap<>();
        double amount;
        double originAmount;
    }

    /** A paid purchase of products or a package, with a wash code for each wash. */
    static final class Bought {
        String taniTrx;
        String kind;
        String cardNo;
        String stationCode;
        String date;
        String expirationDate;
        final List<Map<String, Object>> lines = new ArrayList<>();
        /** Unique code to its product code; a used code also appears in used. */
        final Map<String, String> codes = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> used = new LinkedHashMap<>();
    }

    static final class Data {
        final Map<String, Product> products = new LinkedHashMap<>();
        final Map<String, Product> packages = new LinkedHashMap<>();
        final Map<String, double[]> points = new LinkedHashMap<>();
        final Map<String, Pending> pending = new LinkedHashMap<>();
        final Map<String, Bought> bought = new LinkedHashMap<>();
        final Map<String, Double> memberPoints = new LinkedHashMap<>();
        int next = 1;
    }

    static synchronized Data data(State s) {
        return DATA.computeIfAbsent(s, WashApi::seed);
    }

    private static Data seed(State s) {
        Data d = new Data();
        product(d.products, "W100", "Outside wash", 150.0, "Foam, rinse and dry of the outside.", "W100", 1);
        product(d.products, "W200", "Inside and outside wash", 250.0, "The outside wash with the inside vacuumed.", "W200", 1);
        product(d.products, "W300", "Engine wash", 200.0, "The engine bay cleaned and dried.", "W300", 1);
        product(d.packages, "P100", "Outside wash 5 pack", 600.0, "Five outside washes.", "W100", 5);
        Product both = product(d.packages, "P200", "Family pack", 900.0, "Three outside and two inside washes.", "W100", 3);
        both.washes.put("W200", 2);
        d.points.put("M100", new double[]{100.0, 100.0});
        d.points.put("M250", new double[]{225.0, 250.0});
        s.contents.add(content("bramevanSSS", "Car wash: questions and answers",
                "<p>Show the QR code of a product or package at the wash station to use it.</p>"));
        return d;
    }

    private static Product product(Map<String, Product> into, String code, String name, double price, String info,
            String wash, int count) {
        Product p = new Product(code, name, price, info);
        p.washes.put(wash, count);
        into.put(code, p);
        return p;
    }

    /** A station uses a shown wash code (as its reader does); false when the code is unknown or used. */
    public static synchronized boolean useCode(State s, String code, String stationCode) {
        Data d = data(s);
        for (Bought b : d.bought.values()) {
            if (b.codes.containsKey(code) && !b.used.containsKey(code)) {
                Map<String, Object> use = new LinkedHashMap<>();
                use.put("stationCode", stationCode);
                use.put("stationName", stationName(s, stationCode));
                use.put("usedDate", LocalDateTime.now().withNano(0).toString());
                b.used.put(code, use);
                return true;
            }
        }
        return false;
    }

    static MockResponse answerOrFailure(RecordedRequest request, State s) {
        String path = request.getRequestUrl().encodedPath();
        synchronized (s) {
            Data d = data(s);
            if (!path.startsWith("/api/solratia/")) {
                return null;
            }
            try {
                return answer(request, s, d);
            } catch (ContentTools.Failure failure) {
                return failure.response;
            }
        }
    }

    private static MockResponse answer(RecordedRequest request, State s, Data d) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        Matcher m;
        if (method.equals("GET") && (m = match("/api/solratia/product/tariffs/single/([^/]*)", path)) != null) {
            State.Station station = washStation(s, m.group(1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Product p : d.products.values()) {
                list.add(tariff(p, station.id, station.name, "Product", null));
            }
            return json(200, list);
        }
        if (method.equals("GET") && path.equals("/api/solratia/product/tariffs/package")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Product p : d.packages.values()) {
                list.add(tariff(p, null, null, "Package", subTariffs(d, p)));
            }
            return json(200, list);
        }
        State.Member member = member(request, s);
        if (method.equals("GET") && path.equals("/api/solratia/point/products")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, double[]> e : d.points.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("productCode", e.getKey());
                item.put("price", e.getValue()[0]);
                item.put("point", e.getValue()[1]);
                list.add(item);
            }
            return json(200, list);
        }
        if (method.equals("POST") && path.equals("/api/solratia/product/payment/init")) {
            return initProducts(request, s, d, member);
        }
        if (method.equals("POST") && (m = match("/api/solratia/point/payment/([^/]+)/init", path)) != null) {
            double[] point = d.points.get(m.group(1));
            if (point == null) {
                return error(404, "SolraTiaPoint_ProductNotFound", "There is no point product " + m.group(1) + ".");
            }
            requireCard(s, member);
            Pending p = pending(d, "Point", member, null);
            p.items.put(m.group(1), 1);
            p.amount = point[0];
            p.originAmount = point[1];
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("trx", p.trx);
            body.put("productCode", m.group(1));
            body.put("pointAmount", point[1]);
            body.put("amount", point[0]);
            body.put("originAmount", point[1]);
            return json(200, body);
        }
        if ((m = match("/api/solratia/(product|point)/payment/([^/]+)/(contract/[^/]+|validate|generatetoken|complete|refreshinit|cancel)", path)) != null) {
            Pending p = d.pending.get(m.group(2));
            if (p == null || !p.cardNo.equals(member.cardNo) || p.kind.equals("Point") != m.group(1).equals("point")) {
                return error(404, "TransactionNotFound", "There is no transaction " + m.group(2) + " waiting for payment.");
            }
            String step = m.group(3);
            if (step.startsWith("contract/")) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("content", "<p>" + step.substring(9) + " of " + p.trx + ": " + p.amount + " TL.</p>");
                return json(200, body);
            } else if (step.equals("validate")) {
                return new MockResponse().setResponseCode(204);
            } else if (step.equals("generatetoken")) {
                return WalletPaymentApi.token(request, WalletPaymentApi.data(s), member, p.trx);
            } else if (step.equals("refreshinit")) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("expiresIn", 300);
                return json(200, body);
            } else if (step.equals("cancel")) {
                d.pending.remove(p.trx);
                return new MockResponse().setResponseCode(204);
            } else {
                complete(s, d, p);
                return new MockResponse().setResponseCode(204);
            }
        }
        if (method.equals("GET") && path.equals("/api/solratia/product/usage")) {
            return json(200, usages(s, d, member));
        }
        if (method.equals("GET") && (m = match("/api/solratia/product/usage/(product|package)/([^/]+)", path)) != null) {
            Bought b = d.bought.get(m.group(2));
            if (b == null || !b.cardNo.equals(member.cardNo) || !b.kind.equalsIgnoreCase(m.group(1))) {
                return error(404, "SolraTiaProduct_NotFound", "There is no " + m.group(1) + " " + m.group(2) + ".");
            }
            if (b.kind.equals("Product")) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("qr", "SOLRATIA-" + b.taniTrx);
                body.put("pin", pin(b.taniTrx));
                body.put("products", products(d, b, null));
                body.put("unusedUniqueCodes", unused(b, null));
                return json(200, body);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("packages", packages(d, b));
            return json(200, body);
        }
        if (method.equals("GET") && path.equals("/api/solratia/product/usage/history")) {
            LocalDate start = date(url.queryParameter("StartDate"));
            LocalDate end = date(url.queryParameter("EndDate"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Bought b : d.bought.values()) {
                if (!b.cardNo.equals(member.cardNo)) {
                    continue;
                }
                for (Map.Entry<String, Map<String, Object>> use : b.used.entrySet()) {
                    LocalDate day = LocalDateTime.parse((String) use.getValue().get("usedDate")).toLocalDate();
                    if ((start == null || !day.isBefore(start)) && (end == null || !day.isAfter(end))) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("productName", d.products.get(b.codes.get(use.getKey())).name);
                        item.put("packageName", b.kind.equals("Package") ? d.packages.get(b.lines.get(0).get("code")).name : null);
                        item.put("stationName", use.getValue().get("stationName"));
                        item.put("usedDate", use.getValue().get("usedDate"));
                        list.add(item);
                    }
                }
            }
            return json(200, list);
        }
        if (method.equals("POST") && (m = match("/api/solratia/product/([^/]+)/void", path)) != null) {
            Bought b = d.bought.get(m.group(1));
            if (b == null || !b.cardNo.equals(member.cardNo)) {
                return error(404, "SolraTiaProduct_NotFound", "There is no purchase " + m.group(1) + ".");
            }
            if (!b.used.isEmpty()) {
                return badRequest("taniTrx", b.taniTrx, "SolraTiaProduct_AlreadyUsed", "A used purchase cannot be cancelled.");
            }
            d.bought.remove(b.taniTrx);
            WalletPaymentApi.Wallet wallet = WalletPaymentApi.data(s).wallets.get(member.cardNo);
            if (wallet != null) {
                for (Map<String, Object> sale : wallet.history) {
                    if (("S" + b.taniTrx.substring(1)).equals(sale.get("trx"))) {
                        sale.put("status", "Cancelled");
                        sale.put("statusText", "Cancelled");
                    }
                }
            }
            return new MockResponse().setResponseCode(204);
        }
        if (method.equals("POST") && path.equals("/api/solratia/product/qr/check")) {
            JsonObject body = body(request);
            String taniTrx = body.has("taniTrx") && !body.get("taniTrx").isJsonNull() ? body.get("taniTrx").getAsString() : null;
            Bought b = taniTrx == null ? null : d.bought.get(taniTrx);
            if (b == null || !b.cardNo.equals(member.cardNo)) {
                return error(404, "SolraTiaProduct_NotFound", "There is no purchase " + taniTrx + ".");
            }
            JsonArray codes = body.has("unusedUniqueCodes") && body.get("unusedUniqueCodes").isJsonArray()
                    ? body.getAsJsonArray("unusedUniqueCodes") : new JsonArray();
            for (JsonElement code : codes) {
                Map<String, Object> use = b.used.get(code.getAsString());
                if (use != null) {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("id", b.used.size());
                    answer.put("taniTrx", b.taniTrx);
                    answer.put("transactionCode", code.getAsString());
                    answer.put("barcode", code.getAsString());
                    answer.put("productName", d.products.get(b.codes.get(code.getAsString())).name);
                    answer.put("packageName", b.kind.equals("Package") ? d.packages.get(b.lines.get(0).get("code")).name : "");
                    answer.put("stationName", use.get("stationName"));
                    answer.put("transactionDate", use.get("usedDate"));
                    answer.put("pStatus", "Used");
                    return json(200, answer);
                }
            }
            return error(404, "SolraTiaQr_NotUsed", "The code has not been used yet.");
        }
        return null;
    }

    /** Starts a purchase of single products at a station (stationCode given) or of packages. */
    private static MockResponse initProducts(RecordedRequest request, State s, Data d, State.Member member) {
        JsonObject body = body(request);
        boolean single = body.has("stationCode") && !body.get("stationCode").isJsonNull();
        Map<String, Product> catalogue = single ? d.products : d.packages;
        JsonArray products = body.has("products") && body.get("products").isJsonArray() ? body.getAsJsonArray("products") : new JsonArray();
        if (products.size() == 0) {
            return badRequest("products", null, "SolraTiaProduct_Empty", "Pick at least one product.");
        }
        State.Station station = single ? washStation(s, body.get("stationCode").getAsString()) : null;
        requireCard(s, member);
        Pending p = pending(d, single ? "Product" : "Package", member, station == null ? null : station.id);
        List<Map<String, Object>> basket = new ArrayList<>();
        for (JsonElement element : products) {
            JsonObject item = element.getAsJsonObject();
            String code = item.has("code") && !item.get("code").isJsonNull() ? item.get("code").getAsString() : null;
            int quantity = item.has("quantity") && !item.get("quantity").isJsonNull() ? item.get("quantity").getAsInt() : 0;
            Product product = code == null ? null : catalogue.get(code);
            if (product == null || quantity < 1) {
                d.pending.remove(p.trx);
                return badRequest("products", code, "SolraTiaProduct_Invalid", "The product " + code + " cannot be bought here.");
            }
            p.items.merge(code, quantity, Integer::sum);
            p.amount += product.price * quantity;
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("code", code);
            line.put("name", product.name);
            line.put("quantity", quantity);
            line.put("unitPrice", product.price);
            basket.add(line);
        }
        p.originAmount = p.amount;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", d.next);
        answer.put("plate", member.plate);
        answer.put("trx", p.trx);
        answer.put("amount", p.amount);
        answer.put("originAmount", p.originAmount);
        answer.put("discountAmount", 0.0);
        answer.put("station", station == null ? null : station.name);
        answer.put("updateDate", LocalDateTime.now().withNano(0).toString());
        answer.put("expiresIn", 300);
        answer.put("basket", basket);
        return json(200, answer);
    }

    /** A paid purchase: points are added, products and packages get their wash codes. */
    private static void complete(State s, Data d, Pending p) {
        d.pending.remove(p.trx);
        String now = LocalDateTime.now().withNano(0).toString();
        if (p.kind.equals("Point")) {
            d.memberPoints.merge(p.cardNo, p.originAmount, Double::sum);
        } else {
            Bought b = new Bought();
            b.taniTrx = "T" + p.trx.substring(1);
            b.kind = p.kind;
            b.cardNo = p.cardNo;
            b.stationCode = p.stationCode;
            b.date = now;
            b.expirationDate = LocalDate.now().plusYears(1).toString();
            int n = 1;
            for (Map.Entry<String, Integer> item : p.items.entrySet()) {
                Product product = (p.kind.equals("Product") ? d.products : d.packages).get(item.getKey());
                for (int copy = 0; copy < item.getValue(); copy++) {
                    Map<String, Object> line = new LinkedHashMap<>();
                    line.put("code", product.code);
                    line.put("order", b.lines.size());
                    b.lines.add(line);
                    for (Map.Entry<String, Integer> wash : product.washes.entrySet()) {
                        for (int i = 0; i < wash.getValue(); i++) {
                            String code = b.taniTrx + "-" + (n++);
                            b.codes.put(code, wash.getKey());
                            line.computeIfAbsent("codes", k -> new ArrayList<String>());
                            ((List<String>) line.get("codes")).add(code);
                        }
                    }
                }
            }
            d.bought.put(b.taniTrx, b);
        }
        WalletPaymentApi.Wallet wallet = WalletPaymentApi.data(s).wallets.get(p.cardNo);
        if (wallet != null) {
            Map<String, Object> sale = new LinkedHashMap<>();
            sale.put("trx", p.trx);
            sale.put("station", stationName(s, p.stationCode));
            sale.put("date", now);
            sale.put("product", "SolraTia" + p.kind);
            sale.put("amount", p.amount);
            sale.put("isPaid", true);
            sale.put("status", "PaymentSuccessful");
            sale.put("statusText", "Paid");
            sale.put("discountAmount", p.originAmount - p.amount > 0 && !p.kind.equals("Point") ? p.originAmount - p.amount : null);
            sale.put("usedPointAmount", 0.0);
            sale.put("salesType", "SolraTia");
            sale.put("hasContract", true);
            wallet.history.add(sale);
        }
    }

    /** The member's usable products, packages and points. */
    private static Map<String, Object> usages(State s, Data d, State.Member member) {
        List<Map<String, Object>> packagesUsages = new ArrayList<>();
        List<Map<String, Object>> productUsages = new ArrayList<>();
        for (Bought b : d.bought.values()) {
            if (!b.cardNo.equals(member.cardNo) || unused(b, null).isEmpty()) {
                continue;
            }
            if (b.kind.equals("Package")) {
                Map<String, Object> usage = new LinkedHashMap<>();
                usage.put("trxNo", b.taniTrx);
                usage.put("packages", packages(d, b));
                packagesUsages.add(usage);
            } else {
                Map<String, Object> usage = new LinkedHashMap<>();
                usage.put("trxNo", b.taniTrx);
                usage.put("stationCode", b.stationCode);
                usage.put("stationName", stationName(s, b.stationCode));
                usage.put("qr", "SOLRATIA-" + b.taniTrx);
                usage.put("pin", pin(b.taniTrx));
                usage.put("products", products(d, b, null));
                productUsages.add(usage);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("packagesUsages", packagesUsages);
        body.put("productUsages", productUsages);
        double points = d.memberPoints.getOrDefault(member.cardNo, 0.0);
        List<Map<String, Object>> pointUsages = new ArrayList<>();
        if (points > 0) {
            Map<String, Object> usage = new LinkedHashMap<>();
            usage.put("points", points);
            usage.put("expirationDate", LocalDate.now().plusYears(1).toString());
            pointUsages.add(usage);
        }
        body.put("pointUsages", pointUsages);
        body.put("usablePoints", points);
        return body;
    }

    /** A package purchase's packages, each with its own QR code and wash codes. */
    private static List<Map<String, Object>> packages(Data d, Bought b) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> line : b.lines) {
            Product product = d.packages.get(line.get("code"));
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("productCode", product.code);
            pack.put("productName", product.name);
            pack.put("qr", "SOLRATIA-" + b.taniTrx + "-" + line.get("order"));
            pack.put("pin", pin(b.taniTrx + line.get("order")));
            pack.put("order", line.get("order"));
            pack.put("expirationDate", b.expirationDate);
            pack.put("subProducts", products(d, b, line));
            pack.put("unusedUniqueCodes", unused(b, line));
            list.add(pack);
        }
        return list;
    }

    /** The washes of a purchase (or of one of its packages) by product: total, used and where. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> products(Data d, Bought b, Map<String, Object> line) {
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Map.Entry<String, String> code : b.codes.entrySet()) {
            if (line != null && !((List<String>) line.get("codes")).contains(code.getKey())) {
                continue;
            }
            Map<String, Object> product = byProduct.computeIfAbsent(code.getValue(), k -> {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("productCode", k);
                p.put("productName", d.products.get(k).name);
                p.put("total", 0);
                p.put("used", 0);
                p.put("trxNo", b.taniTrx);
                p.put("expirationDate", b.expirationDate);
                p.put("usageDetails", new ArrayList<Map<String, Object>>());
                return p;
            });
            product.put("total", (Integer) product.get("total") + 1);
            Map<String, Object> use = b.used.get(code.getKey());
            if (use != null) {
                product.put("used", (Integer) product.get("used") + 1);
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("stationName", use.get("stationName"));
                detail.put("usedDate", use.get("usedDate"));
                ((List<Map<String, Object>>) product.get("usageDetails")).add(detail);
            }
        }
        return new ArrayList<>(byProduct.values());
    }

    @SuppressWarnings("unchecked")
    private static List<String> unused(Bought b, Map<String, Object> line) {
        List<String> codes = new ArrayList<>();
        for (String code : b.codes.keySet()) {
            if (!b.used.containsKey(code) && (line == null || ((List<String>) line.get("codes")).contains(code))) {
                codes.add(code);
            }
        }
        return codes;
    }

    private static List<Map<String, Object>> subTariffs(Data d, Product p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> wash : p.washes.entrySet()) {
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("code", wash.getKey());
            sub.put("name", d.products.get(wash.getKey()).name);
            sub.put("piece", wash.getValue());
            list.add(sub);
        }
        return list;
    }

    private static Map<String, Object> tariff(Product p, String stationCode, String stationName, String type,
            List<Map<String, Object>> subTariffs) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("code", p.code);
        t.put("name", p.name);
        t.put("price", p.price);
        t.put("piece", 0);
        t.put("type", type);
        t.put("station", stationCode);
        t.put("terminalName", stationName);
        t.put("info", p.info);
        t.put("description", p.info);
        t.put("validityDate", LocalDate.now().plusYears(1).toString());
        t.put("subTariffs", subTariffs);
        return t;
    }

    private static Pending pending(Data d, String kind, State.Member member, String stationCode) {
        Pending p = new Pending();
        p.trx = "S" + (1000 + d.next++);
        p.kind = kind;
        p.cardNo = member.cardNo;
        p.stationCode = stationCode;
        d.pending.put(p.trx, p);
        return p;
    }

    /** A purchase is paid with a saved card: without one the app sends the member to add it. */
    private static void requireCard(State s, State.Member member) {
        WalletPaymentApi.Wallet wallet = WalletPaymentApi.data(s).wallets.get(member.cardNo);
        if (wallet == null) {
            throw new ContentTools.Failure(badRequest("member", member.cardNo, "SolraTiaProduct_MemberNotFound", "Open your wallet first."));
        }
        if (wallet.cards.isEmpty()) {
            throw new ContentTools.Failure(badRequest("card", null, "SolraTiaProduct_CardNotFound", "Add a card to your wallet first."));
        }
    }

    private static State.Station washStation(State s, String code) {
        for (State.Station station : s.stations) {
            if (station.id.equals(code)) {
                List<String> services = station.features.get("Service");
                if (services == null || !services.contains(WASH_FEATURE)) {
                    throw new ContentTools.Failure(error(404, "SolraTiaStation_NoWash", station.name + " has no car wash."));
                }
                return station;
            }
        }
        throw new ContentTools.Failure(error(404, "StationNotFound", "There is no station " + code + "."));
    }

    private static String stationName(State s, String code) {
        for (State.Station station : s.stations) {
            if (station.id.equals(code)) {
                return station.name;
            }
        }
        return null;
    }

    /** An 8-digit code shown under the QR code, from the purchase. */
    private static String pin(String text) {
        return String.format("%08d", Math.floorMod(text.hashCode(), 100_000_000));
    }

    private static State.Member member(RecordedRequest request, State s) {
        String header = request.getHeader(Backend.SESSION_HEADER);
        State.Member member = header != null && header.startsWith("Bearer ") ? s.sessions.get(header.substring(7)) : null;
        if (member == null) {
            throw new ContentTools.Failure(error(401, "Unauthorized", "Your session has ended. Please sign in again."));
        }
        return member;
    }

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readUtf8();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static LocalDate date(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            try {
                java.util.Date day = new java.text.SimpleDateFormat("dd.MM.yyyy").parse(text);
                return day.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            } catch (java.text.ParseException invalid) {
                throw new ContentTools.Failure(badRequest("date", text, "InvalidDate", text + " is not a date."));
            }
        }
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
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
