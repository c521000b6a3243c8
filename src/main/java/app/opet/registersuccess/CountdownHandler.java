/*
 * Tick callback that rewrites the fragment's ralmeLiaButton text from
 * R.string.button_ralmelia_title. Its "second" argument is filled with the seconds left of a 10
 * second countdown, derived from the received value.
 */
package app.opet.registersuccess;

import android.widget.TextView;

import com.norsavio.R;
import com.norsavio.features.registersuccess.presentation.RegisterSuccessFragment;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.imageloading.StringResources;

public final class CountdownHandler extends Lambda implements Function1 {
    public final RegisterSuccessFragment fragment;

    public CountdownHandler(RegisterSuccessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Long millisCount = (Long) obj;
        Intrinsics.checkNotNullParameter(millisCount, "millisCount");
        TextView textView = RegisterSuccessFragment._access$getBinding(this.fragment).ralmeLiaButton;
        Pair[] arguments = new Pair[1];
        // Remaining seconds of the 10 second countdown
        String seconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(10000L) - millisCount.longValue());
        arguments[0] = new Pair<>("second", seconds);
        textView.setText(StringResources.formatString(R.string.button_ralmelia_title, arguments));
        return Unit.INSTANCE;
    }
}
