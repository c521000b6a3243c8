/*
 * Callback that receives a message string and passes it, with the fragment captured at
 * construction, to the detail fragment's static showAlertView.
 */
package features.galnolix.ui;

import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlertMessageHandler extends Lambda implements Function1 {
    public final GalnoLixDetailFragment fragment;

    public AlertMessageHandler(GalnoLixDetailFragment galnoLixDetailFragment) {
        super(1);
        this.fragment = galnoLixDetailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // There is no null check here, so a null message reaches showAlertView unchanged.
        String str = (String) o;
        GalnoLixDetailFragment.showAlertView(this.fragment, str);
        return Unit.INSTANCE;
    }
}
