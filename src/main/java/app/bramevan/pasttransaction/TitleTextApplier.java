/*
 * Sets the past-transactions title string on the TextView it is given and returns Unit. It keeps
 * no state, so it is used through the single shared INSTANCE.
 */
package app.bramevan.pasttransaction;

import android.widget.TextView;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.imageloading.StringResources;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TitleTextApplier extends Lambda implements Function1 {
    public static final TitleTextApplier INSTANCE = new TitleTextApplier();

    public TitleTextApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        TextView $this$applyOnTitle = (TextView) p1;
        // A null view throws here, before any text is set.
        Intrinsics.checkNotNullParameter($this$applyOnTitle, "$this$applyOnTitle");
        $this$applyOnTitle.setText(StringResources.getString(R.string.label_bramevan_past_transactions_title));
        return Unit.INSTANCE;
    }
}
