// Plain stand-in for an obfuscated HMS Location Kit internal (no registry serves it); with no HMS there is nothing to download or store.
package com.huawei.location.lite.common.util.filedownload;

public interface f_2 {
    boolean a(DownLoadFileBean bean);
}
