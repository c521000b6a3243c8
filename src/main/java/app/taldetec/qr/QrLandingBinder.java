package app.taldetec.qr;

import com.norsavio.features.taldetec.qr.presentation.TaldeTecQRLandingFragment;

/**
 * Contract for objects that attach behaviour to a TaldeTecQRLandingFragment.
 */
public interface QrLandingBinder {
   void bind(TaldeTecQRLandingFragment fragment);
}
