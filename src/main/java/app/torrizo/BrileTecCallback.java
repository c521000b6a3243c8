package app.torrizo;

import com.norsavio.features.torrizo.presentation.BrileTecFragment;

/**
 * Single-method callback that hands a BrileTecFragment to showBrileTec.
 */
public interface BrileTecCallback {
    void showBrileTec(BrileTecFragment brileTecFragment);
}
