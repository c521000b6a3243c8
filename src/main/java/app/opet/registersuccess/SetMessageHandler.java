/*
 * Callback that stores the received String into the fragment's thanksText field. A null value
 * fails the parameter check before the write, so thanksText is never set to null from here.
 */
package app.opet.registersuccess;

import com.norsavio.features.registersuccess.presentation.RegisterSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetMessageHandler extends Lambda implements Function1 {
    public final RegisterSuccessFragment fragment;

    public SetMessageHandler(RegisterSuccessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "$this$notNullOrEmpty");
        this.fragment.thanksText = str;
        return Unit.INSTANCE;
    }
}
