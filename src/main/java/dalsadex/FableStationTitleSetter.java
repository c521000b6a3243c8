package dalsadex;

import android.widget.TextView;

import app.imageloading.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the tales landing page title. Stateless, so one shared instance serves every binding.
 */
public final class FableStationTitleSetter extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final FableStationTitleSetter instance = new FableStationTitleSetter();

    public FableStationTitleSetter() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        textView.setText(StringResources.getString(com.norsavio.R.string.label_fable_myFables_text));
        return Unit.INSTANCE;
    }
}
