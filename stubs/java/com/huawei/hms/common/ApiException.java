// Stand-in for Huawei's HMS ApiException (no registry serves it): what HmsInstanceId.getToken throws on a device with no HMS.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
