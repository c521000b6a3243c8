/*
 * Dialog button handler whose kind decides both which fragment type the stored fragment is cast to
 * and what the payload means. Kind 0 deletes a recorded voice file and resets the recorder to
 * ReadyToRecord. Kind 1 and any other kind start card linking through an AddCardViewModel, after
 * first marking the host fragment as linking. The casts run at click time, so a fragment or
 * payload that does not match the kind throws ClassCastException then, not at construction.
 */
package app.contactcenter.listeners;

import android.content.DialogInterface;

import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import app.masterpass.addcard.AddCardViewModel;


import app.masterpass2.CardLinkingState;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FragmentActionDialogListener implements DialogInterface.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;
    /**
     * Holds a file path String for kind 0 and an AddCardViewModel for every other kind.
     */
    public final Object payload;

    public FragmentActionDialogListener(BaseFragment baseFragment, Object obj, int i) {
        this.kind = i;
        fragment = baseFragment;
        payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                ContactCenterVoiceMessageFragment contactCenterVoiceMessageFragment = (ContactCenterVoiceMessageFragment) fragment;
                String str = (String) payload;
                ContactCenterVoiceMessageFragment.Companion companion = ContactCenterVoiceMessageFragment.Companion;
                Intrinsics.checkNotNullParameter(contactCenterVoiceMessageFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$it");
                // The result of delete is ignored, so the state is reset to ReadyToRecord whether
                // or not the file existed.
                new File(str).delete();
                contactCenterVoiceMessageFragment.updateRecordState(VoiceRecordState.ReadyToRecord);
                return;
            case 1:
                PaymentCardSelectFragment paymentCardSelectFragment = (PaymentCardSelectFragment) fragment;
                AddCardViewModel addCardViewModel = (AddCardViewModel) payload;
                Intrinsics.checkNotNullParameter(paymentCardSelectFragment, "this$0");
                Intrinsics.checkNotNullParameter(addCardViewModel, "$this_apply");
                paymentCardSelectFragment.setOtpType(CardLinkingState.LINKING);
                // The token is static on AddCardViewModel; when none is stored, the expiry update
                // is skipped and linking still proceeds.
                GeneratePaymentTokenResponse generatePaymentTokenResponse = AddCardViewModel.lastPaymentToken;
                if (generatePaymentTokenResponse != null) {
                    generatePaymentTokenResponse.setOtpExpiresIn(180);
                }
                addCardViewModel.linkCard();
                return;
            default:
                WalletCardListFragment walletCardListFragment = (WalletCardListFragment) fragment;
                AddCardViewModel addCardViewModel2 = (AddCardViewModel) payload;
                Intrinsics.checkNotNullParameter(walletCardListFragment, "this$0");
                Intrinsics.checkNotNullParameter(addCardViewModel2, "$this_apply");
                // Set before linkCard, so the pending action is already LINKING when linking
                // starts.
                walletCardListFragment.pendingAction = CardLinkingState.LINKING;
                addCardViewModel2.linkCard();
                return;
        }
    }
}
