/*
 * Handles a confirming dialog click for one of nine screens, chosen by the integer action given at
 * construction. onClick casts the stored BaseFragment to the type for that action and runs its
 * response. The responses are: opening the profile screen with a location permission type, ending
 * a dashboard wait, aborting a payment, handling a profile timeout, leaving a profile edit,
 * voiding a product package, going to a landing screen, or going back from the wallet card list.
 * Voiding the product package is the only branch that starts network work. Its subscription is
 * stored in the view model's disposables container, and the dialog is cancelled right after the
 * request is started.
 */
package app.torrizo;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.dratelix.data.model.CancelTransactionReason;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.landing.presentation.BriteTiaLandingScreen;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.profile.presentation.UserProfileFragment;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import com.norsavio.features.bramevan.productpackagelist.presentation.BrameVanProductPackageListFragment;
import com.norsavio.features.bramevan.usagesuccess.presentation.BrameVanUsageSuccessFragment;
import com.norsavio.features.wallet.presentation.WalletCardListFragment;

import java.util.Objects;

import location.PermissionType;
import app.evroren.RxSubscribers;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import app.retrofit.Resource;
import productpackage.ErrorHandler;
import productpackage.ProductPackageViewModel;
import productpackage.VoidResponseHandler;
import app.fuel2.ProductFlowProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import rxcore.Single;
import rxdisposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rxutil.RxUtils;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Target screen. onClick casts it to the type its action expects and throws ClassCastException
     * on a mismatch.
     */
    public final BaseFragment fragment;

    /**
     * Branch selector: 0 BrileTec, 1 dashboard, 2 TaldeTec summary, 3 card select, 4 profile, 5
     * profile update, 6 product package list, 7 usage success, and any other value the wallet card
     * list.
     */
    public final int action;

    public ConfirmDialogClickListener(BaseFragment baseFragment, int action) {
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Holds the previous back stack entry's name; only case 5 uses it.
        String name;
        int action = this.action;
        BaseFragment baseFragment = this.fragment;
        switch (action) {
            case 0:
                BrileTecFragment brileTecFragment = (BrileTecFragment) baseFragment;
                BrileTecFragment.Companion brileTecCompanion = BrileTecFragment.Companion;
                Intrinsics.checkNotNullParameter(brileTecFragment, "this$0");
                // The navigation helper receives the location permission type and the value 11
                // unchanged.
                FragmentNavigationKt.openProfileScreen(brileTecFragment, PermissionType.Location, 11);
                return;
            case 1:
                DashboardFragment dashboardFragment = (DashboardFragment) baseFragment;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // cancel is skipped when no dialog is passed. isAwaitingResult is cleared either
                // way, so the dashboard no longer counts as waiting once the user confirms.
                if (dialog != null) {
                    dialog.cancel();
                }
                dashboardFragment.isAwaitingResult = false;
                return;
            case 2:
                TaldeTecPaymentSummaryFragment taldeTecPaymentSummaryFragment = (TaldeTecPaymentSummaryFragment) baseFragment;
                TaldeTecPaymentSummaryFragment.Companion companionVar = TaldeTecPaymentSummaryFragment.Companion;
                Intrinsics.checkNotNullParameter(taldeTecPaymentSummaryFragment, "this$0");
                // The HUD is shown before the cancel request, which is a user abort. This
                // fragment's cancelTransaction takes only the reason.
                taldeTecPaymentSummaryFragment.showHud$app_storeRelease();
                taldeTecPaymentSummaryFragment.cancelTransaction(CancelTransactionReason.UserAborted);
                return;
            case 3:
                PaymentCardSelectFragment paymentCardSelectFragment = (PaymentCardSelectFragment) baseFragment;
                Intrinsics.checkNotNullParameter(paymentCardSelectFragment, "this$0");
                CancelTransactionReason cancelTransactionReason = CancelTransactionReason.UserAborted;
                PaymentCardSelectFragment.Companion companion2 = PaymentCardSelectFragment.INSTANCE;
                // The card select fragment also gets a user abort, but here without the HUD and
                // without the payment status event that ActionDialogClickListener sends first.
                paymentCardSelectFragment.cancelTransaction(cancelTransactionReason, null);
                return;
            case 4:
                UserProfileFragment userProfileFragment = (UserProfileFragment) baseFragment;
                UserProfileFragment.Companion companion3 = UserProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                // What a timeout does is decided entirely by the fragment.
                userProfileFragment.handleTimeout();
                return;
            case 5:
                UserProfileUpdateFragment userProfileUpdateFragment = (UserProfileUpdateFragment) baseFragment;
                UserProfileUpdateFragment.Companion companion4 = UserProfileUpdateFragment.Companion;
                Intrinsics.checkNotNullParameter(userProfileUpdateFragment, "this$0");
                FragmentManager.BackStackEntry previousEntryOnBackStack = userProfileUpdateFragment.previousEntryOnBackStack();
                // If there is no previous entry, name stays null. For example, with an empty back
                // stack the back press branch below runs.
                if (previousEntryOnBackStack != null) {
                    name = previousEntryOnBackStack.getName();
                } else {
                    name = null;
                }
                // areEqual accepts a null name. Only an exact "BriteTiaVehicleFragment" entry
                // resets to the landing route instead of going back.
                if (Intrinsics.areEqual(name, "BriteTiaVehicleFragment")) {
                    FragmentNavigationKt.resetToRoute(userProfileUpdateFragment, new BriteTiaLandingScreen());
                } else {
                    userProfileUpdateFragment.requireActivity().onBackPressed();
                }
                // discardConfirmed is set after navigation in both branches.
                userProfileUpdateFragment.discardConfirmed = true;
                return;
            case 6:
                BrameVanProductPackageListFragment brameVanProductPackageListFragment = (BrameVanProductPackageListFragment) baseFragment;
                BrameVanProductPackageListFragment.Companion companion5 = BrameVanProductPackageListFragment.Companion;
                Intrinsics.checkNotNullParameter(brameVanProductPackageListFragment, "this$0");
                ProductPackageViewModel productPackageViewModel = brameVanProductPackageListFragment.getViewModel();
                String str = brameVanProductPackageListFragment.taniTrx;
                // requireNonNull throws NullPointerException for a missing view model. The next
                // check rejects a null taniTrx before any call is built.
                Objects.requireNonNull(productPackageViewModel);
                Intrinsics.checkNotNullParameter(str, "taniTrx");
                // The view model's api field supplies both the service that builds the void call
                // and the auth manager that wraps it.
                ProductFlowProvider repository = productPackageViewModel.api;
                Objects.requireNonNull(repository);
                vv.i_2<app.retrofit.y_2<ResponseBody>> single = repository.opetService.voidSolraTiaProduct(str);
                // The call is subscribed on the io scheduler, wrapped with the auth manager, and
                // passed through prepareRequest with that same scheduler. It is observed on the
                // main thread, so ErrorHandler and VoidResponseHandler run on the UI thread.
                Scheduler io = Schedulers.io();
                Disposable disposable = RxSubscribers.subscribeSingle(
                        productPackageViewModel.prepareRequest(util.RxUtils.withAuth(single.subscribeOn(io), repository.authManager), io)
                                .observeOn(AndroidSchedulers.mainThread()),
                        new ErrorHandler(productPackageViewModel), new VoidResponseHandler(productPackageViewModel));
                // The view model's container holds the Disposable, so the request's subscription
                // lives with the view model and not with the dialog.
                CompositeDisposable disposables = productPackageViewModel.disposables;
                Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
                disposables.add(disposable);
                // This branch needs a non-null dialog because cancel is called without a check.
                // The dialog closes while the void request may still be in flight.
                dialog.cancel();
                return;
            case 7:
                BrameVanUsageSuccessFragment brameVanUsageSuccessFragment = (BrameVanUsageSuccessFragment) baseFragment;
                BrameVanUsageSuccessFragment.Companion companion6 = BrameVanUsageSuccessFragment.Companion;
                Intrinsics.checkNotNullParameter(brameVanUsageSuccessFragment, "this$0");
                // The landing destination is chosen by the fragment.
                brameVanUsageSuccessFragment.navigateToLanding();
                return;
            default:
                WalletCardListFragment walletCardListFragment = (WalletCardListFragment) baseFragment;
                Intrinsics.checkNotNullParameter(walletCardListFragment, "this$0");
                // isAdded guards requireActivity, so a detached list ignores the click instead of
                // throwing IllegalStateException.
                if (walletCardListFragment.isAdded()) {
                    walletCardListFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
        }
    }
}
