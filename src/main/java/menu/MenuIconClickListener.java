/*
 * Handles taps on menu icon items. When an item has a URL, it first reports the item's Adjust
 * event, if any, and then opens the parsed URL from the MenuFragment. Items without a URL are
 * ignored.
 */
package menu;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.menu.presentation.MenuFragment;
import kotlin.jvm.internal.Intrinsics;
import menu2.MenuIconButtonAdapter;
import menu2.MenuIconItem;
import qb.UriParser;
import adjust.AdjustEvent2;

public final class MenuIconClickListener implements MenuIconButtonAdapter.OnIconItemClickListener {
   public final MenuFragment menuFragment;

   public MenuIconClickListener(MenuFragment menuFragment) {
      this.menuFragment = menuFragment;
   }

   @Override
   public void onIconItemClick(MenuIconItem menuIconItem) {
      Intrinsics.checkNotNullParameter(menuIconItem, "menuIconItem");
      String url = menuIconItem.url;
      if (url != null) {
         AdjustEvent2 adjustEventEnum = menuIconItem.adjustEvent;
         if (adjustEventEnum != null) {
            // The event is keyed by the enum's token, and the enum constant's name becomes its
            // callback id.
            AdjustEvent event = new AdjustEvent(adjustEventEnum.token);
            event.setCallbackId(adjustEventEnum.name());
            Adjust.trackEvent(event);
         }

         // Tracking always comes before navigation, and it happens only when the item has both a
         // URL and an event.
         FragmentNavigationKt.openUri(menuFragment, UriParser.parse(url), null, 6);
      }

   }
}
