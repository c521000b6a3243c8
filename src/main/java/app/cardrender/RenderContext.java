package app.cardrender;

/** Where in a card an element is rendered: inside a carousel page or not. */
public final class RenderContext {
    public final boolean inCarousel;

    public RenderContext(boolean inCarousel) {
        this.inCarousel = inCarousel;
    }
}
