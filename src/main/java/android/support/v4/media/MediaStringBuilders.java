package android.support.v4.media;

// R8's outline helper under another name: newBuilder(text) is new StringBuilder(text); see a_2.
public final class MediaStringBuilders {
    private MediaStringBuilders() {
    }

    public static StringBuilder newBuilder(String text) {
        return a_2.g(text);
    }
}
