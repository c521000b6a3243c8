/*
 * Forwards a chosen language's Locale to AppConnect through updateLanguage. A Language whose
 * getLocale returns null sends nothing.
 */
package app.sync2;

import app.language.Language;

import com.norsavio.core.platform.OpetApplication;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import kotlin.Unit;

public final class LanguageUpdater extends Lambda implements Function1 {
    public static final LanguageUpdater INSTANCE = new LanguageUpdater();

    public LanguageUpdater() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Language language = (Language) o;
        // A null language throws here, before any update is attempted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        Locale locale = language.getLocale();
        if (locale != null) {
            OpetApplication.Companion.getAppConnect().updateLanguage(locale);
        }
        return Unit.INSTANCE;
    }
}
