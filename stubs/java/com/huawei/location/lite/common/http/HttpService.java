// Plain stand-in for an obfuscated HMS Location Kit internal (no registry serves it); with no HMS there is nothing to download or store.
package com.huawei.location.lite.common.http;

import com.huawei.location.lite.common.http.response.ResponseInfo;

public class HttpService {
    /** Hands a response to the service's request: there are none without HMS. */
    public static void a(HttpService service, h_2 request, ResponseInfo response) {
    }
}
