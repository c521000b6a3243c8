package io.gartelor.objectmodel;

/**
 * An image shown from its URL.
 */
public class Image extends BaseCardElement {
    private final String url;

    public Image(String url) {
        super(CardElementType.Image);
        this.url = url;
    }

    public String GetUrl() {
        return url;
    }
}
