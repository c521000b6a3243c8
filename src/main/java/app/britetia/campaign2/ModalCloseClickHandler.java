/*
 * Kotlin function that ignores its argument and closes the modal that hosts the fragment, but only
 * when the fragment's activity is a ModalActivity.
 */
package app.britetia.campaign2;

import androidx.fragment.app.FragmentActivity;

import com.norsavio.features.ModalActivity;
import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModalCloseClickHandler extends Lambda implements Function1 {
    public final BriteTiaCreateYourCampaignFragment fragment;

    public ModalCloseClickHandler(BriteTiaCreateYourCampaignFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        BriteTiaCreateYourCampaignFragment briteTiaCreateYourCampaignFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so a call after detachment fails rather than returning.
        FragmentActivity activityRequireActivity = briteTiaCreateYourCampaignFragment.requireActivity();
        ModalActivity modalActivity = activityRequireActivity instanceof ModalActivity ? (ModalActivity) activityRequireActivity : null;
        // With any other activity type the screen stays open and no error is raised.
        if (modalActivity != null) {
            modalActivity.closeModal();
        }
        return Unit.INSTANCE;
    }
}
