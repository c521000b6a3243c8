package app.cardaction;

import io.gartelor.objectmodel.BaseActionElement;
import io.gartelor.objectmodel.BaseCardElement;

import rendering.RenderedCard;

/**
 * Hears what is done with a rendered card: b an action was taken (a button tapped), a and c a
 * media element started and stopped.
 */
public interface ActionElementRenderer {
    void b(BaseActionElement actionElement, RenderedCard renderedCard);

    void a(BaseCardElement cardElement, RenderedCard renderedCard);

    void c(BaseCardElement cardElement, RenderedCard renderedCard);
}
