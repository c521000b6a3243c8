/*
 * Stateless singleton that sets a screen title: invoke writes the favorite stations label, read
 * through StringResources and converted by toTitleCase, into the TextView it receives.
 */
package app.maps.listeners;

import android.widget.TextView;

import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;

import com.norsavio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteTitleApplier extends Lambda implements Function1 {
    public static final FavoriteTitleApplier INSTANCE = new FavoriteTitleApplier();

    public FavoriteTitleApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TextView applyOnTitle = (TextView) obj;
        Intrinsics.checkNotNullParameter(applyOnTitle, "$this$applyOnTitle");
        // A null TextView is rejected before use; the label is fetched anew on each invoke, not
        // cached.
        applyOnTitle.setText(TextUtilsKt.toTitleCase(StringResources.getString(R.string.label_favoritestations_text)));
        return Unit.INSTANCE;
    }
}
