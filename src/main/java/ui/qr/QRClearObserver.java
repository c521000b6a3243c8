/*
 * Clears the displayed QR code from bitmap state updates: a NullBitmapSuccessState makes the
 * fragment render with a null bitmap, and every other state is ignored.
 */
package ui.qr;

import com.norsavio.features.qr.presentation.PayWithQRFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import qr.QrViewModel.BitmapState;
import qr.QrViewModel.BitmapState.NullBitmapSuccessState;

import kotlin.Unit;

public final class QRClearObserver extends Lambda implements Function1 {
    public final PayWithQRFragment fragment;

    public QRClearObserver(PayWithQRFragment payWithQRFragment) {
        super(1);
        this.fragment = payWithQRFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BitmapState bitmapState = (BitmapState) obj;
        if (bitmapState instanceof NullBitmapSuccessState) {
            // The instanceof test above already rules out null, so this check always passes.
            Objects.requireNonNull((NullBitmapSuccessState) bitmapState);
            PayWithQRFragment._access$renderQR(this.fragment, null);
        }
        return Unit.INSTANCE;
    }
}
