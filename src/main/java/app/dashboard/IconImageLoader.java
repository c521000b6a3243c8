/*
 * Kotlin function object applied to an ImageView that loads the icon image of a captured
 * static-content response through Glide, bound to the view's own context.
 */
package app.dashboard;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dratelix.data.model.MediaResponse;
import com.dratelix.data.model.StaticContentResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IconImageLoader extends Lambda implements Function1 {
    public final StaticContentResponse staticContent;

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$applyOnIcon");
        RequestManager requestManager = Glide.with(imageView.getContext());
        MediaResponse icon = this.staticContent.getIcon();
        // A missing icon gives Glide a null model instead of skipping the load, so the request
        // still targets this view.
        requestManager.load(icon != null ? icon.getUrl() : null).into(imageView);
        return Unit.INSTANCE;
    }

    public IconImageLoader(StaticContentResponse staticContentResponse) {
        super(1);
        this.staticContent = staticContentResponse;
    }
}
