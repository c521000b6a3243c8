/*
 * Fills a separator view's background with an AnnouncementTheme's separator colour. The stored id
 * is resolved through DrawableResolver.ColorResolver with the view's context.
 */
package ui.theme;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import compat.DrawableResolver;
import kotlin.Unit;

public final class SeparatorColorAction extends Lambda implements Function1 {
    public final AnnouncementTheme containerTheme;

    public SeparatorColorAction(AnnouncementTheme announcementTheme) {
        super(1);
        this.containerTheme = announcementTheme;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "$this$applyOnSeparator");
        Context context = view.getContext();
        // The resolved colour int goes to setBackgroundColor, which replaces any background
        // drawable the view had with a plain colour.
        int separatorColor = this.containerTheme.separatorColor;
        // Reading the shared lock loads the resolver class first
        Object lock = DrawableResolver.LOCK;
        view.setBackgroundColor(DrawableResolver.ColorResolver.resolve(context, separatorColor));
        return Unit.INSTANCE;
    }
}
