/*
 * Sets the MasterPass SDK language from each app language on the locale subject, as subscribed in
 * PaymentTokenHandler. A null locale or a missing session leaves the language unchanged.
 */
package app.masterpass.addcard;

import cardtek.masterpass.util.MasterPassInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.language.Language;
import kotlin.Unit;

import java.util.Locale;

public final class MasterPassLanguageSetter extends Lambda implements Function1 {
    public static final MasterPassLanguageSetter INSTANCE = new MasterPassLanguageSetter();

    public MasterPassLanguageSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Language appLanguage = (Language) obj;
        // A null language throws here, and the subscription's error handler is
        // LocalChangeErrorLogger.
        Intrinsics.checkNotNullParameter(appLanguage, "language");
        Locale locale = appLanguage.getLocale();
        if (locale != null) {
            if (AddCardViewModel.masterPassSession != null) {
                String language = locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                // Only the language code is compared. A tr-TR locale gives tur, and any other, for
                // example de or en-US, gives eng.
                if (Intrinsics.areEqual(language, "tr")) {
                    MasterPassInfo.setLanguage("tur");
                } else {
                    MasterPassInfo.setLanguage("eng");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
