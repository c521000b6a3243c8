/*
 * Click callback that ignores the clicked view and runs the fragment's executeRegisterAction once
 * per click. It holds only the fragment reference given at construction.
 */
package app.register.ui;

import com.norsavio.features.auth.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterClickHandler extends Lambda implements Function1 {
    public final RegisterFragment fragment;

    @Override
    public final Object invoke(Object view) {
        this.fragment.executeRegisterAction();
        return Unit.INSTANCE;
    }

    public RegisterClickHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
