/*
 * A one-argument function that sets the given TextView's text to the held summary fragment's title
 * and returns Unit.
 */
package app.bramevan.refresh;

import android.widget.TextView;

import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Title binder: param = TextView.
 */
public final class TitleBinder extends Lambda implements Function1 {
    public final BrameVanPurchaseSummaryFragment fragment;

    public TitleBinder(final BrameVanPurchaseSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        final TextView tv = (TextView) obj;
        Intrinsics.checkNotNullParameter(tv, "$this$applyOnTitle");
        // The title is read from the fragment at each call, so it reflects the fragment's current
        // value rather than the value at construction.
        tv.setText(fragment.title);
        return Unit.INSTANCE;
    }
}
