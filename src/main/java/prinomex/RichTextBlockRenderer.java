/*
 * Turns a card element into a plain TextView. The element is cast to TextBlock, and its text and
 * the ink colour are set. An ElementTag of the element goes on the view's tag, and the view is
 * both added to the given parent and returned.
 */
package prinomex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.cardaction.ActionElementRenderer;
import app.cardrender.ElementRenderer;
import app.cardrender.ElementTag;
import app.cardrender.ElementUtils;
import app.cardrender.RenderContext;

import com.norsavio.R;

import io.gartelor.objectmodel.BaseCardElement;
import io.gartelor.objectmodel.HostConfig;
import io.gartelor.objectmodel.TextBlock;

import rendering.RenderedCard;

/** Renders a RichTextBlock as a TextView of its runs' text, in the ink colour. */
public final class RichTextBlockRenderer extends ElementRenderer {
    @Override
    public View createView(RenderedCard renderedCard, Context context, FragmentManager fragmentManager, ViewGroup viewGroup,
            BaseCardElement baseCardElement, ActionElementRenderer actionElementRenderer, HostConfig hostConfig,
            RenderContext renderContext) {
        TextBlock textBlock = ElementUtils.cast(baseCardElement, TextBlock.class);
        TextView textView = new TextView(context);
        textView.setTag(new ElementTag(textBlock));
        textView.setText(textBlock.GetText());
        // The colour resource is resolved against the passed context.
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_ink));
        // The view joins the parent here, so callers must not add the returned view again; a view
        // that already has a parent cannot be added twice.
        viewGroup.addView(textView);
        return textView;
    }
}
