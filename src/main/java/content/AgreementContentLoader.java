package content;

import android.webkit.WebView;

import app.agreement.AgreementType;
import app.imageloading.StringResources;

/**
 * Finds the text of an agreement and puts it in the agreement screen's WebView: a text handed in
 * with the agreement (a form's content or its address) comes first; the membership agreement has
 * its own text.
 */
public final class AgreementContentLoader {
    private AgreementContentLoader() {
    }

    public static String resolveContent(AgreementType type, String customContent) {
        if (customContent != null) {
            return customContent;
        }
        if (type == AgreementType.KvkkAndEtk) {
            return StringResources.getString(com.norsavio.R.string.label_register_opetKvkkAndEtk);
        }
        return "";
    }

    /** An address is opened, any other content shown as HTML. */
    public static void loadInto(WebView webView, String content) {
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }
}
