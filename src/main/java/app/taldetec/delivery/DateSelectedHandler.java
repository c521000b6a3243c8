/*
 * Handles a picked date, which arrives as epoch milliseconds plus a text form that is ignored. It
 * stores the date on the fragment and asks the delivery view model for that day's slots.
 */
package app.taldetec.delivery;

import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;

import app.alranor.TaldeTecViewModel;

import java.util.Date;

import kotlin.Unit;

import util.DateFormats;

public final class DateSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final TaldeTecDeliveryFragment fragment;

    public DateSelectedHandler(TaldeTecDeliveryFragment taldeTecDeliveryFragment) {
        super(2);
        this.fragment = taldeTecDeliveryFragment;
    }

    @Override
    public final Object invoke(Object millis, Object text) {
        long longValue = ((Number) millis).longValue();
        String dateText = (String) text;
        TaldeTecViewModel taldeTecDeliveryViewModel = TaldeTecDeliveryFragment._access$getTaldeTecDeliveryViewModel(this.fragment);
        TaldeTecDeliveryFragment taldeTecDeliveryFragment = this.fragment;
        // Continue is turned off before the new slots are requested, and this handler never turns
        // it back on.
        taldeTecDeliveryFragment.setContinueEnabled(false);
        // The request-formatted date is stored first, and that same stored value goes to
        // loadSlots, so the two always match.
        taldeTecDeliveryFragment.selectedDate = DateFormats.toRequestDate(new Date(longValue));
        taldeTecDeliveryViewModel.loadSlots(taldeTecDeliveryFragment.selectedDate);
        return Unit.INSTANCE;
    }
}
