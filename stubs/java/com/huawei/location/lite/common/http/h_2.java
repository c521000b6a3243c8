// Plain stand-in for an obfuscated HMS Location Kit internal (no registry serves it); with no HMS there is nothing to download or store.
package com.huawei.location.lite.common.http;

public class h_2 {
}
