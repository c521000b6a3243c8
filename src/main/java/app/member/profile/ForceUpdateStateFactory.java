/*
 * Each invoke builds a fresh t_2 for ForceUpdateState. StartupViewModel passes the shared INSTANCE
 * to LazyKt.lazy, so one holder is made on first access.
 */
package app.member.profile;

import androidx.lifecycle.t_2;

public final class ForceUpdateStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ForceUpdateStateFactory INSTANCE = new ForceUpdateStateFactory();

    public ForceUpdateStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<StartupViewModel.ForceUpdateState>();
    }
}
