/*
 * Per-tick callback of the expiry countdown. Each value it receives is the number of seconds left,
 * from RemainingSecondsMapper, and it sets the button text to the title followed by the localized
 * seconds label.
 */
package app.prinomex;

import android.widget.Button;

import com.norsavio.R;

import app.imageloading.StringResources;

public final class CountdownTextUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Button button;
    public final String title;

    public CountdownTextUpdater(Button button, String title) {
        super(1);
        this.button = button;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o) {
        Long millisCount = (Long) o;
        Button button = this.button;
        String title = this.title;
        tw.h_2[] pairs = new tw.h_2[1];
        // The count is passed to label_timerinseconds_text under the key "second".
        pairs[0] = new tw.h_2<>("second", String.valueOf(millisCount.longValue()));
        button.setText(title + " " + StringResources.getString(R.string.label_timerinseconds_text, pairs));
        return kotlin.Unit.INSTANCE;
    }
}
