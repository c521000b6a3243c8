/*
 * Handles a tap on the new-QR button: invoke null-checks the view, sends an Adjust analytics event
 * with callback id QRNew, then asks the fragment to fetch a fresh QR code.
 */
package ui.qr;

import android.view.View;

import adjust.AdjustEvent2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsavio.features.qr.presentation.PayWithQRFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QRButtonClickListener extends Lambda implements Function1 {
    public final PayWithQRFragment fragment;

    public QRButtonClickListener(PayWithQRFragment payWithQRFragment) {
        super(1);
        this.fragment = payWithQRFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AdjustEvent2 adjustEvent2 = AdjustEvent2.QRNew;
        AdjustEvent event = new AdjustEvent("rgmva9");
        // The callback id is attached before trackEvent, so it travels with the event.
        event.setCallbackId("QRNew");
        Adjust.trackEvent(event);
        // Tracking happens first, so the event is sent even if the fetch request throws.
        PayWithQRFragment._access$requestFetchQR(this.fragment);
        return Unit.INSTANCE;
    }
}
