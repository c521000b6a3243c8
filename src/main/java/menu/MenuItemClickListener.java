/*
 * Handles taps on menu list items by navigating to the item's URL within the host activity. The
 * item's title is passed along as the page title, and the REPLACE action is used.
 */
package menu;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.norsavio.core.platform.RouteActivity;
import com.norsavio.features.menu.presentation.MenuFragment;
import kotlin.jvm.internal.Intrinsics;
import menu2.MenuButtonAdapter;
import menu2.MenuItem2;
import qb.UriParser;

public final class MenuItemClickListener implements MenuButtonAdapter.OnItemClickListener {
   public final MenuFragment menuFragment;

   public MenuItemClickListener(MenuFragment menuFragment) {
      this.menuFragment = menuFragment;
   }

   @Override
   public void onItemClick(MenuItem2 menuItem) {
      Bundle bundle;
      Intrinsics.checkNotNullParameter(menuItem, "menuItem");
      String url = menuItem.getUrl();
      // Nothing happens for an item without a URL. Nothing happens either when the host activity
      // is not a RouteActivity, because only that type offers navigateToUri.
      if (url != null) {
         // requireActivity throws if the fragment is not attached to an activity, so taps must
         // arrive while it is attached.
         FragmentActivity activity = menuFragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         if (activity instanceof RouteActivity) {
            RouteActivity routeActivity = (RouteActivity)activity;
            Uri uri = UriParser.parse(url);
            bundle = new Bundle();
            // The destination receives the item title under the ARG_PAGE_TITLE key; a null title
            // is stored as null.
            bundle.putString("ARG_PAGE_TITLE", menuItem.getTitle());
            routeActivity.navigateToUri(uri, bundle, app.core.FableAddAction.REPLACE);
         }
      }

   }
}
