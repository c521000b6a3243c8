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
    // This countdown's own subscription, set once it is subscribed.
    public io.reactivex.rxjava3.disposables.Disposable disposable;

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
        // Takes only this countdown out of the static container that every countdown shares.
        TimedSubmitActionRenderer.disposables.remove(this.disposable);
        return kotlin.Unit.INSTANCE;
    }
}
