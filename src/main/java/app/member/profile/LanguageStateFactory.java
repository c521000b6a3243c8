/*
 * Each invoke makes a new t_2 for LanguageLoadState, the holder behind StartupViewModel's public
 * languageState field, created lazily through the shared INSTANCE.
 */
package app.member.profile;

import androidx.lifecycle.t_2;

public final class LanguageStateFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final LanguageStateFactory INSTANCE = new LanguageStateFactory();

    public LanguageStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new t_2<StartupViewModel.LanguageLoadState>();
    }
}
