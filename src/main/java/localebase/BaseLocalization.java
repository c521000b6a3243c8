package localebase;

import com.norsavio.core.localization.helper.LangResourcesConverter;

import java.util.HashMap;
import java.util.List;

/**
 * The app's texts in one language: the language picked from the providers (the last one in the
 * list that has a locale, so a chosen language wins over the device's; the default one when none
 * has) and the texts a language file holds, handed to the listener when loaded.
 */
public abstract class BaseLocalization<T> {
    public final LocaleSource localeSource;
    public final LangResourcesConverter converter;
    public final List<LocaleProvider> providers;
    public ResourcesListener<T> resourcesListener;
    public LocaleProvider selectedProvider;

    public interface ResourcesListener<T> {
        void onComplete();

        void onStart();

        void onResourcesLoaded(HashMap<String, T> resources);
    }

    protected BaseLocalization(LocaleSource localeSource, LangResourcesConverter converter, LocaleProvider defaultProvider,
            List<LocaleProvider> providers) {
        this.localeSource = localeSource;
        this.converter = converter;
        this.providers = providers;
        LocaleProvider selected = defaultProvider;
        for (LocaleProvider provider : providers) {
            if (provider.getLocale() != null) {
                selected = provider;
            }
        }
        this.selectedProvider = selected;
    }

    /** Reads the texts of a language file and hands them to the listener; false when none were read. */
    @SuppressWarnings("unchecked")
    public boolean load(String json) {
        ResourcesListener<T> listener = resourcesListener;
        if (listener != null) {
            listener.onStart();
        }
        HashMap<String, T> resources;
        try {
            resources = (HashMap<String, T>) converter.convert(json);
        } catch (RuntimeException e) {
            return false;
        }
        if (listener != null) {
            listener.onResourcesLoaded(resources);
            listener.onComplete();
        }
        return true;
    }
}
