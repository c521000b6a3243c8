// Stand-in for Huawei's HMS Map Kit (no registry serves it): a plain map that keeps its camera and markers and draws nothing.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/** Turns one camera position into the next. */
public interface CameraUpdate {
    CameraPosition apply(CameraPosition from);
}
