/*
 * Supplies the activity's support fragment manager wrapped in a d0_2. Each invoke builds a new
 * wrapper instead of reusing one.
 */
package bottomnav;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d0_2;

import kotlin.jvm.functions.Function0;

/**
 * Gives the bottom navigator the activity's fragment manager.
 */
public final class FragmentManagerSupplier implements Function0<d0_2> {
    public final FragmentActivity activity;

    public FragmentManagerSupplier(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final d0_2 invoke() {
        return new d0_2(activity.getSupportFragmentManager());
    }
}
