/*
 * Kotlin function that disregards its argument and asks the fragment's host activity to close its
 * modal, acting only if that activity is a ModalActivity.
 */
package app.britetia.campaign2;

import androidx.fragment.app.FragmentActivity;

import com.norsavio.features.ModalActivity;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModalCloseClickHandlerCopy extends Lambda implements Function1 {
    public final BriteTiaCreateYourCampaignFragment fragment;

    public ModalCloseClickHandlerCopy(BriteTiaCreateYourCampaignFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        BriteTiaCreateYourCampaignFragment briteTiaCreateYourCampaignFragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment has no attached activity,
        // so invoking this after detachment fails instead of doing nothing.
        FragmentActivity activityRequireActivity = briteTiaCreateYourCampaignFragment.requireActivity();
        ModalActivity modalActivity = activityRequireActivity instanceof ModalActivity ? (ModalActivity) activityRequireActivity : null;
        // Any activity that is not a ModalActivity is left as it is, without error.
        if (modalActivity != null) {
            modalActivity.closeModal();
        }
        return Unit.INSTANCE;
    }
}
