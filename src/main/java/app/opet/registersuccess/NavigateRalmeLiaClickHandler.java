/*
 * Click callback that takes the clicked View and calls RegisterSuccessFragment's
 * _access$navigateToRalmeLia with the captured fragment. This is the same navigation
 * NavigateRalmeLiaAction performs without an argument.
 */
package app.opet.registersuccess;

import android.view.View;

import com.norsavio.features.registersuccess.presentation.RegisterSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateRalmeLiaClickHandler extends Lambda implements Function1 {
    public final RegisterSuccessFragment fragment;

    public NavigateRalmeLiaClickHandler(RegisterSuccessFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The View must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RegisterSuccessFragment._access$navigateToRalmeLia(this.fragment);
        return Unit.INSTANCE;
    }
}
