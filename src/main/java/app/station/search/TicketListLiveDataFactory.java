/*
 * Zero-argument factory, shared as INSTANCE, that the view model's Lazy calls once to build an
 * empty t_2 holder.
 */
package app.station.search;

import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TicketListLiveDataFactory extends Lambda implements Function0 {
    public static final TicketListLiveDataFactory INSTANCE = new TicketListLiveDataFactory();

    public TicketListLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<>();
    }
}
