/*
 * Shared one-argument Kotlin function that takes an EditText and sets its hint to the
 * label_dashboard_opedo_text string, returning Unit. Any argument that is not an EditText fails
 * the cast with ClassCastException.
 */
package app.ui.handlers;

import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.imageloading.StringResources;

public final class SetOpedoHintAction extends Lambda implements Function1 {
    public static final SetOpedoHintAction INSTANCE = new SetOpedoHintAction();

    @Override
    public final Object invoke(Object o) {
        TextView view = (EditText) o;
        view.setHint(StringResources.getString(com.norsavio.R.string.label_dashboard_opedo_text));
        return Unit.INSTANCE;
    }

    public SetOpedoHintAction() {
        super(1);
    }
}
