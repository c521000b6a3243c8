package gx;

import kotlin.jvm.internal.PropertyReference1Impl;

// Stands for kotlin.jvm.internal.PropertyReference1Impl, built from the owner and the getter's JVM
// signature ("getBinding()L...;" names the property binding).
public class p_2 extends PropertyReference1Impl implements kotlin.reflect.KProperty {
    public p_2(Class owner, String signature) {
        this(owner, nameOf(signature), signature);
    }

    public p_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    private static String nameOf(String signature) {
        String getter = signature.substring(0, signature.indexOf('('));
        return Character.toLowerCase(getter.charAt(3)) + getter.substring(4);
    }
}
