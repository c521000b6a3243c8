/*
 * Sets up app localization over BaseLocalization by passing a locale source, a resource converter,
 * a system locale provider and a list of candidate providers. The constructor installs a callback
 * that stores every loaded resource map in the static resources field. It then publishes the
 * selected provider on a lazily created subject. The companion looks up localized strings by the
 * text of an Android string resource, replaces that text with a loaded override when one exists,
 * and renders the result as a template with the given parameters. It can also push the selected
 * locale into the JVM default and into a Context's resources.
 */
package app.localization;

import android.content.Context;
import android.content.res.Configuration;

import app.localeproviders.StoredLocaleProvider;
import app.localeproviders.SystemLocaleProvider;
import app.localization2.LanguageResource;

import kotlin.collections.CollectionsKt;

import com.norsavio.core.localization.helper.LangResourcesConverter;
import com.norsavio.core.platform.OpetApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import localebase.BaseLocalization;
import localebase.LocaleProvider;
import localebase.LocaleSource;

import reactive.LocaleSubject;

import kotlin.Lazy;

import template.ParserSettings;
import template.Template;
import template.TemplateEngine;

public final class AppLocalization extends BaseLocalization<LanguageResource> {

    /**
     * Both names refer to the same companion instance.
     */
    public static final Companion companion           = new Companion();
    public static final Companion Companion           = companion;
    /**
     * Empty until a resource load reports in. Until then, getLocalizedString falls back to the
     * Android string for every key.
     */
    public static       HashMap<String, LanguageResource> resources = new HashMap<>();

    /**
     * Null until an AppLocalization is constructed, and applyLocale does nothing while it is null.
     */
    public static LocaleProvider localeHolder;

    public static final class LocaleSubjectFactory extends Lambda implements Function0 {
        public static final LocaleSubjectFactory INSTANCE = new LocaleSubjectFactory();

        public LocaleSubjectFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LocaleSubject.create();
        }
    }

    /**
     * Read once during class initialization, so the application context must already be available
     * when this class is first touched.
     */
    public static final Context appContext;
    public static final Lazy localeSubjectLazy;

    static {
        // Bu bir dizi global değişkeni başlatıyor
        appContext = OpetApplication.companion.getAppContext();
        // The subject is not created here; it is built on the first getLocaleSubject call and
        // reused after that.
        localeSubjectLazy = LazyKt.lazy(LocaleSubjectFactory.INSTANCE);
    }

    public static final class ResourcesCallback implements BaseLocalization.ResourcesListener<LanguageResource> {
        @Override
        public final void onComplete() {
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onResourcesLoaded(HashMap<String, LanguageResource> map) {
            Intrinsics.checkNotNullParameter(map, "resources");
            // Replaces the whole map rather than merging, so keys missing from the new load stop
            // resolving to overrides.
            AppLocalization.resources = map;
        }
    }

    public AppLocalization(Context context) {
        super(
                new LocaleSource(context),
                new LangResourcesConverter(),
                new SystemLocaleProvider(),
                CollectionsKt.listOf(new LocaleProvider[]{
                        new SystemLocaleProvider(),
                        new StoredLocaleProvider()
                })
        );

        resourcesListener = new ResourcesCallback();

        // Keeps the base class's selected provider in the static field used by applyLocale, and
        // emits it to subscribers only when it is non-null.
        localeHolder = selectedProvider;
        LocaleProvider provider = localeHolder;
        if (provider != null) {
            companion.getLocaleSubject().onNext(provider);
        }
    }

    public static final class Companion {

        @SuppressWarnings("unchecked")
        public final LocaleSubject<LocaleProvider> getLocaleSubject() {
            Object value = localeSubjectLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            return (LocaleSubject<LocaleProvider>) value;
        }

        /**
         * The string for resId in the current Android locale serves as the key. If the loaded map
         * has a resource for that key with a non-null value, that value is rendered instead.
         * Otherwise the Android string itself is rendered.
         */
        public final String getLocalizedString(int resId, HashMap<String, String> params) {
            String localString = appContext.getString(resId);
            Intrinsics.checkNotNullExpressionValue(localString, "getString(...)");
            LanguageResource resource = AppLocalization.resources.get(localString);
            if (resource != null) {
                // Eğer localized string varsa onu kullan
                String value = resource.getValue();
                if (value != null) {
                    localString = value;
                }
            }
            // localString'i ilgili parametrelerle birleştir ve render et
            return companion.render(localString, params);
        }

        /**
         * A new parser is built on every call. It tokenizes the text into nodes, and each node
         * writes its output in order into one StringWriter, with the parameter map as the render
         * context.
         */
        public final String render(String text, HashMap<String, String> params) {
            TemplateEngine.Parser parser = new TemplateEngine.Parser(new ParserSettings(), new TemplateEngine.Tokenizer());
            Template template = parser.parse(new StringReader(text));
            StringWriter writer = new StringWriter();
            Template.RenderContext renderContext = new Template.RenderContext(params, null, 0, false, false);
            for (Template.Node node : template.nodes) {
                node.execute(template, renderContext, writer);
            }
            String result = writer.toString();
            Intrinsics.checkNotNullExpressionValue(result, "execute(...)");
            return result;
        }

        /**
         * The JVM default locale and the context's resource configuration are both changed. The
         * new Configuration carries only the locale.
         */
        public final void applyLocale(Context context) {
            LocaleProvider localeProvider = localeHolder;
            if (localeProvider != null) {
                Locale locale = localeProvider.getLocale();
                if (locale != null) {
                    Locale.setDefault(locale);

                    Configuration configuration = new Configuration();
                    configuration.locale = locale;

                    context.getResources().updateConfiguration(configuration,
                            context.getResources().getDisplayMetrics());
                }
            }
        }
    }
}
