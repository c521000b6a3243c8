package app.prinomex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import io.gartelor.objectmodel.BaseCardElement;
import io.gartelor.objectmodel.HostConfig;
import io.gartelor.objectmodel.Image;

import executors.ImageExecutor;

import tasks.ImageLoadRunnable;

/**
 * Renders an Adaptive Card image at its natural size, keeping its aspect ratio.
 */
public final class ImageRenderer extends yu.f_2 {
    @Override
    public final View a(yu.q_2 prinoMex, Context context, FragmentManager fragmentManager, ViewGroup viewGroup,
            BaseCardElement baseCardElement, av.a_2 actionHandler, HostConfig hostConfig, yu.p_2 renderArgs) {
        Image image = yu.s_2.c(baseCardElement, Image.class);
        String url = image.GetUrl();
        ImageView imageView = new ImageView(context);
        // The tag holds the source Image element for this view.
        imageView.setTag(new yu.r_2(image));
        // -2 is WRAP_CONTENT in both directions.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        imageView.setAdjustViewBounds(true);
        ImageExecutor.execute(new ImageLoadRunnable(url, imageView, 4));
        // The view is attached right after the load is handed to ImageExecutor.
        viewGroup.addView(imageView);
        return imageView;
    }
}
