/*
 * Gives callers one static method that takes a text and returns a StringBuilder.
 */
package com.huawei.hms.mlsdk.mlvision;

public class StringBuilderHelper {
    public static StringBuilder newBuilder(String text) {
        return android.support.v4.media.a_2.g(text);
    }
}
