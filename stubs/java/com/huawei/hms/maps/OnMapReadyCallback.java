// Stand-in for Huawei's HMS Map Kit (no registry serves it): a plain map that keeps its camera and markers and draws nothing.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
