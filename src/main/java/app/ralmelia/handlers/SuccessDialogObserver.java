/*
 * Observer of AccountViewModel.ClearResult that calls showSuccessDialog only when the result
 * equals ClearDone.INSTANCE. Any other result is ignored. areEqual is null-safe, so a null result
 * is also ignored rather than throwing.
 */
package app.ralmelia.handlers;

import auth.viewmodel.AccountViewModel;

import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SuccessDialogObserver extends Lambda implements Function1 {
    public final RalmeLiaFragment $fragment;

    public SuccessDialogObserver(RalmeLiaFragment ralmeLiaFragment) {
        super(1);
        this.$fragment = ralmeLiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (Intrinsics.areEqual((AccountViewModel.ClearResult) obj, AccountViewModel.ClearResult.ClearDone.INSTANCE)) {
            this.$fragment.showSuccessDialog();
        }
        return Unit.INSTANCE;
    }
}
