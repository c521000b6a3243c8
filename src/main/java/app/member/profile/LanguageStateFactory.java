package app.member.profile;

import androidx.lifecycle.t_2;

/**
 * Holds LanguageLoadState, not LanguageState. StartupViewModel passes INSTANCE when it sets up
 * languageState.
 */
public final class LanguageStateFactory extends gx.i_2 implements fx.a_2 {
    public static final LanguageStateFactory INSTANCE = new LanguageStateFactory();

    public LanguageStateFactory() {
        super(0);
    }

    @Override
    public final Object a() {
        return new t_2<StartupViewModel.LanguageLoadState>();
    }
}
