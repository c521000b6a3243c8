/*
 * Forwards each CampaignDetailViewState it receives to MenuFragment.applyState, so the fragment
 * applies every state that is emitted.
 */
package menu;

import com.norsavio.features.menu.presentation.MenuFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import gx.Lambda;
import viewstate.CampaignDetailViewState;
import kotlin.Unit;

public final class MenuStateObserver extends Lambda implements Function1<CampaignDetailViewState, Unit> {
   public final MenuFragment menuFragment;

   public MenuStateObserver(MenuFragment menuFragment) {
      super(1);
      this.menuFragment = menuFragment;
   }

   @Override
   public Unit invoke(CampaignDetailViewState it) {
      MenuFragment fragment = this.menuFragment;
      // A null state fails here with an exception and never reaches applyState.
      Intrinsics.checkNotNull(it);
      fragment.applyState(it);
      return Unit.INSTANCE;
   }
}
