/*
 * Drives the assistant tab on the started app, reading the fragment's message list and input
 * views. Each test starts from a cold launch, passes the dashboard, opens the tab and waits for
 * the bot's greeting. It then types, speaks or runs timed countdowns and checks what the fragment
 * holds. The chat session is a process-wide singleton, so it is reset both before the launch and
 * after each test; a conversation left over from an earlier test would otherwise satisfy the
 * greeting wait at once.
 */
package com.norsavio.features.assistant.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatSession;
import app.prinomex.TimedSubmitActionRenderer;

import assistant.AssistantModel;

import com.norsavio.R;
import com.norsavio.features.MainActivity;
import com.norsavio.features.StartedApp;
import com.norsavio.features.dashboard.presentation.DashboardFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The Assistant tab: a typed and a spoken conversation with the bot on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest extends StartedApp {
    /**
     * Tests read this fragment's messageList directly, so they see each message as soon as it is
     * added, whether or not the RecyclerView has drawn it.
     */
    private AssistantFragment assistant;

    @Before
    public void openTheTab() {
        ChatSession.INSTANCE.reset();
        // Marks onboarding as seen so the cold launch goes to the dashboard and not to the
        // onboarding pages.
        onboardingSeen();
        MainActivity activity = launch(null).get();
        // The bottom navigation only exists once the dashboard shows; await also passes the root
        // alert on the way.
        await(activity, DashboardFragment.class);
        tap(activity.findViewById(R.id.nav_assistant));
        assistant = await(activity, AssistantFragment.class);
        // settleUntil gives up silently after about 15 s, so a greeting that never comes surfaces
        // as an index error in lastText.
        settleUntil(() -> !assistant.messageList.isEmpty());
    }

    @After
    public void endChat() {
        ChatSession.INSTANCE.reset();
    }

    /**
     * Reads the newest message's text; on an empty list get(-1) throws, failing the test.
     */
    private String lastText() {
        ArrayList<AssistantModel> list = assistant.messageList;
        return list.get(list.size() - 1).text;
    }

    @Test
    public void typedQuestionGetsTheBotsAnswer() {
        assertEquals("Hello.", lastText());

        EditText input = assistant.getBinding().assistantInput.findViewById(R.id.sliv_message);
        input.setText("Which campaigns are on?");
        tap(assistant.getBinding().assistantInput.findViewById(R.id.ftv_send_icon));
        // The greeting, the question and the bot's answer make 3 messages.
        settleUntil(() -> assistant.messageList.size() >= 3);

        ArrayList<AssistantModel> list = assistant.messageList;
        // Index 1 is the member's own question, flagged as a client message; the answer follows at
        // index 2.
        assertTrue(list.get(1).isClientMessage);
        assertEquals("Which campaigns are on?", list.get(1).text);
        assertTrue(lastText().endsWith("campaigns are on."));
        assertTrue(list.get(2).prinoMexView.view != null);

        input.setText("nearest stations");
        tap(assistant.getBinding().assistantInput.findViewById(R.id.ftv_send_icon));
        // The second exchange adds two more messages: 3 + 2 = 5.
        settleUntil(() -> assistant.messageList.size() >= 5);
        assertEquals("The 3 nearest stations.", lastText());
        // The list on the screen shows the conversation: both questions and their answers.
        RecyclerView shown = assistant.requireView().findViewById(R.id.rv_opedo);
        assertEquals(5, shown.getAdapter().getItemCount());
        List<String> texts = texts(assistant.requireActivity());
        assertTrue(texts.toString(), texts.contains("Which campaigns are on?") && texts.contains("nearest stations"));
    }

    @Test
    public void spokenQuestionIsSentAndAFailedRecognitionEndsListening() {
        // With RECORD_AUDIO granted, the mic tap starts a recognizer at once instead of asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        assistant.getBinding().assistantInput.findViewById(R.id.ftv_mic_icon).performClick();
        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add("nearest stations");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        // Feeds the shadow recognizer a result, as if the phrase had been heard; the fragment
        // sends it like typed text.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        settleUntil(() -> assistant.messageList.size() >= 3);
        assertEquals("nearest stations", assistant.messageList.get(1).text);

        // No speech service: the next try fails, and the input is back to typing.
        assistant.getBinding().assistantInput.findViewById(R.id.ftv_mic_icon).performClick();
        // With no recognition service, the client error must end listening and enable the text
        // field again.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_CLIENT);
        EditText input = assistant.getBinding().assistantInput.findViewById(R.id.sliv_message);
        assertTrue(input.isEnabled());

        // Listening again, a tap on the listening area stops it.
        assistant.getBinding().assistantInput.findViewById(R.id.ftv_mic_icon).performClick();
        assertTrue(!input.isEnabled());
        assistant.getBinding().assistantInput.findViewById(R.id.cl_audio_area).performClick();
        assertTrue(input.isEnabled());
    }

    /** Two timed cards: the one that runs out first leaves the other's countdown running. */
    @Test
    public void aTimedCardRunningOutLeavesTheOthersCountdownGoing() throws Exception {
        // The pattern is formatted in UTC so that the literal Z in each timestamp matches the
        // clock, whatever the host's default zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Button first = new Button(assistant.requireContext());
        Button second = new Button(assistant.requireContext());
        // A deadline of now makes the first card's countdown end at once, which disables its
        // button.
        TimedSubmitActionRenderer.countdown.startCountdown(format.format(new Date()), "Pay", first);
        // The second card's deadline is 60 s ahead, so it is still counting down when the first
        // one ends.
        TimedSubmitActionRenderer.countdown.startCountdown(format.format(new Date(System.currentTimeMillis() + 60000)), "Pay", second);
        settleUntil(() -> !first.isEnabled());
        // The second button's text is captured at the moment the first card stops; a later change
        // in it shows that its countdown kept ticking.
        String shown = second.getText().toString();
        settleUntil(() -> !shown.contentEquals(second.getText()));
        assertNotEquals(shown, second.getText().toString());
    }
}
