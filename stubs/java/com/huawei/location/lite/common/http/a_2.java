// Plain stand-in for an obfuscated HMS Location Kit internal (no registry serves it); with no HMS there is nothing to download or store.
package com.huawei.location.lite.common.http;

import com.huawei.location.lite.common.http.response.ResponseInfo;

public final class a_2 {
    private a_2() {
    }

    /** Told of an HTTP response. */
    public interface a_3 {
        void g(ResponseInfo responseInfo);
    }
}
