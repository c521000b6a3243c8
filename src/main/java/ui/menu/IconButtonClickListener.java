/*
 * Turns an icon button click into an icon item callback: invoke null-checks the clicked view, then
 * passes the captured MenuIconItem to the listener's onIconItemClick and returns Unit.
 */
package ui.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import menu2.MenuIconButtonAdapter;
import menu2.MenuIconItem;

import kotlin.Unit;

public final class IconButtonClickListener extends Lambda implements Function1 {
    /**
     * Each instance is tied to one listener and one item, so a separate instance is needed per
     * bound row.
     */
    public final MenuIconButtonAdapter.OnIconItemClickListener owner;
    public final MenuIconItem item;

    public IconButtonClickListener(MenuIconButtonAdapter.OnIconItemClickListener onIconItemClickListener, MenuIconItem menuIconItem) {
        super(1);
        this.owner = onIconItemClickListener;
        this.item = menuIconItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.owner.onIconItemClick(this.item);
        return Unit.INSTANCE;
    }
}
