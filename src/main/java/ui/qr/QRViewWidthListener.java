/*
 * Sizes the QR code from its view and then requests it: invoke null-checks the view, copies its
 * width into the fragment's qrWidth and qrHeight, and asks the fragment to fetch a QR code.
 */
package ui.qr;

import android.view.View;

import com.norsavio.features.qr.presentation.PayWithQRFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QRViewWidthListener extends Lambda implements Function1 {
    public final PayWithQRFragment fragment;

    public QRViewWidthListener(PayWithQRFragment payWithQRFragment) {
        super(1);
        this.fragment = payWithQRFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "v");
        // The QR code is square: both sides use the view's width.
        this.fragment.qrWidth = view.getWidth();
        this.fragment.qrHeight = view.getWidth();
        // The size is stored before the request, so a fetch that reads it gets the current size;
        // for example, a 600-pixel-wide view gives 600 by 600.
        PayWithQRFragment._access$requestFetchQR(this.fragment);
        return Unit.INSTANCE;
    }
}
