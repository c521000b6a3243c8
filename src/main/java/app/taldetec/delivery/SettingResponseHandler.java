/*
 * Starts the delivery screen from a setting state. A success whose value parses to a positive
 * integer sets up the date picker with that number and loads today's slots. A missing response or
 * value, an unparsable value, or a SettingError shows the empty view. A zero or negative value
 * leaves the screen unchanged.
 */
package app.taldetec.delivery;

import com.dratelix.data.model.TaldeTecSettingResponse;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;

import app.alranor.TaldeTecViewModel;

import java.util.Date;

import kotlin.Unit;

import util.DateFormats;

public final class SettingResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecDeliveryFragment fragment;

    public SettingResponseHandler(TaldeTecDeliveryFragment taldeTecDeliveryFragment) {
        super(1);
        this.fragment = taldeTecDeliveryFragment;
    }

    @Override
    public final Object invoke(Object state) {
        TaldeTecViewModel.SettingState settingState = (TaldeTecViewModel.SettingState) state;
        if (settingState instanceof TaldeTecViewModel.SettingState.SettingSuccess) {
            TaldeTecSettingResponse taldeTecSettingResponse = ((TaldeTecViewModel.SettingState.SettingSuccess) settingState).response;
            String value;
            Unit unit;
            // unit is set whenever a value exists, even if parsing fails or the number is not
            // positive. So the fallback below covers only a missing response or value.
            if (taldeTecSettingResponse != null && (value = taldeTecSettingResponse.getValue()) != null) {
                TaldeTecDeliveryFragment taldeTecDeliveryFragment = this.fragment;
                try {
                    // For example, "7" gives 7, which sets up the picker and loads slots. "0" or
                    // "-3" skips both steps. "abc" throws and shows the empty view.
                    int parseInt = Integer.parseInt(value);
                    if (parseInt > 0) {
                        TaldeTecDeliveryFragment._access$initDatePicker(taldeTecDeliveryFragment, parseInt);
                        // The first slots request uses the current date, formatted the same way as
                        // a date picked later.
                        TaldeTecDeliveryFragment._access$getTaldeTecDeliveryViewModel(taldeTecDeliveryFragment).loadSlots(DateFormats.toRequestDate(new Date()));
                    }
                } catch (NumberFormatException e) {
                    taldeTecDeliveryFragment.showEmptyView();
                }
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                this.fragment.showEmptyView();
            }
        } else if (settingState instanceof TaldeTecViewModel.SettingState.SettingError) {
            this.fragment.showEmptyView();
        }
        return Unit.INSTANCE;
    }
}
