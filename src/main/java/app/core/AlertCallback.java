package app.core;

import android.content.DialogInterface;

import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;

/**
 * The answer to a screen's error alert; kind 5: the social project detail that could not be loaded
 * closes.
 */
public final class AlertCallback implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public AlertCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 5) {
            GalnoLixDetailFragment.closeModal((GalnoLixDetailFragment) target);
        }
    }
}
