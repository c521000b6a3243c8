/*
 * Sets the QR screen title: invoke null-checks the TextView it receives and sets its text to the
 * pay-with-QR label loaded through StringResources.
 */
package ui.qr;

import android.widget.TextView;

import app.imageloading.StringResources;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TitleBinder extends Lambda implements Function1 {
    /**
     * Holds no state, so this one INSTANCE serves every title it is applied to.
     */
    public static final TitleBinder INSTANCE = new TitleBinder();

    public TitleBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TextView) obj, "$this$applyOnTitle");
        ((TextView) obj).setText(StringResources.getString(R.string.label_payWithQR_text));
        return Unit.INSTANCE;
    }
}
