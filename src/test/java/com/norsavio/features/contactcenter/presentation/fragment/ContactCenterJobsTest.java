/*
 * Opens the contact-centre screens by their links inside Robolectric, drives their views and
 * checks the outcome in the tickets that AssistantContactApi.ticketsOf keeps in Backend.state().
 * The message and voice tests fill a form, tap send, then poll with settleUntil until a ticket
 * appears, because sending completes asynchronously. The posts test goes the other way: it adds a
 * ticket to that state first and waits for the list to show it. The refusal test makes no request
 * and feeds an error response straight to TicketResponseHandler. Each test first awaits the
 * fragment its link opens.
 */
package com.norsavio.features.contactcenter.presentation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloading.TextUtilsKt;
import app.retrofit.Resource;
import app.station.search.StationSearchViewModel;
import app.station.search.TicketResponseHandler;
import app.ui.mapcards.AgreementAdapter;

import backend.AssistantContactApi;
import backend.Backend;

import com.norsavio.R;
import com.norsavio.features.StartedApp;
import com.norsavio.host.ShadowDeviceMicrophone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The contact centre, opened by its links: a ticket by message, one by voice, and the member's tickets. */
@RunWith(RobolectricTestRunner.class)
public class ContactCenterJobsTest extends StartedApp {
    @Test
    public void ticketByMessageReachesTheContactCentre() {
        FragmentActivity activity = (FragmentActivity) open("opet://contactCenterMessage");
        ContactCenterMessageFragment fragment = await(activity, ContactCenterMessageFragment.class);
        // The form is filled only once the category picker reports itself enabled, so the choices
        // below are not made on a picker that is still off.
        settleUntil(() -> fragment.getBinding().categoriesPicker.isEnabled());

        // Index 2 is the evaluation type that the final assertion expects to arrive as the
        // "Complaint" category.
        fragment.setSelectedEvaluationTypeIndex(2);
        fragment.getBinding().nameInput.setText("Ayse Yilmaz");
        fragment.getBinding().mobilePhoneInput.setText(MEMBER_PHONE);
        // The phone goes both into the visible input and through the fragment's own setPhoneText,
        // so both hold the member's number.
        fragment.setPhoneText(MEMBER_PHONE);
        ((AgreementAdapter) fragment.getBinding().conditionsList.getAdapter()).setChecked("contactInfo", true);
        // With the message empty, nothing is sent.
        tap(fragment.getBinding().continueButton);
        // This is checked at once after the tap: with every other field filled, the empty message
        // alone keeps the ticket list empty.
        assertTrue(AssistantContactApi.ticketsOf(Backend.state()).isEmpty());
        fragment.getBinding().messageInput.setText("The car wash was closed.");
        tap(fragment.getBinding().continueButton);

        // Sending completes asynchronously, so the test polls until the backend state holds a
        // ticket.
        settleUntil(() -> !AssistantContactApi.ticketsOf(Backend.state()).isEmpty());
        // The list was shown to be empty above, so its first entry is the ticket just sent.
        AssistantContactApi.Ticket ticket = AssistantContactApi.ticketsOf(Backend.state()).get(0);
        assertEquals("Complaint", ticket.category);
        assertEquals("The car wash was closed.", ticket.description);
    }

    @Test
    public void aRefusedTicketIsToldAsAnError() {
        FragmentActivity activity = (FragmentActivity) open("opet://contactCenterMessage");
        ContactCenterMessageFragment fragment = await(activity, ContactCenterMessageFragment.class);
        // A 400 response whose body carries an errorCode, created with a null media type, is
        // handed straight to the handler; no request is made.
        new TicketResponseHandler(fragment.getViewModel()).invoke(new Resource<>(retrofit2.Response.error(400,
                okhttp3.ResponseBody.create(null, "{\"errorCode\":\"ValidationFailed\"}"))));
        // The handler's outcome lands in the view model's ticketResult as a TicketErrorState.
        assertTrue(fragment.getViewModel().ticketResult().getValue() instanceof StationSearchViewModel.TicketState.TicketErrorState);
    }

    @Test
    public void theLandingOffersTheWaysToReachUs() {
        FragmentActivity activity = (FragmentActivity) open("opet://contactCenterLanding");
        await(activity, ContactCenterLandingFragment.class);
        // The entry is shown in upper case by the locale-aware helper, so the tap searches for
        // that form of the title string; reaching the message fragment proves that the tap
        // navigated.
        tapText(activity, TextUtilsKt.toUpperCaseLocalized(activity.getString(R.string.navigation_contactcenter_message_title_text)));
        await(activity, ContactCenterMessageFragment.class);
    }

    @Test
    @Config(shadows = ShadowDeviceMicrophone.class)
    public void ticketByVoiceSendsTheRecording() {
        signIn();
        // The permission is granted before the screen opens, so recording under
        // ShadowDeviceMicrophone runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity activity = (FragmentActivity) open("opet://contactCenterVoiceMessage");
        ContactCenterVoiceMessageFragment fragment = await(activity, ContactCenterVoiceMessageFragment.class);

        // The microphone tap and then the confirm tap produce the recording; the terms agreement
        // must be checked before the send tap.
        tap(fragment.requireView().findViewById(R.id.image_microphone));
        tap(fragment.requireView().findViewById(R.id.ftv_confirm));
        RecyclerView terms = fragment.requireView().findViewById(R.id.rc_conditions);
        ((AgreementAdapter) terms.getAdapter()).setChecked("terms_agreement", true);
        tap(fragment.requireView().findViewById(R.id.obtn_send));

        settleUntil(() -> !AssistantContactApi.ticketsOf(Backend.state()).isEmpty());
        // The stored ticket's type shows that the voice path, not the message path, sent it.
        assertEquals("Voice", AssistantContactApi.ticketsOf(Backend.state()).get(0).type);
    }

    @Test
    public void myTicketsListTheMembersTickets() {
        signIn();
        // The ticket is built by hand with the signed-in member's card number and added straight
        // to Backend.state(), so the posts screen has exactly one ticket to list.
        AssistantContactApi.Ticket ticket = new AssistantContactApi.Ticket();
        ticket.number = "CC2001";
        ticket.cardNo = Backend.state().findMember(MEMBER_PHONE).cardNo;
        ticket.type = "Message";
        ticket.category = "Question";
        ticket.dealer = "Kadikoy Station";
        AssistantContactApi.ticketsOf(Backend.state()).add(ticket);

        FragmentActivity activity = (FragmentActivity) open("opet://contactCenterPosts");
        ContactCenterPostsFragment fragment = await(activity, ContactCenterPostsFragment.class);
        // The adapter is null until the list is bound, hence the null check before counting.
        settleUntil(() -> fragment.getBinding().ticketList.getAdapter() != null
                && fragment.getBinding().ticketList.getAdapter().getItemCount() == 1);
        assertEquals(1, fragment.getBinding().ticketList.getAdapter().getItemCount());

        // A tap on the ticket opens its detail: where it came from, its station.
        tap(fragment.getBinding().ticketList.getChildAt(0));
        // The tapped row expands in place; its detail shows the source as "Mobile" and the dealer
        // set above.
        assertTrue(activity.findViewById(R.id.expandable_layout).isShown());
        assertTrue(texts(activity).toString(), texts(activity).contains("Mobile") && texts(activity).contains("Kadikoy Station"));
    }
}
