package uriutil;

import android.net.Uri;

/** Stands for Uri.parse. */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String uri) {
        return Uri.parse(uri);
    }
}
