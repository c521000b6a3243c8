package app.taldetec.qr;

import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRPinFragment;

/**
 * Contract for objects that attach behaviour to a TaldeTecQRPinFragment.
 */
public interface QrPinBinder {
   void bind(TaldeTecQRPinFragment fragment);
}
