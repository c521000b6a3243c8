package bottomnav;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirovio.bottomnavigator.ActivityDelegate;

import support.BooleanHolder;

/**
 * Hands taps on the bottom navigation view to the navigator. A selection the navigator made
 * itself (the flag set by TabReachedConsumer) is passed over once.
 */
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ActivityDelegate delegate;
    public final BooleanHolder selectionFlag;

    public NavigationItemListener(ActivityDelegate delegate, BooleanHolder selectionFlag) {
        this.delegate = delegate;
        this.selectionFlag = selectionFlag;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (selectionFlag.value) {
            selectionFlag.value = false;
        } else {
            delegate.navigator.onNavigationItemSelected(item.getItemId());
        }
        return true;
    }
}
