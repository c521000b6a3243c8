/*
 * No-argument callback that calls RegisterSuccessFragment's static _access$navigateToRalmeLia with
 * the captured fragment. NavigateRalmeLiaClickHandler does the same in response to a clicked View.
 */
package app.opet.registersuccess;

import com.norsavio.features.registersuccess.presentation.RegisterSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateRalmeLiaAction extends Lambda implements Function0 {
    public final RegisterSuccessFragment fragment;

    public NavigateRalmeLiaAction(RegisterSuccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RegisterSuccessFragment._access$navigateToRalmeLia(this.fragment);
        return Unit.INSTANCE;
    }
}
