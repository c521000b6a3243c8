/*
 * One-argument function object that stores the string it is given in the Bundle passed at
 * construction and returns Unit. Repeated calls replace the stored value.
 */
package com.norsavio.features.auth.presentation.register;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import gx.i_2;

public final class PhoneNumberAutoCompleteSetter extends i_2 implements Function1<String, kotlin.Unit> {
    public final Bundle bundle;

    public PhoneNumberAutoCompleteSetter(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    /**
     * The string is stored under
     * ARG_PHONE_NUMBER_AUTO_COMPLETE.
     */
    @Override
    public final kotlin.Unit invoke(String value) {
        String phoneNumber = value;
        // A null argument throws here, before the bundle is written, so no null phone number is
        // ever stored.
        Intrinsics.checkNotNullParameter(phoneNumber, "$this$notNullOrEmpty");
        this.bundle.putString("ARG_PHONE_NUMBER_AUTO_COMPLETE", phoneNumber);
        return kotlin.Unit.INSTANCE;
    }
}
