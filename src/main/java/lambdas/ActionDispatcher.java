package lambdas;

import android.content.DialogInterface;

import app.lanneza.LanneZaDeleteListener;
import app.swipe.RevealSwipeCallback;

import com.norsavio.features.lanneza.presentation.LanneZaFragment;

/**
 * The delete button revealed on a push inbox row: deletes the message at its position.
 */
public final class ActionDispatcher implements RevealSwipeCallback.ButtonClickListener {
    public final LanneZaFragment fragment;
    public final int position;
    public final int type;

    public ActionDispatcher(LanneZaFragment fragment, int position, int type) {
        this.fragment = fragment;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick() {
        new LanneZaDeleteListener(fragment, position).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }
}
