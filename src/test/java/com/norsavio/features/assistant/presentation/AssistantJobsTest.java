package com.norsavio.features.assistant.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.chat.ChatSession;
import app.core.SecureSharedPref;

import assistant.AssistantModel;

import backend.Backend;

import com.norsavio.R;
import com.norsavio.features.MainActivity;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.splash.presentation.SplashFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import modal.ModalHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The Assistant tab: a typed and a spoken conversation with the bot on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest {
    private MainActivity activity;

    static {
        // The messaging SDK that the application starts is pointed at this machine, where nothing answers.
        System.setProperty("appconnect.serverUrl", "http://127.0.0.1:9/");
    }

    @Before
    public void start() throws Exception {
        System.setProperty("opet.api.url", Backend.start());
        ChatSession.INSTANCE.reset();
        activity = launch();
        activity.findViewById(R.id.nav_assistant).performClick();
        waitFor(() -> shownAssistant() != null);
    }

    @After
    public void stop() throws Exception {
        ChatSession.INSTANCE.reset();
        Backend.stop();
        System.clearProperty("opet.api.url");
    }

    /** Starts the app as StartJobsTest does: onboarding seen, past the root alert, on the dashboard. */
    private static MainActivity launch() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        SplashFragment.Companion.setBootUpFinished(false);
        SplashFragment.Companion.getBootUpFinished().setValue(false);
        ModalHolder.fragment = null;
        context.getSharedPreferences(SecureSharedPref.NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("on_boarding_showed_before", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> onDashboard(activity) || rootAlert() != null);
        Dialog alert = rootAlert();
        if (alert != null) {
            alert.findViewById(android.R.id.button1).performClick();
        }
        waitFor(() -> onDashboard(activity));
        return activity;
    }

    private static boolean onDashboard(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment && fragment.isAdded()) {
                return true;
            }
        }
        return false;
    }

    private static Dialog rootAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        String rootTitle = RuntimeEnvironment.getApplication().getString(R.string.alert_rootdetection_title);
        return title != null && rootTitle.contentEquals(title.getText()) ? dialog : null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private AssistantFragment shownAssistant() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssistantFragment && fragment.isVisible()) {
                return (AssistantFragment) fragment;
            }
        }
        return null;
    }

    private AssistantFragment assistant() {
        AssistantFragment fragment = shownAssistant();
        if (fragment == null) {
            throw new AssertionError("the assistant is not shown");
        }
        return fragment;
    }

    private static String lastText(AssistantFragment fragment) {
        ArrayList<AssistantModel> list = fragment.messageList;
        return list.get(list.size() - 1).text;
    }

    @Test
    public void typedQuestionGetsTheBotsAnswer() throws Exception {
        waitFor(() -> !assistant().messageList.isEmpty());
        assertEquals("Hello.", lastText(assistant()));

        EditText input = assistant().getBinding().assistantInput.findViewById(R.id.sliv_message);
        input.setText("Which campaigns are on?");
        assistant().getBinding().assistantInput.findViewById(R.id.ftv_send_icon).performClick();
        waitFor(() -> assistant().messageList.size() >= 3);

        ArrayList<AssistantModel> list = assistant().messageList;
        assertTrue(list.get(1).isClientMessage);
        assertEquals("Which campaigns are on?", list.get(1).text);
        assertTrue(lastText(assistant()).endsWith("campaigns are on."));
        assertTrue(list.get(2).prinoMexView.view != null);
    }

    @Test
    public void spokenQuestionIsSentAndAFailedRecognitionEndsListening() throws Exception {
        waitFor(() -> !assistant().messageList.isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        assistant().getBinding().assistantInput.findViewById(R.id.ftv_mic_icon).performClick();
        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add("nearest stations");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        waitFor(() -> assistant().messageList.size() >= 3);
        assertEquals("nearest stations", assistant().messageList.get(1).text);

        // No speech service: the next try fails, and the input is back to typing.
        assistant().getBinding().assistantInput.findViewById(R.id.ftv_mic_icon).performClick();
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_CLIENT);
        EditText input = assistant().getBinding().assistantInput.findViewById(R.id.sliv_message);
        assertTrue(input.isEnabled());
    }
}
