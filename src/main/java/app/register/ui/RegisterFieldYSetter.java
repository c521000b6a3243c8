/*
 * Stores the given String in the fragment's phoneNumberAutoComplete without touching any view. A
 * null argument passes the cast and is stored as null, while a non-String throws.
 */
package app.register.ui;

import com.norsavio.features.auth.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterFieldYSetter extends Lambda implements Function1 {
    public final RegisterFragment fragment;

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        this.fragment.phoneNumberAutoComplete = text;
        return Unit.INSTANCE;
    }

    public RegisterFieldYSetter(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
