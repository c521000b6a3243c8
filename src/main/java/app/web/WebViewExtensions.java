package app.web;

import android.webkit.WebView;

/** Shows HTML content in a web view. */
public final class WebViewExtensions {
    private WebViewExtensions() {
    }

    /** The content is loaded as UTF-8 HTML with no base URL, so relative links do not resolve. */
    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
