/*
 * Each invoke makes a new t_2 for LanguageState, the holder StartupViewModel returns from
 * getStartupState, created once through LazyKt.lazy.
 */
package app.member.profile;

import androidx.lifecycle.t_2;

public final class StartupStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final StartupStateFactory INSTANCE = new StartupStateFactory();

    public StartupStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<StartupViewModel.LanguageState>();
    }
}
