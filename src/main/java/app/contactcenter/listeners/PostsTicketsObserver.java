/*
 * Observer over ticket-list states that either fills the posts fragment's ticket list or shows its
 * no-result view. A non-empty success installs a vertical LinearLayoutManager and a fresh
 * CallTrackerAdapter over the tickets, stores the adapter on the fragment and hides the no-result
 * view. An empty success or an error shows the no-result view, and any other state has no effect.
 */
package app.contactcenter.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.station.search.CallTrackerViewModel.TicketListState;

import com.dratelix.data.model.CallTrackerResponse;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsFragment;

import app.adapters.CallTrackerAdapter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import timber.log.Timber;

public final class PostsTicketsObserver extends Lambda implements Function1 {
    public final ContactCenterPostsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        TicketListState state = (TicketListState) obj;
        if (state instanceof TicketListState.SuccessState) {
            Collection arrayList = ((TicketListState.SuccessState) state).tickets;
            ContactCenterPostsFragment fragment = this.fragment;
            // The tickets list must be non-null, since isEmpty is called on it directly.
            if (!arrayList.isEmpty()) {
                RecyclerView recyclerView = fragment.getBinding().ticketList;
                recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                // With nested scrolling off, the list does not take part in an enclosing scroll
                // container's nested scrolling.
                recyclerView.setNestedScrollingEnabled(false);
                ArrayList<CallTrackerResponse> arrayList2 = ((TicketListState.SuccessState) state).tickets;
                // Each non-empty success replaces the previous adapter and layout manager rather
                // than updating them.
                fragment.postsAdapter = new CallTrackerAdapter(arrayList2);
                recyclerView.setAdapter(fragment.postsAdapter);
                ContactCenterPostsFragment._access$hideNoResultView(fragment);
            } else {
                ContactCenterPostsFragment._access$showNoResultView(fragment);
            }
        } else if (state instanceof TicketListState.ErrorState) {
            Timber.e(((TicketListState.ErrorState) state).error + " @ CallTrackerFragment::ticketsObservable");
            ContactCenterPostsFragment._access$showNoResultView(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public PostsTicketsObserver(ContactCenterPostsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
