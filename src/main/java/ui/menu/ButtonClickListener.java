/*
 * Turns a menu button click into an item callback: invoke null-checks the clicked view, then
 * reports the item captured at construction to the listener's onItemClick and returns Unit.
 */
package ui.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import menu2.MenuButtonAdapter;
import menu2.MenuItem2;

import kotlin.Unit;

public final class ButtonClickListener extends Lambda implements Function1 {
    public final MenuButtonAdapter.OnItemClickListener owner;
    public final MenuItem2 item;

    public ButtonClickListener(MenuButtonAdapter.OnItemClickListener onItemClickListener, MenuItem2 menuItem2) {
        super(1);
        this.owner = onItemClickListener;
        this.item = menuItem2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view is only null-checked; which item is reported depends on the captured field
        // alone.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.owner.onItemClick(this.item);
        return Unit.INSTANCE;
    }
}
