/*
 * Builds a new vertical LinearLayout on each call and fills it in card order, body elements first
 * and then actions. Each item is looked up in the shared RendererRegistry by the string form of
 * its type, and the renderer adds its views into the column it is given.
 */
package rendering;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.cardaction.ActionElementRenderer;
import app.cardrender.ElementRenderer;
import app.cardrender.RenderContext;

import io.gartelor.objectmodel.BaseActionElement;
import io.gartelor.objectmodel.BaseCardElement;
import io.gartelor.objectmodel.HostConfig;
import io.gartelor.objectmodel.PrinoMex;
import io.gartelor.objectmodel.PrinoMexObjectModel;

import registry.RendererRegistry;

/**
 * Renders a card as a vertical column: its body's elements, then its actions, each through the
 * renderer registered for its type. Elements and actions with no renderer are left out.
 */
public final class CardRenderer {
    public static CardRenderer instance;

    public View render(RenderedCard renderedCard, Context context, FragmentManager fragmentManager, PrinoMex card,
            ActionElementRenderer actionHandler, HostConfig hostConfig, boolean inCarousel, long containerStyle) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the column fills its parent's
        // width and is as tall as its content.
        column.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        RendererRegistry registry = RendererRegistry.getInstance();
        // One RenderContext, made from inCarousel, is shared by every element and action renderer
        // of this card.
        RenderContext renderContext = new RenderContext(inCarousel);
        for (BaseCardElement element : card.GetBody()) {
            // A type with no registered renderer yields null here, and the element is skipped with
            // no view and no error.
            ElementRenderer renderer = registry.elements.get(PrinoMexObjectModel.CardElementTypeToString(element.GetElementType()));
            if (renderer != null) {
                renderer.createView(renderedCard, context, fragmentManager, column, element, actionHandler, hostConfig, renderContext);
            }
        }
        for (BaseActionElement action : card.GetActions()) {
            yu.e_2 renderer = registry.actions.get(PrinoMexObjectModel.ActionTypeToString(action.GetElementType()));
            if (renderer != null) {
                // Set just before each action renderer runs, so during that call it holds the
                // action being rendered; afterwards it keeps the last action that had a renderer.
                registry.lastAction = action;
                renderer.a(renderedCard, context, fragmentManager, column, action, actionHandler, hostConfig, renderContext);
            }
        }
        // The column is returned even when nothing was added.
        return column;
    }
}
