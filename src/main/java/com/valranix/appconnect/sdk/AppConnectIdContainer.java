package com.valranix.appconnect.sdk;

/**
 * @hide
 * Container for Android view IDs used by the App Connect SDK.
 *
 * The IDs are supplied by {@link ResourceIdFactory}.
 */
public final class AppConnectIdContainer {
    private final int idResComponentId;
    private final int idResFragmentContainerViewTag;
    private final int idResHasSensitiveInfo;
    private final int idResHasTextWatcher;

    public AppConnectIdContainer() {
        // Each container draws its four ids once, in this order. Reordering these calls changes
        // which value each getter returns.
        idResComponentId = ResourceIdFactory.nextId();
        idResHasTextWatcher = ResourceIdFactory.nextId();
        idResHasSensitiveInfo = ResourceIdFactory.nextId();
        idResFragmentContainerViewTag = ResourceIdFactory.nextId();
    }

    public int getIdResComponentId() {
        return idResComponentId;
    }

    public int getIdResFragmentContainerViewTag() {
        return idResFragmentContainerViewTag;
    }

    public int getIdResHasSensitiveInfo() {
        return idResHasSensitiveInfo;
    }

    public int getIdResHasTextWatcher() {
        return idResHasTextWatcher;
    }
}
