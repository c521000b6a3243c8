/*
 * Builds a TextView for a TextBlock card element, fills it with the block's text, colors it and
 * adds it to the given parent. Text matching LinkPatterns.PATTERN is rendered through a
 * tag-handler setup that colors b tags with the brand primary color and formats a tags. Other text
 * is set as plain text and auto-linked. Both paths then share the same link and text colors.
 */
package app.prinomex;

import android.content.Context;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.cardaction.ActionElementRenderer;

import app.cardrender.ElementRenderer;
import app.cardrender.ElementTag;
import app.cardrender.ElementUtils;
import app.cardrender.RenderContext;

import app.cards.ColorTagHandler;
import app.cards.FormatTagHandler;
import app.cards.LinkPatterns;

import app.colors.DrawableResolver;

import tags.HandlerConfig;

import com.norsavio.R;

import rendering.RenderedCard;

import io.gartelor.objectmodel.BaseCardElement;
import io.gartelor.objectmodel.HostConfig;
import io.gartelor.objectmodel.TextBlock;

import kotlin.jvm.internal.Intrinsics;

public final class TextBlockRenderer extends ElementRenderer {

    @Override
    public final View createView(
            RenderedCard prinoMex,
            Context context,
            FragmentManager fragmentManager,
            ViewGroup viewGroup,
            BaseCardElement baseCardElement,
            ActionElementRenderer actionElementRenderer,
            HostConfig hostConfig,
            RenderContext renderContext
    ) {
        // Only these four parameters are checked; context and viewGroup are not, and a null
        // viewGroup throws when the view is added.
        Intrinsics.checkNotNullParameter(prinoMex, "prinoMex");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(baseCardElement, "baseCardElement");
        Intrinsics.checkNotNullParameter(hostConfig, "hostConfig");
        TextView textView = new TextView(context);
        TextBlock textBlock = ElementUtils.cast(baseCardElement, TextBlock.class);
        textView.setTag(new ElementTag(textBlock));
        String text = textBlock.GetText();
        // A null text leaves the view empty, but it is still colored, added and returned.
        if (text != null) {
            LinkPatterns.Companion companion = LinkPatterns.Companion;
            // find() looks for the pattern anywhere in the text, so a single match sends the whole
            // string down the tag-handler path.
            if(LinkPatterns.PATTERN.matcher(text).find()) {
                HandlerConfig htmlTagHandlerConfig = new HandlerConfig();
                Object lock = DrawableResolver.LOCK;
                htmlTagHandlerConfig.addHandler("b", new ColorTagHandler(DrawableResolver.ColorLookup.resolveColor(context, R.color.color_brand_primary)));
                htmlTagHandlerConfig.addHandler("a", new FormatTagHandler(0));
                textView.setText(htmlTagHandlerConfig.render(text));
            } else {
                textView.setText(text);
                // Linkify.ALL adds link spans for recognised patterns such as web and email
                // addresses and phone numbers.
                Linkify.addLinks(textView, Linkify.ALL);
            }
        }
        Object lock = DrawableResolver.LOCK;
        int primaryColor = DrawableResolver.ColorLookup.resolveColor(context, R.color.color_brand_primary);
        int inkColor = DrawableResolver.ColorLookup.resolveColor(context, R.color.color_ink);
        // The link color applies to link spans from either branch and equals the color given to b
        // tags above.
        textView.setLinkTextColor(primaryColor);
        textView.setTextColor(inkColor);
        // The returned view already has a parent, so adding it to another group again throws
        // IllegalStateException.
        viewGroup.addView(textView);
        return textView;
    }

}
