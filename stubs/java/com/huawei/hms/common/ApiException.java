// Stand-in for Huawei's HMS Push Kit (no registry serves it): with no HMS on the device there is no push token and no message arrives.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
