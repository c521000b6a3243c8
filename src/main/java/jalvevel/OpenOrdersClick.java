/*
 * Click handler tied to the landing fragment that opens the orders screen by navigating to a new
 * TaldeTecOrdersNavEntry.
 */
package jalvevel;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersNavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenOrdersClick extends Lambda implements Function1 {
    public final JalveVelFragment fragment;

    public OpenOrdersClick(JalveVelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The clicked view is only checked for null and not used otherwise. The fragment captured
        // at construction is where navigation starts.
        Intrinsics.checkNotNullParameter((View) o, "it");
        FragmentNavigationKt.navigate(fragment, new TaldeTecOrdersNavEntry(), (app.core.FableAddAction) null, 6);
        return Unit.INSTANCE;
    }
}
