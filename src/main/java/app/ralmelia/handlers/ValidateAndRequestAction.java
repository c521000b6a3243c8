/*
 * Click callback that rejects a null View and otherwise calls the captured fragment's
 * validateAndRequest, so all work of the tap happens in the fragment. The same instance can serve
 * any number of clicks.
 */
package app.ralmelia.handlers;

import android.view.View;

import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ValidateAndRequestAction extends Lambda implements Function1 {
    public final RalmeLiaFragment $fragment;

    public ValidateAndRequestAction(RalmeLiaFragment ralmeLiaFragment) {
        super(1);
        this.$fragment = ralmeLiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.$fragment.validateAndRequest();
        return Unit.INSTANCE;
    }
}
