package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view client for the app's own pages (agreements): the page loads in place, a link in it
 * opens in the app that handles it (the browser, mail, phone); with none, the link loads in place.
 */
public class UrlInterceptingWebViewClient extends WebViewClient {
    public final Context context;

    public UrlInterceptingWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
