package app.listeners;

import app.campaign.list.CategoryTabAdapter;

/**
 * The campaign category tabs' listener: the three things a tab click works on, in the order the
 * click handler reads them (for the tabs: the screen, its campaigns and their list view).
 */
public final class CallbackHolder implements CategoryTabAdapter.CategoryTabListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
