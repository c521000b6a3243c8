/*
 * Picks the custom content of an in-app message whose language matches the requested code, falling
 * back to one that matches the message's default language. An exact match ends the search at once;
 * among fallback matches, the last in list order wins. Returns null when the message has no custom
 * contents or nothing matches.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;

import java.util.Locale;

final class CustomContentResolver {

    public static InAppMessageCustomContent findCustomContentForLanguage(
            final InAppMessage inAppMessage, final String language) {

        if (inAppMessage.getCustomContents() == null) {
            return null;
        }

        final String defaultLanguage = inAppMessage.getDefaultLanguage();
        InAppMessageCustomContent customContent = null;

        for (final InAppMessageCustomContent item : inAppMessage.getCustomContents()) {

            // Item and default languages pass through Locale, which lowercases them, but the
            // requested language is compared as given: item "EN" becomes "en" and matches "en" but
            // not "EN". language must not be null.
            final Locale itemContentLocale = new Locale(item.getLanguage());

            if (language.equals(itemContentLocale.getLanguage())) {
                customContent = item;
                break;
            } else if (new Locale(defaultLanguage).getLanguage()
                    .equals(itemContentLocale.getLanguage())) {
                customContent = item;
            }
        }

        return customContent;
    }

}
