/*
 * Shared singleton Kotlin function that sets a given TextView's text to the create-your-campaign
 * label string resource.
 */
package app.britetia.campaign2;

import android.widget.TextView;

import com.norsavio.R;

import app.imageloading.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleTextApplier extends Lambda implements Function1 {
    public static final TitleTextApplier INSTANCE = new TitleTextApplier();

    public TitleTextApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView it = (TextView) p1;
        // The string is looked up through StringResources on every call and is not cached here.
        it.setText(StringResources.getString(R.string.label_briteTia_createYourCampaign_text));
        return Unit.INSTANCE;
    }
}
