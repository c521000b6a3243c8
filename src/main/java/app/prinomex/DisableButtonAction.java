package app.prinomex;

import android.widget.Button;

import com.norsavio.R;

/**
 * Completion callback that disables the button, restores the plain title and switches to the light
 * background.
 */
public final class DisableButtonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Button button;
    public final String title;

    public DisableButtonAction(Button button, String title) {
        super(0);
        this.button = button;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        Button button = this.button;
        String title = this.title;
        button.setEnabled(false);
        button.setText(title);
        button.setBackgroundResource(R.drawable.rect_smoke_light_rad_default);
        // Acts on the static container that every countdown shares.
        TimedSubmitActionRenderer.disposables.e();
        return kotlin.Unit.INSTANCE;
    }
}
