/*
 * Holds the state of a ticket list for a screen. The state sits in one t_2 holder that is created
 * lazily by TicketListLiveDataFactory the first time getTicketList is called. TicketListState has
 * two cases: ErrorState, which carries an optional Throwable, and SuccessState, which carries the
 * list of CallTrackerResponse items. Both cases define value-based equals and hashCode. The error
 * and response handlers in this package receive this view model and write their results into that
 * same holder.
 */
package app.station.search;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import zaldanor.BriteTiaSource;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.CallTrackerResponse;
import com.norsavio.core.platform.StatefulViewModel;

import java.util.ArrayList;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class CallTrackerViewModel extends StatefulViewModel {
    public final BriteTiaSource repository;
    /**
     * The Lazy calls the factory once and keeps the result, so every getTicketList call returns
     * the same holder instance that both handlers write to.
     */
    public final Lazy ticketListLazy = LazyKt.lazy(TicketListLiveDataFactory.INSTANCE);

    public abstract static class TicketListState {

        public static final class ErrorState extends TicketListState {
            public final Throwable error;

            /**
             * Leaves error null, and hashCode then returns 0 for this state.
             */
            public ErrorState() {
                this(null);
            }

            public ErrorState(Throwable th) {
                this.error = th;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Intrinsics.areEqual accepts null on either side, so two ErrorStates with null
                // errors compare equal.
                return (obj instanceof ErrorState) && Intrinsics.areEqual(this.error, ((ErrorState) obj).error);
            }

            @Override
            public final int hashCode() {
                Throwable th = this.error;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }

            @Override
            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }
        }

        public static final class SuccessState extends TicketListState {
            public final ArrayList<CallTrackerResponse> tickets;

            public SuccessState(ArrayList<CallTrackerResponse> arrayList) {
                this.tickets = arrayList;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof SuccessState) && Intrinsics.areEqual(this.tickets, ((SuccessState) obj).tickets);
            }

            @Override
            public final int hashCode() {
                // Requires a non-null tickets list; a null list throws NullPointerException here.
                return this.tickets.hashCode();
            }

            @Override
            public final String toString() {
                return d_2.f(a_2.g("SUCCESS(ticketList="), this.tickets, ')');
            }
        }

    }

    public CallTrackerViewModel(BriteTiaSource briteTiaSource) {
        this.repository = briteTiaSource;
    }

    public final t_2<TicketListState> getTicketList() {
        // The Lazy is raw, so this cast is unchecked and relies on the factory producing a t_2.
        return (t_2) this.ticketListLazy.getValue();
    }
}
