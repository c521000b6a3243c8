package ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.norsavio.core.view.ErrorToolTip;

/**
 * Shows an input's error: the input is marked activated (its background selector draws the error
 * frame) and the tooltip under it, when one is set, shows the message.
 */
public class InputErrorHandler<T extends View> {
    public final T view;
    public ErrorToolTip errorToolTip;

    public InputErrorHandler(T view, Drawable background) {
        this.view = view;
        if (background != null) {
            view.setBackground(background);
        }
    }

    public final void showError(String errorText) {
        view.setActivated(true);
        if (errorToolTip != null) {
            errorToolTip.getBinding().tvText.setText(errorText);
            errorToolTip.setVisibility(View.VISIBLE);
        }
    }

    public final void clearError() {
        view.setActivated(false);
        if (errorToolTip != null) {
            errorToolTip.setVisibility(View.GONE);
        }
    }
}
