/*
 * A click callback for an OpetButton that closes the modal hosting the given
 * AbroadCompaniesFragment.
 */
package app.agreement.handlers;

import androidx.fragment.app.FragmentActivity;

import com.norsavio.core.view.OpetButton;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.auth.presentation.agreement.AbroadCompaniesFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ModalCloseHandler extends Lambda implements Function1 {
    public final AbroadCompaniesFragment fragment;

    public ModalCloseHandler(AbroadCompaniesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((OpetButton)o, "it");
        // requireActivity throws if the fragment is not attached to an activity when the click
        // arrives.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // When the host is any other activity, the click has no effect.
        if (requireActivity instanceof ModalActivity) {
            ((ModalActivity) requireActivity).closeModal();
        }
        return Unit.INSTANCE;
    }
}
