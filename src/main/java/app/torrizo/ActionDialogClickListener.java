/*
 * Routes a dialog click to one of seven fragment screens, picked by the integer action fixed at
 * construction. onClick casts the stored BaseFragment to the type that action expects and runs
 * that screen's response: closing a modal, confirming a voice message, going back from the map or
 * QR list, aborting a card payment, reloading the member profile, or closing a purchase summary.
 * Neither the dialog nor the which argument is read, so the listener acts the same whichever
 * button it is attached to.
 */
package app.torrizo;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.dratelix.data.model.CancelTransactionReason;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;
import com.norsavio.features.maps.presentation.fragment.MapsFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.profile.presentation.UserProfileFragment;
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrListFragment;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

import app.member.ProfileViewModel;
import app.evroren.RxSubscribers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import okhttp3.ResponseBody;
import app.retrofit.Resource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import rxcore.Single;
import rxdisposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rxutil.RxUtils;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Screen the click acts on. Its runtime type must match the type that action selects, or the
     * cast in onClick throws ClassCastException.
     */
    public final BaseFragment fragment;

    /**
     * Branch selector read on every click; it never changes after construction.
     */
    public final int action;

    /**
     * Nothing here ties action to the fragment's type, so a mismatched pair fails only when the
     * dialog is clicked.
     */
    public ActionDialogClickListener(BaseFragment baseFragment, int action) {
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        BaseFragment baseFragment = this.fragment;
        // Any action other than 0 to 5, negatives included, falls to default and expects
        // BrameVanPurchaseSummaryFragment.
        switch (action) {
            case 0:
                BrileTecFragment brileTecFragment = (BrileTecFragment) baseFragment;
                BrileTecFragment.Companion brileTecCompanion = BrileTecFragment.Companion;
                Intrinsics.checkNotNullParameter(brileTecFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is detached. The
                // modal closes only when the host is a ModalActivity; with any other host the
                // click has no effect.
                FragmentActivity requireActivity = brileTecFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                if (requireActivity instanceof ModalActivity) {
                    ((ModalActivity) requireActivity).closeModal();
                    return;
                }
                return;
            case 1:
                ContactCenterVoiceMessageFragment contactCenterVoiceMessageFragment = (ContactCenterVoiceMessageFragment) baseFragment;
                ContactCenterVoiceMessageFragment.Companion companion = ContactCenterVoiceMessageFragment.Companion;
                Intrinsics.checkNotNullParameter(contactCenterVoiceMessageFragment, "this$0");
                // The confirmation is handled entirely by the fragment's own handler.
                contactCenterVoiceMessageFragment.onDialogConfirmed();
                return;
            case 2:
                MapsFragment mapsFragment = (MapsFragment) baseFragment;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(mapsFragment, "$this_run");
                // isAdded guards requireActivity, which would throw on a detached map screen, so a
                // detached fragment ignores the click.
                if (mapsFragment.isAdded()) {
                    mapsFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 3:
                PaymentCardSelectFragment paymentCardSelectFragment = (PaymentCardSelectFragment) baseFragment;
                PaymentCardSelectFragment.Companion companion2 = PaymentCardSelectFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(paymentCardSelectFragment, "this$0");
                // The steps run in this order: the progress HUD appears first, then subscribers of
                // the payment status subject on the companion receive false, and only then is the
                // transaction cancelled as a user abort with a null second argument.
                paymentCardSelectFragment.showHud$app_storeRelease();
                PaymentCardSelectFragment.INSTANCE.getPaymentStatusSubject().onNext(Boolean.FALSE);
                paymentCardSelectFragment.cancelTransaction(CancelTransactionReason.UserAborted, null);
                return;
            case 4:
                UserProfileFragment userProfileFragment = (UserProfileFragment) baseFragment;
                UserProfileFragment.Companion companion3 = UserProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                ProfileViewModel profileViewModel = userProfileFragment.profileViewModel;
                if (profileViewModel != null) {
                    // The member profile is asked for again; its result reaches the profile
                    // screen through the view model's member state.
                    profileViewModel.loadMemberProfile();
                    return;
                } else {
                    // A profileViewModel that was never assigned makes the Kotlin runtime throw
                    // UninitializedPropertyAccessException here, so the throw null below is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
                    throw null;
                }
            case 5:
                BrameVanQrListFragment brameVanQrListFragment = (BrameVanQrListFragment) baseFragment;
                BrameVanQrListFragment.Companion companion4 = BrameVanQrListFragment.Companion;
                Intrinsics.checkNotNullParameter(brameVanQrListFragment, "this$0");
                // getActivity returns null once the fragment is detached, and in that case nothing
                // happens. This branch uses the nullable getter, while case 2 checks isAdded.
                ComponentActivity activity = brameVanQrListFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                BrameVanPurchaseSummaryFragment brameVanPurchaseSummaryFragment = (BrameVanPurchaseSummaryFragment) baseFragment;
                BrameVanPurchaseSummaryFragment.Companion companion5 = BrameVanPurchaseSummaryFragment.Companion;
                Intrinsics.checkNotNullParameter(brameVanPurchaseSummaryFragment, "this$0");
                // How the summary closes is decided by the fragment.
                brameVanPurchaseSummaryFragment.closeSummary();
                return;
        }
    }
}
