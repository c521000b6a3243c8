package app.uri;

/** Stands for Uri.parse, merged by R8; hands on to delegates.UriParser. */
public final class UriParser {
    private UriParser() {
    }

    public static android.net.Uri parse(String uri) {
        return delegates.UriParser.parse(uri);
    }
}
