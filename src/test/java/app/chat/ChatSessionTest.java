/*
 * Tests the shared ChatSession against a local Backend server whose address is put in the
 * "opet.bot.url" system property before each test. A single listener records every callback into
 * three lists, and each test polls those lists through waitFor while draining the main looper, so
 * that callbacks posted to the main thread get delivered. The session is reset both before and
 * after each test, so no conversation carries over from one test to the next.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Backend;

import com.dratelix.chatbot.model.Activity;
import com.dratelix.chatbot.model.ChannelAccount;
import com.dratelix.chatbot.model.StreamError;
import com.dratelix.chatbot.model.StreamErrorType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The assistant's conversation with the bot service, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {
    /**
     * JUnit makes a new test instance for each test, so these lists start empty every time.
     */
    private final List<String> started = new ArrayList<>();
    private final List<Activity> received = new ArrayList<>();
    private final List<StreamError> errors = new ArrayList<>();
    private final ChatSession.Listener listener = new ChatSession.Listener() {
        @Override
        public void onConversationStarted(String conversationId) {
            started.add(conversationId);
        }

        @Override
        public void onActivities(List<Activity> activities) {
            received.addAll(activities);
        }

        @Override
        public void onError(StreamError error) {
            errors.add(error);
        }
    };

    @Before
    public void startBackend() throws Exception {
        // The address is in place before the session is reset and started.
        System.setProperty("opet.bot.url", Backend.start());
        ChatSession.INSTANCE.reset();
    }

    @After
    public void stopBackend() throws Exception {
        // The session is reset before the server goes down, and the property is cleared last.
        ChatSession.INSTANCE.reset();
        Backend.stop();
        System.clearProperty("opet.bot.url");
    }

    /**
     * Polls up to 100 times with a 50 ms sleep, about 5 seconds in all, and idles the main looper
     * on each pass. If the condition is still false at the end, the test fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static Activity message(String text) {
        return new Activity(null, new ChannelAccount("dl_test", null), "tr-TR", null, text, "message", 0x2002);
    }

    @Test
    public void sendingOutsideAConversationAsksForANewOne() throws Exception {
        ChatSession.INSTANCE.start(listener);
        waitFor(() -> !started.isEmpty());
        // The conversation has started, so resetting here makes the next send happen outside any
        // conversation.
        ChatSession.INSTANCE.reset();

        ChatSession.INSTANCE.sendMessage(message("hello"), null);
        waitFor(() -> !errors.isEmpty());

        assertEquals(StreamErrorType.NewConversation, errors.get(0).getErrorType());
        // A refused send must leave the shared activity list empty.
        assertTrue(ChatSession.stateHolder.activities.isEmpty());
    }

    @Test
    public void aServiceThatIsGoneIsASocketError() throws Exception {
        // The server is stopped before the start, so the connection fails and no conversation id
        // is reported.
        Backend.stop();

        ChatSession.INSTANCE.start(listener);
        waitFor(() -> !errors.isEmpty());

        assertEquals(StreamErrorType.SocketError, errors.get(0).getErrorType());
        assertTrue(started.isEmpty());
    }
}
