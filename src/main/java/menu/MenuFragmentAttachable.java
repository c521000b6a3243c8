/*
 * Contract for objects that must be handed a MenuFragment to work with.
 */
package menu;

import com.norsavio.features.menu.presentation.MenuFragment;

public interface MenuFragmentAttachable {
   void bindMenuFragment(MenuFragment menuFragment);
}
