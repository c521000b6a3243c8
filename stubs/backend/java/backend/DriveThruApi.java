// The backend stand-in's drive-thru calls: the stations taking orders, their stock, the basket's price, delivery slots, payment, orders and the QR pickup.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
 * Answers the drive-thru (taldetec) calls from the backend's State and what is kept here beside
 * it: which stations take drive-thru orders and in which modes (delivery to the car, 005002, or
 * taken at the station, 005005), each station's stock, and the members' orders. A basket is
 * priced from the stock; a transaction is started for a free delivery slot and becomes an order
 * (New) once paid; the station moves it on (InProgress, ReadyToPickUp, CustomerOnBoard: see
 * {@link #advance}); the member scans the order's QR code at the station (QrMatched, the pickup
 * pin is shown) and takes it (Delivered), or cancels it while it is New (Voided). A station code is
 * the station's id. Backend.Api hands each request here first; null means the call is not one of
 * these.
 */
public final class DriveThruApi {
    public static final String DELIVERY = "005002";
    public static final String COME = "005005";
    /** Hourly delivery slots from 09:00; each takes this many orders. */
    public static final int FIRST_SLOT_HOUR = 9;
    public static final int SLOT_COUNT = 12;
    public static final int SLOT_CAPACITY = 2;
    public static final int SLOT_AVAILABLE_IN_DAYS = 3;
    public static final double SERVICE_FEE = 5.0;
    /** One bag for every this many items, at the bag fee. */
    public static final int ITEMS_PER_BAG = 5;
    public static final double BAG_FEE = 0.25;
    /** Blocked on the card beyond the total, for weighed products. */
    public static final double PROVISION_RATE = 0.10;
    public static final int PAYMENT_SECONDS = 300;

    private static final Gson GSON = new Gson();
    private static final Map<State, Data> DATA = new WeakHashMap<>();

    private DriveThruApi() {
    }

    /** What the stand-in keeps for these calls, beside the State. */
    public static final class Data {
        /** Drive-thru modes by station code. */
        public final Map<String, List<String>> modes = new LinkedHashMap<>();
        /** Stock by station code. */
        public final Map<String, List<Category>> stock = new LinkedHashMap<>();
        public final List<Order> orders = new ArrayList<>();
        final State state;
        int nextId = 1;

        Data(State state) {
            this.state = state;
        }
    }

    public static final class Category {
        public final String name;
        public final Map<String, List<Item>> subCategories = new LinkedHashMap<>();

        Category(String name) {
            this.name = name;
        }
    }

    public static final class Item {
        public final String code;
        public final String name;
        public final double price;
        public final double discountedPrice;
        public final double weight;
        public final String weightUnit;
        public int balance;

        Item(String code, String name, double price, double discountedPrice, double weight, String weightUnit, int balance) {
            this.code = code;
            this.name = name;
            this.price = price;
            this.discountedPrice = discountedPrice;
            this.weight = weight;
            this.weightUnit = weightUnit;
            this.balance = balance;
        }
    }

    public static final class Line {
        public final Item item;
        public final int quantity;

        Line(Item item, int quantity) {
            this.item = item;
            this.quantity = quantity;
        }
    }

    public static final class Order {
        public int id;
        public String trx;
        public String taniTrx;
        /** What the station's QR code for this order reads. */
        public String orderCode;
        public String pin;
        public String cardNo;
        public String stationCode;
        public String salesType;
        public LocalDate deliveryDate;
        public int slotIndex;
        public List<Line> lines = new ArrayList<>();
        /** Pending until paid; then New, InProgress, ReadyToPickUp, CustomerOnBoard, QrMatched, Delivered or Voided. */
        public String status = "Pending";
        public LocalDateTime createdOn = LocalDateTime.now().withNano(0);
        public long expiresAt;
    }

    public static synchronized Data data(State s) {
        return DATA.computeIfAbsent(s, DriveThruApi::seed);
    }

    /** The station moves an order on: InProgress, ReadyToPickUp or CustomerOnBoard. */
    public static synchronized void advance(State s, String trx, String status) {
        order(data(s), trx).status = status;
    }

    /** The drive-thru stations: Cankaya takes both modes, Kadikoy orders taken at the station. */
    private static Data seed(State s) {
        Data d = new Data(s);
        d.modes.put("101", List.of(DELIVERY, COME));
        d.modes.put("201", List.of(COME));
        for (String station : d.modes.keySet()) {
            List<Category> categories = new ArrayList<>();
            Category drinks = new Category("Drinks");
            drinks.subCategories.put("Water", new ArrayList<>(List.of(
                    new Item("W05", "Water 0.5 L", 5.0, 5.0, 0.5, "L", 40),
                    new Item("W15", "Water 1.5 L", 9.0, 8.0, 1.5, "L", 20))));
            drinks.subCategories.put("Coffee", new ArrayList<>(List.of(
                    new Item("C01", "Cold coffee", 35.0, 35.0, 250, "ml", 6))));
            Category snacks = new Category("Snacks");
            snacks.subCategories.put("Sweets", new ArrayList<>(List.of(
                    new Item("S01", "Chocolate bar", 20.0, 18.0, 50, "g", 15),
                    new Item("S02", "Biscuits", 15.0, 15.0, 150, "g", 2))));
            categories.add(drinks);
            categories.add(snacks);
            d.stock.put(station, categories);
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
        if (method.equals("GET") && path.equals("/api/stations/v2/nearest")) {
            String code = url.queryParameter("FeatureCode");
            return DELIVERY.equals(code) || COME.equals(code) ? nearest(s, d, url, code) : null;
        }
        if (!path.startsWith("/api/taldetec/")) {
            return null;
        }
        if (method.equals("GET") && (m = match("/api/taldetec/check/([^/]+)", path)) != null) {
            return json(200, Map.of("isActive", d.modes.containsKey(m.group(1))));
        }
        if (method.equals("GET") && (m = match("/api/taldetec/setting/([^/]+)", path)) != null) {
            if (!m.group(1).equals("SlotAvailableInDays")) {
                throw new Failure(error(404, "SettingNotFound", "There is no setting " + m.group(1) + "."));
            }
            return json(200, Map.of("key", m.group(1), "value", String.valueOf(SLOT_AVAILABLE_IN_DAYS)));
        }
        if (method.equals("GET") && path.equals("/api/taldetec/slot")) {
            return slots(d, require(url, "stationCode"), date(require(url, "deliveryDate")));
        }
        if (method.equals("GET") && (m = match("/api/taldetec/stock/([^/]+)", path)) != null) {
            return json(200, stockJson(stock(d, m.group(1))));
        }
        State.Member member = member(request, s);
        if (method.equals("POST") && path.equals("/api/taldetec/payment/preinit")) {
            JsonObject body = body(request);
            String station = string(body, "stationCode");
            return json(200, priced(lines(stock(d, station), body)));
        }
        if (method.equals("POST") && path.equals("/api/taldetec/payment/init")) {
            return init(d, member, body(request));
        }
        if ((m = match("/api/taldetec/payment/([^/]+)/(contract/[^/]+|validate|generatetoken|complete|cancel|refreshinit)", path)) != null) {
            Order order = ownOrder(d, member, m.group(1));
            return payment(d, order, member, m.group(2), request);
        }
        if (method.equals("POST") && (m = match("/api/taldetec/([^/]+)/void", path)) != null) {
            Order order = null;
            for (Order o : d.orders) {
                if ((o.taniTrx.equals(m.group(1)) || o.trx.equals(m.group(1))) && o.cardNo.equals(member.cardNo)) {
                    order = o;
                }
            }
            if (order == null) {
                throw new Failure(error(404, "OrderNotFound", "There is no order " + m.group(1) + "."));
            }
            if (!order.status.equals("New")) {
                throw badRequest("status", order.status, "OrderCannotBeCancelled", "Only an order that is not being prepared yet can be cancelled.");
            }
            order.status = "Voided";
            for (Line line : order.lines) {
                line.item.balance += line.quantity;
            }
            return new MockResponse().setResponseCode(200);
        }
        if (method.equals("GET") && path.equals("/api/taldetec/transactions")) {
            return orders(d, member, url);
        }
        if (method.equals("GET") && (m = match("/api/taldetec/transactions/([^/]+)", path)) != null) {
            int id = Integer.parseInt(m.group(1));
            for (Order o : d.orders) {
                if (o.id == id && o.cardNo.equals(member.cardNo) && !o.status.equals("Pending")) {
                    return json(200, detailJson(d, o));
                }
            }
            throw new Failure(error(404, "OrderNotFound", "There is no order " + id + "."));
        }
        if (method.equals("PUT") && (m = match("/api/taldetec/order/([^/]+)/qrcheck/([^/]+)", path)) != null) {
            Order order = ownOrder(d, member, m.group(1));
            if (!order.status.equals("ReadyToPickUp") && !order.status.equals("CustomerOnBoard") && !order.status.equals("QrMatched")) {
                throw badRequest("status", order.status, "OrderNotReady", "The order is not ready to be picked up.");
            }
            if (!order.orderCode.equals(m.group(2))) {
                throw badRequest("qr", m.group(2), "QrMismatch", "The QR code is not this order's.");
            }
            order.status = "QrMatched";
            return json(200, detailJson(d, order));
        }
        if (method.equals("PUT") && (m = match("/api/taldetec/order/([^/]+)/take", path)) != null) {
            Order order = ownOrder(d, member, m.group(1));
            if (!order.status.equals("QrMatched")) {
                throw badRequest("status", order.status, "OrderNotMatched", "Scan the order's QR code first.");
            }
            order.status = "Delivered";
            return new MockResponse().setResponseCode(200);
        }
        return null;
    }

    // ---- stations and stock ----

    /** The stations taking orders in the mode, nearest first, with their station code (kunnr). */
    private static MockResponse nearest(State s, Data d, HttpUrl url, String mode) {
        double latitude = Double.parseDouble(require(url, "Latitude"));
        double longitude = Double.parseDouble(require(url, "Longitude"));
        List<State.Station> found = new ArrayList<>();
        for (State.Station station : s.stations) {
            if (d.modes.getOrDefault(station.id, List.of()).contains(mode)) {
                found.add(station);
            }
        }
        found.sort((a, b) -> Double.compare(Backend.Api.distanceKm(latitude, longitude, a.latitude, a.longitude),
                Backend.Api.distanceKm(latitude, longitude, b.latitude, b.longitude)));
        List<Map<String, Object>> body = new ArrayList<>();
        for (State.Station station : found) {
            double km = Backend.Api.distanceKm(latitude, longitude, station.latitude, station.longitude);
            List<Map<String, Object>> features = new ArrayList<>();
            for (String code : d.modes.get(station.id)) {
                features.add(Map.of("code", code, "type", "Service", "name", code.equals(DELIVERY) ? "Delivery to the car" : "Pick up at the station",
                        "title", code.equals(DELIVERY) ? "Delivery to the car" : "Pick up at the station"));
            }
            Map<String, Object> stationJson = new LinkedHashMap<>();
            stationJson.put("id", station.id);
            stationJson.put("kunnr", station.id);
            stationJson.put("name", station.name);
            stationJson.put("address", station.address);
            stationJson.put("phone", station.phone);
            stationJson.put("latitude", station.latitude);
            stationJson.put("longitude", station.longitude);
            stationJson.put("featureCategories", List.of(Map.of("id", 9, "label", "Service", "stationFeatures", features)));
            Map<String, Object> distance = new LinkedHashMap<>();
            distance.put("value", Math.round(km * 10) / 10.0);
            distance.put("text", String.format(Locale.ROOT, "%.1f km", km));
            body.add(Map.of("station", stationJson, "locationInformation", Map.of("destinationAddress", station.address, "distance", distance)));
        }
        return json(200, body);
    }

    private static List<Category> stock(Data d, String station) {
        List<Category> categories = d.stock.get(station);
        if (categories == null) {
            throw new Failure(error(404, "StationNotFound", "The station " + station + " takes no drive-thru orders."));
        }
        return categories;
    }

    private static List<Map<String, Object>> stockJson(List<Category> categories) {
        List<Map<String, Object>> body = new ArrayList<>();
        for (Category category : categories) {
            List<Map<String, Object>> subCategories = new ArrayList<>();
            for (Map.Entry<String, List<Item>> sub : category.subCategories.entrySet()) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Item item : sub.getValue()) {
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("code", item.code);
                    json.put("name", item.name);
                    json.put("price", item.discountedPrice);
                    json.put("currency", "TL");
                    json.put("weight", item.weight);
                    json.put("weightUnit", item.weightUnit);
                    json.put("balance", item.balance);
                    json.put("quantity", 0);
                    items.add(json);
                }
                subCategories.add(Map.of("name", sub.getKey(), "stockItems", items));
            }
            body.add(Map.of("name", category.name, "subCategories", subCategories));
        }
        return body;
    }

    private static Item item(List<Category> categories, String code) {
        for (Category category : categories) {
            for (List<Item> items : category.subCategories.values()) {
                for (Item item : items) {
                    if (item.code.equals(code)) {
                        return item;
                    }
                }
            }
        }
        throw badRequest("products", code, "ProductNotFound", "The station has no product " + code + ".");
    }

    /** The basket's lines; a product asked for more than once adds up. */
    private static List<Line> lines(List<Category> categories, JsonObject body) {
        Map<String, Integer> quantities = new LinkedHashMap<>();
        if (body.has("products") && body.get("products").isJsonArray()) {
            for (JsonElement product : body.getAsJsonArray("products")) {
                JsonObject p = product.getAsJsonObject();
                int quantity = p.get("quantity").getAsInt();
                if (quantity < 0) {
                    throw badRequest("quantity", String.valueOf(quantity), "InvalidQuantity", "A quantity cannot be negative.");
                }
                quantities.merge(string(p, "code"), quantity, Integer::sum);
            }
        }
        List<Line> lines = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : quantities.entrySet()) {
            if (entry.getValue() > 0) {
                lines.add(new Line(item(categories, entry.getKey()), entry.getValue()));
            }
        }
        return lines;
    }

    /**
     * The basket's price: its lines at the discounted unit prices, one bag for every five items, the
     * service fee (none for an empty basket) and the provision blocked beyond the total.
     */
    private static Map<String, Object> priced(List<Line> lines) {
        double amount = 0;
        double discounted = 0;
        int items = 0;
        List<Map<String, Object>> basket = new ArrayList<>();
        for (Line line : lines) {
            amount += line.item.price * line.quantity;
            discounted += line.item.discountedPrice * line.quantity;
            items += line.quantity;
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("code", line.item.code);
            json.put("name", line.item.name);
            json.put("quantity", line.quantity);
            json.put("unitPrice", line.item.price);
            json.put("discountedUnitPrice", line.item.discountedPrice);
            json.put("weight", line.item.weight);
            json.put("weightUnit", line.item.weightUnit);
            json.put("balance", line.item.balance);
            basket.add(json);
        }
        int bags = (items + ITEMS_PER_BAG - 1) / ITEMS_PER_BAG;
        double bagTotal = round(bags * BAG_FEE);
        double service = items == 0 ? 0 : SERVICE_FEE;
        double grandTotal = round(discounted + bagTotal + service);
        double provision = round(grandTotal * PROVISION_RATE);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("amount", round(discounted));
        body.put("basketAmount", round(amount));
        body.put("discountAmount", round(amount - discounted));
        body.put("discountedBasketAmount", round(discounted));
        body.put("bagUnitFee", BAG_FEE);
        body.put("bagQuantity", (double) bags);
        body.put("bagTotalFee", bagTotal);
        body.put("serviceFee", service);
        body.put("grandTotal", grandTotal);
        body.put("provisionAmount", provision);
        body.put("provisionRate", PROVISION_RATE);
        body.put("finalBasketAmount", round(grandTotal + provision));
        body.put("basket", basket);
        return body;
    }

    // ---- slots and the transaction ----

    private static MockResponse slots(Data d, String station, LocalDate day) {
        if (!d.modes.containsKey(station)) {
            throw new Failure(error(404, "StationNotFound", "The station " + station + " takes no drive-thru orders."));
        }
        LocalDate today = LocalDate.now();
        if (day.isBefore(today) || !day.isBefore(today.plusDays(SLOT_AVAILABLE_IN_DAYS))) {
            throw badRequest("deliveryDate", day.toString(), "DateOutOfRange", "Slots are given for the next " + SLOT_AVAILABLE_IN_DAYS + " days.");
        }
        List<Map<String, Object>> body = new ArrayList<>();
        for (int index = 0; index < SLOT_COUNT; index++) {
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put("index", index);
            slot.put("value", String.format(Locale.ROOT, "%02d:00\n%02d:00", FIRST_SLOT_HOUR + index, FIRST_SLOT_HOUR + index + 1));
            slot.put("isAvailable", free(d, station, day, index));
            slot.put("isChecked", false);
            body.add(slot);
        }
        return json(200, body);
    }

    /** A slot that has not begun and has room: its paid and pending orders are below the capacity. */
    private static boolean free(Data d, String station, LocalDate day, int index) {
        LocalDateTime start = day.atTime(FIRST_SLOT_HOUR + index, 0);
        if (!start.isAfter(LocalDateTime.now())) {
            return false;
        }
        int taken = 0;
        for (Order order : d.orders) {
            if (order.stationCode.equals(station) && order.deliveryDate.equals(day) && order.slotIndex == index
                    && !order.status.equals("Voided") && !order.status.equals("Cancelled")
                    && !(order.status.equals("Pending") && order.expiresAt < System.currentTimeMillis())) {
                taken++;
            }
        }
        return taken < SLOT_CAPACITY;
    }

    /** Starts the payment of a basket for a slot; a member has one order open at a time. */
    private static MockResponse init(Data d, State.Member member, JsonObject body) {
        String station = string(body, "stationCode");
        List<Category> categories = stock(d, station);
        for (Order order : d.orders) {
            if (order.cardNo.equals(member.cardNo) && List.of("New", "InProgress", "ReadyToPickUp", "CustomerOnBoard", "QrMatched").contains(order.status)) {
                throw badRequest("stationCode", station, "ActiveOrderExists", "You already have an order in progress.");
            }
        }
        String deliveryDate = string(body, "deliveryDate");
        LocalDate day = date(deliveryDate == null ? "" : deliveryDate);
        int index = body.has("slotIndex") ? body.get("slotIndex").getAsInt() : -1;
        if (index < 0 || index >= SLOT_COUNT || !free(d, station, day, index)) {
            throw badRequest("slotIndex", String.valueOf(index), "SlotNotAvailable", "The delivery time is no longer available.");
        }
        List<Line> lines = lines(categories, body);
        if (lines.isEmpty()) {
            throw badRequest("products", "[]", "EmptyBasket", "The basket is empty.");
        }
        for (Line line : lines) {
            if (line.quantity > line.item.balance) {
                throw badRequest("products", line.item.code, "InsufficientStock", "There are only " + line.item.balance + " of " + line.item.name + ".");
            }
        }
        Order order = new Order();
        order.id = d.nextId++;
        order.trx = "TT" + (100000 + order.id);
        order.taniTrx = "TN" + (100000 + order.id);
        order.orderCode = "DT-" + order.id + "-" + station;
        order.pin = String.valueOf(1000 + (order.trx.hashCode() & 0x7fffffff) % 9000);
        order.cardNo = member.cardNo;
        order.stationCode = station;
        order.salesType = string(body, "salesType");
        order.deliveryDate = day;
        order.slotIndex = index;
        order.lines = lines;
        order.expiresAt = System.currentTimeMillis() + PAYMENT_SECONDS * 1000L;
        d.orders.add(order);
        return json(200, transactionJson(d, order));
    }

    private static Map<String, Object> transactionJson(Data d, Order order) {
        Map<String, Object> body = priced(order.lines);
        // The transaction's amount is what the card pays: the total with its provision.
        body.put("amount", body.get("finalBasketAmount"));
        body.put("id", order.id);
        body.put("trx", order.trx);
        body.put("taniTrx", order.taniTrx);
        body.put("orderNo", order.orderCode);
        body.put("stationCode", order.stationCode);
        body.put("station", stationName(d, order.stationCode));
        body.put("salesType", order.salesType);
        body.put("deliveryDate", order.deliveryDate.toString());
        body.put("deliveryStarts", order.deliveryDate.atTime(FIRST_SLOT_HOUR + order.slotIndex, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        body.put("deliveryEnds", order.deliveryDate.atTime(FIRST_SLOT_HOUR + order.slotIndex + 1, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        body.put("createdOn", order.createdOn.toString());
        body.put("status", order.status);
        body.put("orderStatus", order.status);
        body.put("expiresIn", Math.max(0, (int) ((order.expiresAt - System.currentTimeMillis()) / 1000)));
        return body;
    }

    /** The steps of paying a pending transaction; completing it makes the order and takes its stock. */
    private static MockResponse payment(Data d, Order order, State.Member member, String step, RecordedRequest request) {
        if (step.startsWith("contract/")) {
            String type = step.substring("contract/".length());
            String lines = order.lines.stream().map(l -> l.quantity + " x " + l.item.name).reduce((a, b) -> a + ", " + b).orElse("");
            return json(200, Map.of("content", "<p>" + type + " for " + order.trx + ": " + lines + ".</p>"));
        }
        if (!order.status.equals("Pending")) {
            throw badRequest("trx", order.trx, "TransactionClosed", "The payment of this order is already closed.");
        }
        switch (step) {
            case "cancel":
                order.status = "Cancelled";
                return new MockResponse().setResponseCode(200);
            case "refreshinit":
                order.expiresAt = System.currentTimeMillis() + PAYMENT_SECONDS * 1000L;
                return json(200, Map.of("expiresIn", PAYMENT_SECONDS));
            default:
                break;
        }
        if (order.expiresAt < System.currentTimeMillis()) {
            throw badRequest("trx", order.trx, "TransactionExpired", "The payment time is over. Please start again.");
        }
        switch (step) {
            case "validate":
                return new MockResponse().setResponseCode(200);
            case "generatetoken":
                Map<String, Object> token = new LinkedHashMap<>();
                token.put("token", "token-" + order.trx);
                token.put("referenceNo", order.taniTrx);
                token.put("userId", member.cardNo);
                token.put("msisdn", "90" + member.mobilePhone);
                token.put("otpExpiresIn", 180);
                token.put("isCustomCommitPurchase", false);
                return json(200, token);
            default:
                for (Line line : order.lines) {
                    if (line.quantity > line.item.balance) {
                        throw badRequest("products", line.item.code, "InsufficientStock", "There are only " + line.item.balance + " of " + line.item.name + ".");
                    }
                }
                for (Line line : order.lines) {
                    line.item.balance -= line.quantity;
                }
                order.status = "New";
                return new MockResponse().setResponseCode(200);
        }
    }

    // ---- orders ----

    /** The member's orders in the given statuses (all by default) made between the two days. */
    private static MockResponse orders(Data d, State.Member member, HttpUrl url) {
        List<String> statuses = url.queryParameterValues("OrderStatus");
        LocalDate from = optionalDate(url.queryParameter("TransactionStartDate"));
        LocalDate to = optionalDate(url.queryParameter("TransactionEndDate"));
        List<Map<String, Object>> body = new ArrayList<>();
        for (int i = d.orders.size() - 1; i >= 0; i--) {
            Order order = d.orders.get(i);
            LocalDate made = order.createdOn.toLocalDate();
            if (order.cardNo.equals(member.cardNo) && !order.status.equals("Pending") && !order.status.equals("Cancelled")
                    && (statuses.isEmpty() || statuses.contains(order.status))
                    && (from == null || !made.isBefore(from)) && (to == null || !made.isAfter(to))) {
                Map<String, Object> priced = priced(order.lines);
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", order.id);
                json.put("amount", priced.get("grandTotal"));
                json.put("salesType", order.salesType);
                json.put("orderStatus", order.status);
                json.put("station", stationName(d, order.stationCode));
                json.put("stationCode", order.stationCode);
                json.put("deliveryDate", order.deliveryDate.toString());
                json.put("deliveryStarts", order.deliveryDate.atTime(FIRST_SLOT_HOUR + order.slotIndex, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
                json.put("deliveryEnds", order.deliveryDate.atTime(FIRST_SLOT_HOUR + order.slotIndex + 1, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
                json.put("orderNo", order.orderCode);
                body.add(json);
            }
        }
        return json(200, body);
    }

    private static Map<String, Object> detailJson(Data d, Order order) {
        Map<String, Object> priced = priced(order.lines);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("orderId", order.id);
        body.put("orderCode", order.orderCode);
        body.put("orderReference", order.trx);
        body.put("status", order.status);
        body.put("stationId", order.stationCode);
        body.put("stationName", stationName(d, order.stationCode));
        body.put("orderDate", order.deliveryDate.toString());
        body.put("deliveryStartTime", order.deliveryDate.atTime(FIRST_SLOT_HOUR + order.slotIndex, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        body.put("deliveryEndTime", order.deliveryDate.atTime(FIRST_SLOT_HOUR + order.slotIndex + 1, 0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        body.put("basketAmount", priced.get("amount"));
        body.put("serviceAmount", priced.get("serviceFee"));
        body.put("bagAmount", priced.get("bagTotalFee"));
        body.put("provisionAmount", priced.get("provisionAmount"));
        body.put("totalAmount", priced.get("finalBasketAmount"));
        if (order.status.equals("Delivered")) {
            body.put("paidAmount", priced.get("grandTotal"));
        }
        body.put("basketItems", priced.get("basket"));
        if (order.status.equals("QrMatched") || order.status.equals("Delivered")) {
            body.put("pin", order.pin);
        }
        return body;
    }

    private static String stationName(Data d, String code) {
        for (State.Station station : d.state.stations) {
            if (station.id.equals(code)) {
                return station.name;
            }
        }
        return code;
    }

    private static Order order(Data d, String trx) {
        for (Order order : d.orders) {
            if (order.trx.equals(trx)) {
                return order;
            }
        }
        throw new Failure(error(404, "OrderNotFound", "There is no order " + trx + "."));
    }

    private static Order ownOrder(Data d, State.Member member, String trx) {
        Order order = order(d, trx);
        if (!order.cardNo.equals(member.cardNo)) {
            throw new Failure(error(404, "OrderNotFound", "There is no order " + trx + "."));
        }
        return order;
    }

    // ---- requests and answers ----

    private static State.Member member(RecordedRequest request, State s) {
        String header = request.getHeader(Backend.SESSION_HEADER);
        State.Member member = header != null && header.startsWith("Bearer ") ? s.sessions.get(header.substring(7)) : null;
        if (member == null) {
            throw new Failure(error(401, "Unauthorized", "Your session has ended. Please sign in again."));
        }
        return member;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            throw badRequest("deliveryDate", text, "InvalidDate", "The date must be written as yyyy-MM-dd.");
        }
    }

    private static LocalDate optionalDate(String text) {
        return text == null || text.isEmpty() ? null : date(text);
    }

    private static String require(HttpUrl url, String name) {
        String value = url.queryParameter(name);
        if (value == null || value.isEmpty()) {
            throw badRequest(name, value, "Required", name + " is required.");
        }
        return value;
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

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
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

    /** Ends a call with the given error answer. */
    static final class Failure extends RuntimeException {
        final MockResponse response;

        Failure(MockResponse response) {
            super(null, null, false, false);
            this.response = response;
        }
    }
}
