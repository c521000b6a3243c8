// The backend stand-in's contact centre calls (categories, tickets by message and voice, the member's tickets) and the assistant's bot service (Direct Line 3.0).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers the contact centre's calls and the assistant's bot service from the backend's State and
 * what is kept here beside it: the ticket categories, the tickets sent (by card number, or the
 * guests'), and the bot's conversations with their activities. A ticket by message needs a name,
 * a phone, a text and a category; one by voice a signed-in member and a recording. The bot answers
 * each message from the conversation and the State: the campaigns the member sees, the stations
 * nearest to the location the app sends, the fuel prices there and the member's points.
 * Backend.Api hands each request here first; null means the call is not one of these.
 */
public final class AssistantContactApi {
    private static final Gson GSON = new Gson();
    private static final Pattern CONVERSATION = Pattern.compile("/v3/directline/conversations/([^/]+)/(activities|stream)");
    private static final Pattern PHONE = Pattern.compile("0?5\\d{9}");
    private static final Map<State, Data> DATA = new WeakHashMap<>();
    /** How the app reads an offer's end: UTC with two digits of the second's fraction. */
    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'").withZone(ZoneOffset.UTC);
    /** What the bot can tell about, as the titles of its welcome card's buttons. */
    static final String CAMPAIGNS = "Campaigns";
    static final String STATIONS = "Nearest stations";
    static final String PRICES = "Fuel prices";
    static final String POINTS = "My points";

    private AssistantContactApi() {
    }

    /** What the stand-in keeps for these calls, beside the State. */
    static final class Data {
        final Map<Integer, String> categories = new LinkedHashMap<>();
        final List<Ticket> tickets = new ArrayList<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final List<String> tokens = new ArrayList<>();
        int nextTicket = 1000;

        Data() {
            categories.put(1, "Suggestion");
            categories.put(2, "Complaint");
            categories.put(3, "Thanks");
            categories.put(4, "Question");
        }
    }

    /** A ticket the contact centre received. */
    public static final class Ticket {
        public String number;
        public String cardNo;
        public String type;
        public String category;
        public String fullName;
        public String gsm;
        public String plate;
        public String dealer;
        public String description;
        public int attachments;
        public String status = "Open";
    }

    /** A conversation with the bot: its activities, in order, and the stream it is pushed to. */
    static final class Conversation {
        final String id;
        final String token;
        final List<JsonObject> activities = new ArrayList<>();
        WebSocket socket;
        int sent;

        Conversation(String id, String token) {
            this.id = id;
            this.token = token;
        }
    }

    /** The tickets sent so far, for tests to look at. */
    public static synchronized List<Ticket> ticketsOf(State s) {
        return data(s).tickets;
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
        if (method.equals("GET") && path.equals("/api/callcenter/categories")) {
            List<Map<String, Object>> list = new ArrayList<>();
            d.categories.forEach((id, name) -> list.add(Map.of("id", id, "name", name)));
            return json(200, list);
        }
        if (method.equals("GET") && path.equals("/api/callcenter/ticketlist")) {
            return ticketList(member(request.getHeader(Backend.SESSION_HEADER), s), d);
        }
        if (method.equals("POST") && path.equals("/api/callcenter/ticket")) {
            return ticket(request, s, d);
        }
        if (method.equals("POST") && path.equals("/api/callcenter/voiceticket")) {
            return voiceTicket(request, s, d);
        }
        // Hands out a token without looking at the Authorization header, unlike Direct Line, which
        // requires the bot's secret as a bearer token here. Its answer also carries no
        // conversationId.
        if (method.equals("POST") && path.equals("/v3/directline/tokens/generate")) {
            String token = s.newToken();
            d.tokens.add(token);
            return json(200, Map.of("token", token, "expires_in", 1800));
        }
        if (method.equals("POST") && path.equals("/v3/directline/conversations")) {
            return startConversation(request, s, d);
        }
        if ((m = CONVERSATION.matcher(path)).matches()) {
            Conversation conversation = d.conversations.get(m.group(1));
            if (conversation == null) {
                throw new Failure(error(404, "ConversationNotFound", "The conversation " + m.group(1) + " has ended."));
            }
            if (m.group(2).equals("stream") && method.equals("GET")) {
                return stream(conversation, url.queryParameter("t"));
            }
            if (m.group(2).equals("activities") && method.equals("POST")) {
                return post(request, conversation, s);
            }
        }
        return null;
    }

    // ---- contact centre ----

    /** The member's tickets, the newest first. */
    private static MockResponse ticketList(State.Member member, Data d) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = d.tickets.size() - 1; i >= 0; i--) {
            Ticket ticket = d.tickets.get(i);
            if (member.cardNo.equals(ticket.cardNo)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("number", ticket.number);
                item.put("type", ticket.type);
                item.put("category", ticket.category);
                item.put("subCategory", ticket.description);
                item.put("dealer", ticket.dealer);
                item.put("origin", "Mobile");
                item.put("status", ticket.status);
                item.put("step", ticket.attachments > 0 ? "Attachments received" : "Received");
                item.put("expendable", false);
                list.add(item);
            }
        }
        return json(200, list);
    }

    /** A ticket by message: every field error is told at once. */
    private static MockResponse ticket(RecordedRequest request, State s, Data d) {
        Map<String, String> fields = new LinkedHashMap<>();
        int[] files = {0};
        readParts(request, fields, files);
        List<Map<String, Object>> errors = new ArrayList<>();
        String fullName = fields.getOrDefault("fullName", "").trim();
        String gsm = fields.getOrDefault("gsm", "").replaceAll("[^0-9]", "");
        String description = fields.getOrDefault("description", "").trim();
        String type = fields.getOrDefault("ticketType", "").trim();
        String card = fields.getOrDefault("cardNumber", "").replaceAll("[^0-9]", "");
        if (fullName.isEmpty()) {
            errors.add(fieldError("fullName", fullName, "Required", "Please enter your name."));
        }
        if (!PHONE.matcher(gsm).matches()) {
            errors.add(fieldError("gsm", gsm, "InvalidPhone", "Please enter a mobile phone number."));
        }
        if (description.isEmpty()) {
            errors.add(fieldError("description", description, "Required", "Please write your message."));
        }
        Integer category = null;
        try {
            category = Integer.valueOf(type);
        } catch (NumberFormatException e) {
            // told below
        }
        if (category == null || !d.categories.containsKey(category)) {
            errors.add(fieldError("ticketType", type, "UnknownCategory", "Please choose a subject."));
        }
        if (!card.isEmpty() && card.length() != 16) {
            errors.add(fieldError("cardNumber", card, "InvalidCardNumber", "A card number has 16 digits."));
        }
        if (!errors.isEmpty()) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("errorCode", "ValidationFailed");
            body.put("errorMessage", errors.get(0).get("errorMessage"));
            body.put("errors", errors);
            return json(400, body);
        }
        State.Member member = memberOrNull(request.getHeader(Backend.SESSION_HEADER), s);
        Ticket ticket = new Ticket();
        ticket.number = "CC" + (++d.nextTicket);
        ticket.cardNo = member != null ? member.cardNo : (card.isEmpty() ? null : card);
        ticket.type = "Message";
        ticket.category = d.categories.get(category);
        ticket.fullName = fullName;
        ticket.gsm = gsm;
        ticket.plate = fields.get("plate");
        ticket.dealer = fields.get("dealerName");
        ticket.description = description;
        ticket.attachments = files[0];
        d.tickets.add(ticket);
        return json(200, Map.of("number", ticket.number));
    }

    /** A ticket by voice: the signed-in member's recording. */
    private static MockResponse voiceTicket(RecordedRequest request, State s, Data d) {
        State.Member member = member(request.getHeader(Backend.SESSION_HEADER), s);
        Map<String, String> fields = new LinkedHashMap<>();
        int[] files = {0};
        readParts(request, fields, files);
        if (files[0] == 0) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("errorCode", "RecordingMissing");
            body.put("errorMessage", "The recording did not arrive.");
            body.put("errors", List.of(fieldError("crmDocuments", "", "RecordingMissing", "The recording did not arrive.")));
            return json(400, body);
        }
        Ticket ticket = new Ticket();
        ticket.number = "CC" + (++d.nextTicket);
        ticket.cardNo = member.cardNo;
        ticket.type = "Voice";
        ticket.category = "Voice message";
        ticket.fullName = member.firstName + " " + member.lastName;
        ticket.gsm = member.mobilePhone;
        ticket.attachments = files[0];
        d.tickets.add(ticket);
        return json(200, Map.of("number", ticket.number));
    }

    /** The request's text parts by name, and how many non-empty files it carries. */
    private static void readParts(RecordedRequest request, Map<String, String> fields, int[] files) {
        String contentType = request.getHeader("Content-Type");
        Matcher boundary = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (boundary == null || !boundary.find()) {
            throw new Failure(error(400, "NotMultipart", "The request is not a multipart form."));
        }
        Buffer body = request.getBody().clone();
        try (MultipartReader reader = new MultipartReader(body, boundary.group(1))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(disposition == null ? "" : disposition);
                String value = part.body().readUtf8();
                if (disposition != null && disposition.contains("filename=")) {
                    if (!value.isEmpty()) {
                        files[0]++;
                    }
                } else if (name.find()) {
                    fields.put(name.group(1), value);
                }
            }
        } catch (IOException e) {
            throw new Failure(error(400, "InvalidMultipart", "The form could not be read: " + e.getMessage()));
        }
    }

    // ---- the bot service ----

    private static MockResponse startConversation(RecordedRequest request, State s, Data d) {
        String token = bearer(request.getHeader("Authorization"));
        if (token == null || !d.tokens.contains(token)) {
            throw new Failure(error(403, "TokenExpired", "The token is not valid."));
        }
        String id = "conv-" + (d.conversations.size() + 1) + "-" + s.newToken().substring(0, 8);
        d.conversations.put(id, new Conversation(id, token));
        HttpUrl url = request.getRequestUrl();
        String stream = "ws://" + url.host() + ":" + url.port() + "/v3/directline/conversations/" + id + "/stream?t=" + token;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("conversationId", id);
        body.put("token", token);
        body.put("expires_in", 1800);
        body.put("streamUrl", stream);
        return json(201, body);
    }

    /** The conversation's stream: what it holds is pushed at once, and each activity as it comes. */
    private static MockResponse stream(Conversation conversation, String token) {
        if (!conversation.token.equals(token)) {
            throw new Failure(error(403, "TokenExpired", "The token is not valid."));
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (conversation) {
                    conversation.socket = webSocket;
                    flush(conversation);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                synchronized (conversation) {
                    if (conversation.socket == webSocket) {
                        conversation.socket = null;
                    }
                }
            }
        });
    }

    /** An activity from the app: it comes back on the stream, and the bot answers it. */
    private static MockResponse post(RecordedRequest request, Conversation conversation, State s) {
        if (!conversation.token.equals(bearer(request.getHeader("Authorization")))) {
            throw new Failure(error(403, "TokenExpired", "The token is not valid."));
        }
        JsonObject activity;
        try {
            activity = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Failure(error(400, "InvalidActivity", "The activity is not valid JSON."));
        }
        synchronized (conversation) {
            String id = add(conversation, activity);
            for (JsonObject answer : Bot.answer(activity, conversation, s)) {
                add(conversation, answer);
            }
            flush(conversation);
            return json(200, Map.of("id", id));
        }
    }

    private static String add(Conversation conversation, JsonObject activity) {
        String id = conversation.id + "|" + String.format(Locale.ROOT, "%07d", conversation.activities.size());
        activity.addProperty("id", id);
        activity.addProperty("timestamp", Instant.now().toString());
        JsonObject account = new JsonObject();
        account.addProperty("id", conversation.id);
        activity.add("conversation", account);
        conversation.activities.add(activity);
        return id;
    }

    private static void flush(Conversation conversation) {
        if (conversation.socket == null || conversation.sent == conversation.activities.size()) {
            return;
        }
        JsonArray list = new JsonArray();
        for (JsonObject activity : conversation.activities.subList(conversation.sent, conversation.activities.size())) {
            list.add(activity);
        }
        JsonObject message = new JsonObject();
        message.add("activities", list);
        message.addProperty("watermark", String.valueOf(conversation.activities.size() - 1));
        if (conversation.socket.send(GSON.toJson(message))) {
            conversation.sent = conversation.activities.size();
        }
    }

    /** The bot: each answer is worked out from the activity, the conversation and the State. */
    static final class Bot {
        private Bot() {
        }

        static List<JsonObject> answer(JsonObject activity, Conversation conversation, State s) {
            List<JsonObject> answers = new ArrayList<>();
            JsonObject channelData = activity.has("channelData") && activity.get("channelData").isJsonObject()
                    ? activity.getAsJsonObject("channelData") : new JsonObject();
            State.Member member = memberOrNull(string(channelData, "authorization"), s);
            double[] location = channelData.has("latitude") && channelData.has("longitude")
                    ? new double[]{channelData.get("latitude").getAsDouble(), channelData.get("longitude").getAsDouble()} : null;
            String name = string(activity, "name");
            String text = string(activity, "text");
            if ("event".equals(string(activity, "type")) && "requestWelcomeDialog".equals(name)) {
                answers.add(welcome(member, s));
            } else if ("requestZalsaVikDialog".equals(text)) {
                answers.add(fuelPayment(location, s));
            } else if (text != null) {
                answers.addAll(reply(text, member, location, s));
            }
            return answers;
        }

        private static JsonObject welcome(State.Member member, State s) {
            List<String> topics = new ArrayList<>();
            if (!s.campaigns.isEmpty()) {
                topics.add(CAMPAIGNS);
            }
            if (!s.stations.isEmpty()) {
                topics.add(STATIONS);
            }
            if (!s.prices.isEmpty()) {
                topics.add(PRICES);
            }
            if (member != null) {
                topics.add(POINTS);
            }
            String greeting = member != null ? "Hello " + member.firstName + "." : "Hello.";
            JsonArray actions = new JsonArray();
            for (String topic : topics) {
                actions.add(action("Action.Submit", topic, null));
            }
            return message(greeting, card(List.of(greeting, "You can ask me about: " + String.join(", ", topics) + "."), actions));
        }

        private static List<JsonObject> reply(String text, State.Member member, double[] location, State s) {
            String asked = text.toLowerCase(Locale.ROOT);
            if (asked.contains("campaign")) {
                List<String> lines = new ArrayList<>();
                for (Map<String, Object> campaign : s.campaigns) {
                    if ("AllUsers".equals(campaign.get("visibleTo")) || member != null) {
                        lines.add((String) campaign.get("title"));
                    }
                }
                JsonArray actions = new JsonArray();
                actions.add(action("Action.OpenUrl", CAMPAIGNS, "opet://campaigns"));
                return List.of(message(lines.size() + " campaigns are on.", card(lines, actions)));
            }
            List<State.Station> nearest = nearest(location, s);
            if (asked.contains("station")) {
                JsonObject carousel = message(nearest.size() > 3 ? "The 3 nearest stations." : "The nearest stations.", null);
                carousel.addProperty("attachmentLayout", "carousel");
                JsonArray attachments = new JsonArray();
                for (State.Station station : nearest.subList(0, Math.min(3, nearest.size()))) {
                    String distance = location == null ? "" : String.format(Locale.ROOT, " (%.1f km)",
                            km(location, station.latitude, station.longitude));
                    attachments.add(attachment(List.of(station.name + distance, station.address), new JsonArray()));
                }
                carousel.add("attachments", attachments);
                return List.of(carousel);
            }
            if (asked.contains("price") && !nearest.isEmpty()) {
                State.Station station = nearest.get(0);
                List<String> lines = new ArrayList<>();
                for (State.Price price : s.prices) {
                    if (price.districtCode.equals(station.districtCode)) {
                        lines.add(String.format(Locale.ROOT, "%s: %.2f", price.productName, price.amount));
                    }
                }
                return List.of(message("Prices at " + station.name + ":\n" + String.join("\n", lines), null));
            }
            if (asked.contains("point")) {
                if (member == null) {
                    JsonObject redirect = message("opet://login", null);
                    redirect.addProperty("type", "redirect");
                    return List.of(redirect);
                }
                return List.of(message(String.format(Locale.ROOT, "You have %.0f points.", member.point), null));
            }
            JsonArray actions = new JsonArray();
            for (String topic : List.of(CAMPAIGNS, STATIONS, PRICES, POINTS)) {
                actions.add(action("Action.Submit", topic, null));
            }
            return List.of(message("I have no answer to \"" + text + "\".",
                    card(List.of("I have no answer to \"" + text + "\".", "You can ask me about:"), actions)));
        }

        /** The nearest station's fuel payment, offered for a minute. */
        private static JsonObject fuelPayment(double[] location, State s) {
            List<State.Station> nearest = nearest(location, s);
            if (nearest.isEmpty()) {
                return message("No station is near.", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("expiresDate", EXPIRY.format(Instant.now().plusSeconds(60)));
            JsonObject pay = action("Action.Submit", "Pay at " + nearest.get(0).name, null);
            pay.add("data", data);
            JsonArray actions = new JsonArray();
            actions.add(pay);
            return message("Pay at " + nearest.get(0).name + ".", card(List.of("Pay at " + nearest.get(0).name + "."), actions));
        }

        private static List<State.Station> nearest(double[] location, State s) {
            List<State.Station> stations = new ArrayList<>(s.stations);
            if (location != null) {
                stations.sort(Comparator.comparingDouble(st -> km(location, st.latitude, st.longitude)));
            }
            return stations;
        }

        private static double km(double[] from, double latitude, double longitude) {
            double dLat = Math.toRadians(latitude - from[0]);
            double dLon = Math.toRadians(longitude - from[1]);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(dLon / 2), 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        }

        private static JsonObject message(String text, JsonObject attachment) {
            JsonObject activity = new JsonObject();
            activity.addProperty("type", "message");
            JsonObject from = new JsonObject();
            from.addProperty("id", "opedo-bot");
            from.addProperty("name", "Opedo");
            activity.add("from", from);
            activity.addProperty("text", text);
            if (attachment != null) {
                JsonArray attachments = new JsonArray();
                attachments.add(attachment);
                activity.add("attachments", attachments);
            }
            return activity;
        }

        /** An adaptive card of text blocks and actions, as an attachment. */
        private static JsonObject card(List<String> lines, JsonArray actions) {
            return attachment(lines, actions);
        }

        private static JsonObject attachment(List<String> lines, JsonArray actions) {
            JsonObject content = new JsonObject();
            content.addProperty("type", "AdaptiveCard");
            content.addProperty("version", "1.5");
            JsonArray body = new JsonArray();
            for (String line : lines) {
                JsonObject block = new JsonObject();
                block.addProperty("type", "TextBlock");
                block.addProperty("text", line);
                body.add(block);
            }
            content.add("body", body);
            content.add("actions", actions);
            JsonObject attachment = new JsonObject();
            attachment.addProperty("contentType", "application/vnd.microsoft.card.adaptive");
            attachment.add("content", content);
            return attachment;
        }

        private static JsonObject action(String type, String title, String url) {
            JsonObject action = new JsonObject();
            action.addProperty("type", type);
            action.addProperty("title", title);
            if (url != null) {
                action.addProperty("url", url);
            }
            return action;
        }
    }

    // ---- helpers ----

    private static String bearer(String header) {
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : header;
    }

    private static State.Member memberOrNull(String header, State s) {
        String token = bearer(header);
        return token == null ? null : s.sessions.get(token);
    }

    /** The member of the session; without one the call ends in 401. */
    private static State.Member member(String header, State s) {
        State.Member member = memberOrNull(header, s);
        if (member == null) {
            throw new Failure(error(401, "Unauthorized", "Your session has ended. Please sign in again."));
        }
        return member;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value != null && !value.isJsonNull() ? value.getAsString() : null;
    }

    private static Map<String, Object> fieldError(String property, String value, String errorCode, String errorMessage) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("propertyName", property);
        item.put("errorMessage", errorMessage);
        item.put("attemptedValue", value);
        item.put("errorCode", errorCode);
        return item;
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
