/*
 * Takes a String and writes it into the binding's cardNoInput and into the fragment's cardNumber,
 * so the shown text and the stored value stay equal. A non-String argument makes the cast throw.
 */
package app.register.ui;

import com.norsavio.databinding.FragmentRegisterBinding;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailTextBinder extends Lambda implements Function1 {
    public final FragmentRegisterBinding binding;
    public final RegisterFragment fragment;

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        this.binding.cardNoInput.setText(text);
        this.fragment.cardNumber = text;
        return Unit.INSTANCE;
    }

    public EmailTextBinder(FragmentRegisterBinding binding, RegisterFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
