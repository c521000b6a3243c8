package web;

import android.webkit.WebView;

/** Shows HTML content in a web view; see {@link app.web.WebViewExtensions}. */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    public static void loadHtml(WebView webView, String html) {
        app.web.WebViewExtensions.loadHtml(webView, html);
    }
}
