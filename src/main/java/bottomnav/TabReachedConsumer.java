package bottomnav;

import com.prirovio.bottomnavigator.ActivityDelegate;

import consumers.ValueConsumer;
import support.BooleanHolder;

/**
 * Selects the tab the navigator moved to in the bottom navigation view, flagging the selection
 * so that NavigationItemListener does not hand it back to the navigator.
 */
public final class TabReachedConsumer<T> implements ValueConsumer {
    public final ActivityDelegate delegate;
    public final BooleanHolder selectionFlag;

    public TabReachedConsumer(ActivityDelegate delegate, BooleanHolder selectionFlag) {
        this.delegate = delegate;
        this.selectionFlag = selectionFlag;
    }

    @Override
    public final void accept(Object obj) {
        int tab = (Integer) obj;
        if (delegate.navigationView.getSelectedItemId() != tab) {
            selectionFlag.value = true;
            delegate.navigationView.setSelectedItemId(tab);
        }
    }
}
