/*
 * Runs the assistant screen over one shared chat session. On view creation it binds the screen,
 * wires the input, asks for location and subscribes to deep links. It then replays the session's
 * stored activities into the list and starts the session with itself as listener. The session
 * calls back with the conversation id, new activities to render and append, and stream errors.
 * Outgoing activities carry a sender from the session id and channel data from auth, location and
 * the fuel payment flag. onDestroyView detaches and disposes what onViewCreated set up.
 */
package com.norsavio.features.assistant.presentation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.PrimaryCallback;
import app.callback2.ValueListener;
import app.cards.ActionElementHandler;
import app.chat.ChatSession;
import app.chat2.AssistantMessageAdapter;
import app.core.DialogClickListener;
import app.core.FableAddAction;
import app.core.FragmentLiveDataObserver;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import app.location.LocationPermissionManager;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.OpenInfoModalAction;
import app.ui.handlers.ScrollToBottomOnLayout;
import app.ui.handlers.SessionIdHolder;
import app.ui.handlers.SetMessageListAction;
import app.ui.handlers.UpdateMessageListAction;
import app.ui.handlers.ViewActionListener;

import assistant.AssistantModel;

import auth.AuthManager;

import chatbot.card.PrinoMexRenderer;
import chatbot.card.TextUpdateHandler;

import com.dratelix.chatbot.model.Activity;
import com.dratelix.chatbot.model.ChannelAccount;
import com.dratelix.chatbot.model.MessageType;
import com.dratelix.chatbot.model.StreamError;
import com.dratelix.data.model.MemberResponse;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.OpedoAssistantInput;
import com.norsavio.databinding.FragmentAssistantBinding;
import com.norsavio.features.MainActivity;
import com.norsavio.features.assistant.data.ChannelData;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The assistant (Opedo): a conversation with the bot service, typed or spoken. What the member
 * types or says goes to the bot as a message; the bot's answers (texts, cards, carousels,
 * redirects) come back on the conversation's stream and are shown in the list. A card's button
 * answers the bot with its title; a link or redirect opens its address.
 */
public final class AssistantFragment extends Hilt_AssistantFragment
        implements OpedoAssistantInput.InputListener, OpedoAssistantInput.PermissionListener, ValueListener, ChatSession.Listener {
    /** The start of the ids of this app's senders; the bot's activities carry other ids. */
    public static final String CLIENT_ID_PREFIX = "dl_";
    /**
     * Both names hold the same instance, so callers using either reach one setter.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    /** Set when a fuel payment screen asked for the assistant's fuel payment dialog. */
    public static boolean isZalsaVikRequested;
    /** The received history is dropped once a process, when its first conversation starts. */
    public static boolean isChatBotReset;
    /**
     * Written through Companion.setAbroadKvkkRequired; being static, it outlives any single
     * fragment.
     */
    public static boolean abroadKvkkRequired;
    /**
     * Request code matched in onRequestPermissionsResult to pick out the microphone request.
     */
    private static final int RECORD_AUDIO_REQUEST = 300;

    public ViewModelProvider.Factory viewModelFactory;
    public AuthManager authManager;
    public PrinoMexRenderer viewModel;
    public FragmentAssistantBinding binding;
    /**
     * The list the adapter shows. _access$setMessageList replaces it and the adapter's items
     * together, so the two stay the same list.
     */
    public ArrayList<AssistantModel> messageList = new ArrayList<>();
    public final AssistantMessageAdapter messageAdapter = new AssistantMessageAdapter(messageList);
    /** Sent as the activities' locale. */
    public final String channelId = "tr-TR";
    /**
     * Gates sending: onTextSubmitted, and through it card answers, drops text while false. reload
     * resets it, and setChatReady sets it.
     */
    public boolean chatReady;
    /**
     * Sent in each activity's channel data as they stand, null included.
     */
    public Double latitude;
    public Double longitude;
    /**
     * Kept for the location permission request started in onViewCreated, together with the
     * callback passed to that request.
     */
    public LocationPermissionManager pendingRequest;
    public LocationPermissionManager.PermissionResultCallback pendingCallback;
    /**
     * Disposed in onDestroyView so deep links stop reaching this fragment once its view is gone.
     */
    private Disposable pathSubscription;

    public AssistantFragment() {
        super(new androidx.navigation.c_2());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is first set here. onActivities and the permission result check it for null.
        binding = FragmentAssistantBinding.bind(view);
        viewModel = x0_2.a(requireActivity(), viewModelFactory, PrinoMexRenderer.class);
        // The view model is handed the host activity and a card action handler built on this
        // fragment.
        viewModel.hostFragment = requireActivity();
        viewModel.actionHandler = new ActionElementHandler(this);

        binding.opedoTitle.setText(StringResources.getString(R.string.button_assistant_title));
        ViewUtils.setOnClickTracked(binding.opedoTitle, new OpenInfoModalAction(this));
        binding.backText.setText(StringResources.getString(R.string.button_back_title));
        binding.backText.setOnClickListener(new ViewActionListener(this, 0));

        binding.opedoList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.opedoList.setAdapter(messageAdapter);
        binding.opedoList.addOnLayoutChangeListener(new ScrollToBottomOnLayout(binding.opedoList));

        // The fragment is both the input's listener and its permission listener. Submitted text
        // reaches onTextSubmitted, and a microphone need reaches onPermissionRequired.
        binding.assistantInput.setClickListener(this);
        binding.assistantInput.permissionListener = this;
        binding.assistantInput.setSpeechRecognizer(requireContext());

        ((MutableLiveData) viewModel.errorLiveData.getValue()).observe(getViewLifecycleOwner(),
                new FragmentLiveDataObserver(new ErrorAlert(this), 1));

        LocationPermissionManager manager = new LocationPermissionManager(requireActivity());
        // Location is requested only when the manager has a helper; otherwise no request or
        // callback is kept.
        if (manager.helper != null) {
            pendingRequest = manager;
            pendingCallback = new PrimaryCallback(this, manager.helper, 0);
            manager.requestPermissions(pendingCallback);
        }

        // Every path the deep-link subject emits goes to a ZalsaVikPathHandler built on this
        // fragment.
        pathSubscription = MainActivity.Companion.getDeeplinkSubject().getValue().subscribe(path -> new ZalsaVikPathHandler(this).invoke(path));

        // The conversation so far, then the one going on (or a new one).
        ArrayList<AssistantModel> history = new ArrayList<>();
        // Iterates a copy of the stored activities, so a session update during the loop cannot
        // disturb the iteration. Each activity is rendered on its own.
        for (Activity activity : new ArrayList<>(ChatSession.stateHolder.activities)) {
            history.addAll(itemsOf(activity));
        }
        // The history is shown before start, so activities the session reports afterwards are
        // appended after it by onActivities.
        new SetMessageListAction(this).invoke(history);
        getChatBot().start(this);
    }

    @Override
    public void onDestroyView() {
        // Detaching stops session callbacks aimed at a view being destroyed; start in
        // onViewCreated attaches again.
        getChatBot().detach(this);
        if (pathSubscription != null) {
            pathSubscription.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Every fragment instance uses the one ChatSession.INSTANCE, so the conversation and its
     * stored activities outlive this view.
     */
    public final ChatSession getChatBot() {
        return ChatSession.INSTANCE;
    }

    public final ChatSession.ChatState getChatState() {
        return getChatBot().state;
    }

    public final FragmentAssistantBinding getBinding() {
        return binding;
    }

    /** Once the conversation is open, an empty one asks the bot for its welcome. */
    public final void setChatReady(boolean ready) {
        chatReady = ready;
        // The welcome is asked for only when the list is empty and no fuel payment dialog was
        // requested. Reopening with history already shown sends nothing.
        if (ready && messageList.isEmpty() && !isZalsaVikRequested) {
            // An Event activity named requestWelcomeDialog with no text, carrying the same sender
            // and channel data as typed messages.
            getChatBot().sendMessage(new Activity(_access$setChannelData(this), _access$setMessageFrom(this), channelId,
                    "requestWelcomeDialog", null, MessageType.Event.getValue(), 0x20000), null);
        }
    }

    public final void setActive(boolean active) {
        setActive$app_storeRelease(active);
    }

    /** Starts over: with clear, a new conversation with nothing shown yet. */
    public final void reload(boolean clear) {
        // Without clear, the shown messages stay and new activities are appended after them.
        if (clear) {
            new SetMessageListAction(this).invoke(new ArrayList<AssistantModel>());
        }
        // Not ready until setChatReady(true) is called again, so text typed meanwhile is dropped.
        chatReady = false;
        getChatBot().start(this);
    }

    // ---- the conversation ----

    @Override
    public void onConversationStarted(String conversationId) {
        new ChatMessageHandler(this).invoke(conversationId);
    }

    @Override
    public void onActivities(List<Activity> activities) {
        // Activities that arrive before onViewCreated has set the binding are dropped, not queued.
        if (binding == null) {
            return;
        }
        // Builds the new list from a copy, so messageList is not changed before
        // UpdateMessageListAction gets the whole list.
        ArrayList<AssistantModel> list = new ArrayList<>(messageList);
        for (Activity activity : activities) {
            list.addAll(itemsOf(activity));
        }
        new UpdateMessageListAction(this).invoke(list);
    }

    @Override
    public void onError(StreamError error) {
        // Every stream error shows the same generic message; the error's own details are not used.
        new TextUpdateHandler(viewModel).invoke(StringResources.getString(R.string.error_api_generic_message));
    }

    /** An activity as list items: its card (or carousel) rendered, or its text. */
    private List<AssistantModel> itemsOf(Activity activity) {
        // Renders one activity at a time: renderActivities produces its cards and toCardItems
        // turns them into list items.
        List<Activity> one = Collections.singletonList(activity);
        return viewModel.toCardItems(one, viewModel.renderActivities(one, false));
    }

    private void send(String text) {
        // A Message activity carries the text with no event name, unlike the welcome request.
        getChatBot().sendMessage(new Activity(_access$setChannelData(this), _access$setMessageFrom(this), channelId, null,
                text, MessageType.Message.getValue(), 0x2000), null);
    }

    // ---- the input ----

    @Override
    public void onTextSubmitted(String inputText) {
        // Text sent before the conversation is ready is dropped, not queued.
        if (chatReady) {
            send(inputText);
        }
    }

    @Override
    public void onInputCleared() {
    }

    @Override
    public void onVoiceStart() {
    }

    /** Speaking needs the microphone; once refused for good, the app's settings are offered. */
    @Override
    public void onPermissionRequired() {
        // Already granted, so there is nothing to ask.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // With a rationale due, the alert is shown; otherwise the system dialog is requested with
        // RECORD_AUDIO_REQUEST.
        if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            showBasicAlert$app_storeRelease(StringResources.getString(R.string.error_api_generic_title),
                    StringResources.getString(R.string.label_opedo_voice_title),
                    StringResources.getString(R.string.label_locationpermission_settings_text),
                    StringResources.getString(R.string.button_cancel_title), null,
                    new DialogActionListener(this, 0), DialogDismissListener.CANCEL, null);
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
        }
    }

    /** With the microphone allowed, listening starts. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The view may be gone when the result arrives, so binding and the voice input are checked
        // before listening starts.
        if (requestCode == RECORD_AUDIO_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && binding != null && binding.assistantInput.voiceInput != null) {
            binding.assistantInput.voiceInput.engine.start();
        } else if (requestCode == RECORD_AUDIO_REQUEST && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            // A denial with no rationale due shows the same alert. An empty grantResults, as on a
            // cancelled request, does nothing.
            showBasicAlert$app_storeRelease(StringResources.getString(R.string.error_api_generic_title),
                    StringResources.getString(R.string.label_opedo_voice_title),
                    StringResources.getString(R.string.label_locationpermission_settings_text),
                    StringResources.getString(R.string.button_cancel_title), null,
                    new DialogActionListener(this, 0), DialogDismissListener.CANCEL, null);
        }
    }

    // ---- card actions ----

    /** A card's submit button: its title is the answer. */
    @Override
    public void onValue(String title) {
        // Goes through onTextSubmitted, so a card answer given before the conversation is ready is
        // dropped too.
        onTextSubmitted(title);
    }

    /** A card's link. */
    @Override
    public void onError(String url) {
        redirect(url);
    }

    @Override
    public void onComplete() {
    }

    /** The app's own addresses open their screen; others open outside the app. */
    @Override
    public void redirect(String url) {
        Uri uri = Uri.parse(url);
        // Only the opet scheme stays in the app, replacing the current screen; a web address, for
        // example, goes out through ACTION_VIEW.
        if ("opet".equals(uri.getScheme())) {
            FragmentNavigationKt.openUri(this, uri, FableAddAction.REPLACE, 0);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    // ---- what the handlers reach ----

    public static final void _access$setMessageList(AssistantFragment fragment, ArrayList list) {
        // Replaces the list reference and the adapter's items, then redraws all rows, since no
        // finer change is reported.
        fragment.messageList = list;
        fragment.messageAdapter.setItems(list);
        fragment.messageAdapter.notifyDataSetChanged();
    }

    public static final void _access$clearZalsaVikFlags(AssistantFragment fragment) {
        // Clears only the static flag, so the next welcome check and channel data see it as false.
        isZalsaVikRequested = false;
    }

    /** This app's sender: its id starts with CLIENT_ID_PREFIX. */
    public static final ChannelAccount _access$setMessageFrom(AssistantFragment fragment) {
        MemberResponse member = AuthManager.member;
        // With no member loaded the name is null. The id is CLIENT_ID_PREFIX plus the session id,
        // which marks the activity as this app's.
        String name = member != null ? member.getFirstName() : null;
        return new ChannelAccount(CLIENT_ID_PREFIX + SessionIdHolder.SESSION_ID, name);
    }

    /** What the bot is told with each activity: the session, where the member is, the phone. */
    public static final ChannelData _access$setChannelData(AssistantFragment fragment) {
        MemberResponse member = AuthManager.member;
        // The session header is null when authManager has not been set, and the location may be
        // null too.
        String session = fragment.authManager != null ? fragment.authManager.getSessionHeader() : null;
        return new ChannelData(session, fragment.latitude, fragment.longitude, isZalsaVikRequested,
                member != null ? member.getMobilePhone() : null);
    }

    public static final class Companion {
        /**
         * Sets the static flag, shared by every instance.
         */
        public final void setAbroadKvkkRequired(boolean required) {
            abroadKvkkRequired = required;
        }
    }

    /** A stream error: the alert offers a new conversation. */
    static final class ErrorAlert extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final AssistantFragment fragment;

        ErrorAlert(AssistantFragment fragment) {
            // Arity 1, as Function1 takes one argument.
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object message) {
            // The stream's message becomes the alert text, and its confirm button goes to a
            // DialogClickListener built on the fragment.
            fragment.showBasicAlert$app_storeRelease(StringResources.getString(R.string.error_api_generic_title),
                    (String) message, StringResources.getString(R.string.button_ok_title),
                    StringResources.getString(R.string.button_cancel_title), null,
                    new DialogClickListener(fragment, 1), DialogDismissListener.CANCEL, null);
            // Function1 must return a value, and Unit stands for none.
            return kotlin.Unit.INSTANCE;
        }
    }
}
