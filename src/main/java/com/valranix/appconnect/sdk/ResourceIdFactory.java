package com.valranix.appconnect.sdk;

import android.view.View;

/**
 * Gives view ids that no resource uses, for the tags the SDK sets on views.
 */
final class ResourceIdFactory {
    private ResourceIdFactory() {
    }

    static int nextId() {
        return View.generateViewId();
    }
}
