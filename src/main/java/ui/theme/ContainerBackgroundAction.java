/*
 * Sets a container's background to the drawable resource named by an AnnouncementTheme, loaded
 * through DrawableResolver with the container's own context. It holds one theme and applies it
 * each time it is invoked.
 */
package ui.theme;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import compat.DrawableResolver;
import kotlin.Unit;

public final class ContainerBackgroundAction extends Lambda implements Function1 {
    public final AnnouncementTheme containerTheme;

    public ContainerBackgroundAction(AnnouncementTheme announcementTheme) {
        super(1);
        this.containerTheme = announcementTheme;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ConstraintLayout. The cast throws for any other view, even though
        // only View methods are used afterwards.
        View constraintLayout = (ConstraintLayout) obj;
        Intrinsics.checkNotNullParameter(constraintLayout, "$this$applyOnContainer");
        Context context = constraintLayout.getContext();
        // backgroundDrawable is a resource id and is read from the theme on every invocation.
        int backgroundDrawable = this.containerTheme.backgroundDrawable;
        // Reading the shared lock loads the resolver class first
        Object lock = DrawableResolver.LOCK;
        constraintLayout.setBackground(DrawableResolver.DrawableLoader.load(context, backgroundDrawable));
        return Unit.INSTANCE;
    }
}
