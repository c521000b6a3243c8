/*
 * Renders an Image card element as an ImageView. It casts the element, builds a view that sizes
 * itself to the image, and queues the download on ImageExecutor. It then adds the view to the
 * parent and returns it, so the view is placed before the picture arrives.
 */
package app.prinomex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.cardaction.ActionElementRenderer;
import app.cardrender.ElementRenderer;
import app.cardrender.ElementTag;
import app.cardrender.ElementUtils;
import app.cardrender.RenderContext;

import io.gartelor.objectmodel.BaseCardElement;
import io.gartelor.objectmodel.HostConfig;
import io.gartelor.objectmodel.Image;

import executors.ImageExecutor;

import tasks.ImageLoadRunnable;

import rendering.RenderedCard;

public final class ImageRenderer extends ElementRenderer {
    @Override
    public final View createView(RenderedCard prinoMex, Context context, FragmentManager fragmentManager, ViewGroup viewGroup,
            BaseCardElement baseCardElement, ActionElementRenderer actionHandler, HostConfig hostConfig, RenderContext renderArgs) {
        Image image = ElementUtils.cast(baseCardElement, Image.class);
        String url = image.GetUrl();
        ImageView imageView = new ImageView(context);
        // The tag keeps the source element reachable from the view.
        imageView.setTag(new ElementTag(image));
        // -2 is WRAP_CONTENT for both width and height.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Lets the view resize to the image's aspect ratio once it loads.
        imageView.setAdjustViewBounds(true);
        // Loading runs through the executor, so the view is added empty and filled in later.
        ImageExecutor.execute(new ImageLoadRunnable(url, imageView, 4));
        viewGroup.addView(imageView);
        return imageView;
    }
}
