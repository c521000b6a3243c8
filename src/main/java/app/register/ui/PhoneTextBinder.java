package app.register.ui;

import com.norsavio.databinding.FragmentRegisterBinding;
import com.norsavio.features.auth.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneTextBinder extends Lambda implements Function1 {
    public final FragmentRegisterBinding binding;
    public final RegisterFragment fragment;

    /**
     * Writes the String into mobilePhoneInput and stores the same value in the fragment's
     * identityNumber. A non-String argument makes the cast throw.
     */
    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        this.binding.mobilePhoneInput.setText(text);
        this.fragment.identityNumber = text;
        return Unit.INSTANCE;
    }

    public PhoneTextBinder(FragmentRegisterBinding binding, RegisterFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
}
