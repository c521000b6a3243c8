/*
 * Reacts to QR fetch results. A SuccessResultState hands its bitmap to the fragment's renderer and
 * starts the countdown from the result's validity. An ErrorResultState or any other state leaves
 * the screen unchanged.
 */
package ui.qr;

import com.norsavio.features.qr.presentation.PayWithQRFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import qr.QrResult;
import qr.QrViewModel.ResultState;
import qr.QrViewModel.ResultState.ErrorResultState;
import qr.QrViewModel.ResultState.SuccessResultState;

import kotlin.Unit;

public final class QRStateObserver extends Lambda implements Function1 {
    public final PayWithQRFragment fragment;

    public QRStateObserver(PayWithQRFragment payWithQRFragment) {
        super(1);
        this.fragment = payWithQRFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultState resultState = (ResultState) obj;
        if (resultState instanceof SuccessResultState) {
            QrResult qrResult = ((SuccessResultState) resultState).qrModel;
            // Rendering comes first, so the new code is already on screen when the countdown is
            // set.
            PayWithQRFragment._access$renderQR(this.fragment, qrResult.bitmap);
            // The validity value goes unchanged to the fragment's countdown setter.
            PayWithQRFragment._access$setCountDownTimer(this.fragment, qrResult.validity);
        } else if (!(resultState instanceof ErrorResultState)) {
        }
        return Unit.INSTANCE;
    }
}
