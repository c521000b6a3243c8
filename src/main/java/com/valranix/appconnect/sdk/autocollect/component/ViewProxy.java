package com.valranix.appconnect.sdk.autocollect.component;

import android.view.View;

/**
 * Hands a view to the auto capture clients during a hook: they read it through the proxy, and the
 * hook then reads the view and its tag back from the proxy.
 */
public final class ViewProxy {

    private final View view;

    public ViewProxy(final View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** The view's own tag. */
    public Object getTag() {
        return view == null ? null : view.getTag();
    }
}
