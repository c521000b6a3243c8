package app.chat;

import android.os.Handler;
import android.os.Looper;

import com.dratelix.chatbot.model.Activity;
import com.dratelix.chatbot.model.MessageReceived;
import com.dratelix.chatbot.model.StartConversation;
import com.dratelix.chatbot.model.StreamError;
import com.dratelix.chatbot.model.StreamErrorType;
import com.dratelix.chatbot.model.TokenResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The assistant's conversation with the bot service (Direct Line 3.0): a token, a conversation
 * started with it, the conversation's activity stream (a web socket at its streamUrl) and the
 * activities the app posts. Received activities are kept in stateHolder, so a screen made again
 * shows the conversation so far. The service's address is the system property opet.bot.url (else
 * opet.api.url), by default the public Direct Line host.
 */
public final class ChatSession {
    public static final String DEFAULT_URL = "https://directline.botframework.com/";
    public static final ChatSession INSTANCE = new ChatSession();
    public static final StateHolder stateHolder = new StateHolder();

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Gson gson = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private WebSocket socket;
    private Listener listener;
    /** The conversation this session is in; a reset leaves it empty. */
    public final ChatState state = new ChatState();

    /** What the screen hears from the session, on the main thread. */
    public interface Listener {
        void onConversationStarted(String conversationId);

        void onActivities(List<Activity> activities);

        void onError(StreamError error);
    }

    /** The conversation: its id, the token it is used with and its stream. */
    public static final class ChatState {
        public String conversationId;
        public String token;
        public String streamUrl;
    }

    /** The activities received so far and the stream's watermark. */
    public static final class StateHolder {
        public final ArrayList<Activity> activities = new ArrayList<>();
        public String watermark;

        public synchronized void reset() {
            activities.clear();
            watermark = null;
        }
    }

    public static String baseUrl() {
        String url = System.getProperty("opet.bot.url", System.getProperty("opet.api.url", DEFAULT_URL));
        return url.endsWith("/") ? url : url + "/";
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * Joins the conversation in progress, or starts one: a token, then the conversation, then its
     * stream. The listener hears the conversation's id once it is open.
     */
    public synchronized void start(Listener listener) {
        this.listener = listener;
        if (state.conversationId != null && socket != null) {
            String id = state.conversationId;
            main.post(() -> notifyStarted(id));
            return;
        }
        post("v3/directline/tokens/generate", null, "{}", TokenResponse.class, StreamErrorType.RefreshConversation, token -> {
            post("v3/directline/conversations", token.getToken(), "{}", StartConversation.class, StreamErrorType.NewConversation, conversation -> {
                synchronized (this) {
                    state.conversationId = conversation.getConversationId();
                    state.token = conversation.getToken() != null ? conversation.getToken() : token.getToken();
                    state.streamUrl = conversation.getStreamUrl();
                    openStream(conversation.getStreamUrl());
                }
                String id = conversation.getConversationId();
                main.post(() -> notifyStarted(id));
                return null;
            });
            return null;
        });
    }

    /**
     * Posts an activity to the conversation; the service's answer (the activity's id) goes to
     * onSent when given. The activity comes back, with the answers, on the stream.
     */
    public void sendMessage(Activity activity, Function1<String, ?> onSent) {
        String conversationId;
        String token;
        synchronized (this) {
            conversationId = state.conversationId;
            token = state.token;
        }
        if (conversationId == null) {
            main.post(() -> notifyError(new StreamError("No conversation", StreamErrorType.NewConversation)));
            return;
        }
        post("v3/directline/conversations/" + conversationId + "/activities", token, gson.toJson(activity), Sent.class,
                StreamErrorType.NewConversation, sent -> {
                    if (onSent != null) {
                        main.post(() -> onSent.invoke(sent.id));
                    }
                    return null;
                });
    }

    /** Ends the conversation: its stream closes and what it received is dropped. */
    public synchronized void reset() {
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        state.conversationId = null;
        state.token = null;
        state.streamUrl = null;
        stateHolder.reset();
    }

    /** The screen went away: nothing is told until a screen starts again. */
    public synchronized void detach(Listener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    private void openStream(String streamUrl) {
        if (streamUrl == null) {
            return;
        }
        socket = client().newWebSocket(new Request.Builder().url(streamUrl).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // The service sends empty messages to keep the socket open.
                if (text.trim().isEmpty()) {
                    return;
                }
                MessageReceived received = gson.fromJson(text, MessageReceived.class);
                List<Activity> activities = received.getActivities() != null ? received.getActivities() : new ArrayList<>();
                synchronized (stateHolder) {
                    stateHolder.activities.addAll(activities);
                    stateHolder.watermark = received.getWatermark();
                }
                main.post(() -> notifyActivities(activities));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                synchronized (ChatSession.this) {
                    if (socket != webSocket) {
                        return;
                    }
                    socket = null;
                }
                main.post(() -> notifyError(new StreamError(String.valueOf(t.getMessage()), StreamErrorType.SocketError)));
            }
        });
    }

    private <T> void post(String path, String token, String json, Class<T> type, StreamErrorType failure, Function1<T, ?> onAnswer) {
        Request.Builder request = new Request.Builder().url(baseUrl() + path).post(RequestBody.create(json, JSON));
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        client().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> notifyError(new StreamError(String.valueOf(e.getMessage()), StreamErrorType.SocketError)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    main.post(() -> notifyError(new StreamError(response.code() + " " + body, failure)));
                    return;
                }
                onAnswer.invoke(gson.fromJson(body, type));
            }
        });
    }

    private void notifyStarted(String conversationId) {
        Listener l = listener;
        if (l != null) {
            l.onConversationStarted(conversationId);
        }
    }

    private void notifyActivities(List<Activity> activities) {
        Listener l = listener;
        if (l != null) {
            l.onActivities(activities);
        }
    }

    private void notifyError(StreamError error) {
        Listener l = listener;
        if (l != null) {
            l.onError(error);
        }
    }

    /** The service's answer to a posted activity. */
    static final class Sent {
        String id;
    }
}
