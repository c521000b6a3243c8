/*
 * ViewPager2 callback for the station select fragment: selecting a page shows the HUD at once and
 * hands the position to a PageSelectRunnable 250 ms later.
 */
package app.taldetec.station;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment;

import tasks.PageSelectRunnable;

public final class StationPageChangeListener extends ViewPager2.OnPageChangeCallback {
  public final TaldeTecStationSelectFragment fragment;

  public StationPageChangeListener(TaldeTecStationSelectFragment taldeTecStationSelectFragment) {
    this.fragment = taldeTecStationSelectFragment;
  }

  // Shows the HUD and handles the new page after a short delay on the main thread
  @Override
  public final void onPageSelected(int position) {
    this.fragment.showHud$app_storeRelease();
    Handler handler = new Handler(Looper.getMainLooper());
    // Nothing here cancels earlier posts, so the runnable from every selection still runs, each
    // with its own position.
    handler.postDelayed(new PageSelectRunnable(this.fragment, position, 1), 250L);
  }
}
