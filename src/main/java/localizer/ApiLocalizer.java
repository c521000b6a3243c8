package localizer;

import android.content.Context;

import api.ApiService;

import app.language.LanguageAssetConfig;
import app.localization.AppLocalization;

/** The language file setup the start screen reads: the app's localization reads the texts in. */
public final class ApiLocalizer extends LanguageAssetConfig {
    public final ApiService service;

    public ApiLocalizer(ApiService service, AppLocalization localization, Context context) {
        super(localization, context);
        this.service = service;
    }
}
