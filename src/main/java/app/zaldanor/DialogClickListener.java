/*
 * Routes a dialog button click to the screen that showed the dialog, choosing what to do from an
 * action number fixed at construction. Each branch casts the stored fragment to one specific
 * screen class, so the number and the fragment must match or the cast throws ClassCastException.
 * The branches navigate to profile update or the app settings, go back, reset a load flag, or send
 * a cancel or void request through a view model. For those requests the resulting Disposable is
 * handed to that view model's compositeDisposable.
 */
package app.zaldanor;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.dratelix.data.model.CancelTransactionReason;
import com.norsavio.core.platform.BaseFragment;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment;
import com.norsavio.features.calculation.presentation.CalculationFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsFragment;
import com.norsavio.features.dashboard.presentation.DashboardFragment;
import com.norsavio.features.taldetec.basket.presentation.TaldeTecBasketFragment;
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment;
import com.norsavio.features.payment.presentation.PaymentSuccessFragment;
import com.norsavio.features.permissions.presentation.PermissionsFragment;
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment;
import com.norsavio.features.bramevan.qr.presentation.BrameVanQrListFragment;
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

import location.PermissionType;
import app.events.ViewFinder;
import app.purchase.PurchaseType;
import network.RxUtils;
import app.transaction.CancelTransactionParams;
import okhttp3.ResponseBody;
import transaction.CancelTransactionErrorHandler;
import transaction.CancelTransactionResponseHandler;
import transaction.CancelTransactionViewModel;
import features.opet.transaction.CancelTransactionSourceG;
import prileza.state.ErrorHandler;
import prileza.state.PriceStore;
import prileza.state.ResponseHandler;

import kotlin.jvm.internal.Intrinsics;
import app.retrofit.y_2;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; it must agree with the class of the fragment.
     */
    public final int action;
    public final BaseFragment fragment;

    public DialogClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any action outside 0 to 8 falls to the default branch, which cancels an BrameVan
        // purchase.
        switch (action) {
            case 0: {
                BriteTiaVehicleFragment briteTiaVehicleFragment = (BriteTiaVehicleFragment) fragment;
                BriteTiaVehicleFragment.Companion companion = BriteTiaVehicleFragment.Companion;
                Intrinsics.checkNotNullParameter(briteTiaVehicleFragment, "this$0");

                new ArrayList();
                ff.j_2.x("/profileUpdate");
                // The vehicle screen's cardId becomes the selected card, and the abroad-permission
                // argument is always null on this path.
                String cardId = briteTiaVehicleFragment.cardId;
                Objects.requireNonNull(UserProfileUpdateFragment.Companion);
                Fragment targetFragment = new UserProfileUpdateFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_SELECTED_CARD", cardId);
                bundle.putString("ARG_REQUESTED_ABROAD_PERMISSION", null);
                targetFragment.setArguments(bundle);
                // The profile update screen takes the place of the vehicle screen.
                FragmentNavigationKt.replaceFragment(briteTiaVehicleFragment, targetFragment);

                return;
            }
            case 1: {
                CalculationFragment calculationFragment = (CalculationFragment) fragment;
                Intrinsics.checkNotNullParameter(calculationFragment, "this$0");
                // The dialog is dismissed and the loading hidden before the screen is popped with
                // a back press.
                dialog.dismiss();
                calculationFragment.hideHud$app_storeRelease();
                calculationFragment.requireActivity().onBackPressed();

                return;
            }
            case 2: {
                ContactCenterPostsFragment contactCenterPostsFragment = (ContactCenterPostsFragment) fragment;
                Intrinsics.checkNotNullParameter(contactCenterPostsFragment, "this$0");
                // Only the flag is reset; this branch neither dismisses nor cancels the dialog.
                contactCenterPostsFragment.hasLoaded = false;

                return;
            }
            case 3: {
                DashboardFragment dashboardFragment = (DashboardFragment) fragment;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // The profile screen opens with the Location permission type and the number 11.
                FragmentNavigationKt.openProfileScreen(dashboardFragment, PermissionType.Location, 11);

                return;
            }
            case 4: {
                TaldeTecBasketFragment taldeTecBasketFragment = (TaldeTecBasketFragment) fragment;
                TaldeTecBasketFragment.Companion companion = TaldeTecBasketFragment.Companion;
                Intrinsics.checkNotNullParameter(taldeTecBasketFragment, "this$0");
                // Leaves the basket through the activity's back press, without touching the
                // dialog.
                taldeTecBasketFragment.requireActivity().onBackPressed();

                return;
            }
            case 5: {
                TaldeTecPaymentSummaryFragment taldeTecPaymentSummaryFragment = (TaldeTecPaymentSummaryFragment) fragment;
                TaldeTecPaymentSummaryFragment.Companion companion = TaldeTecPaymentSummaryFragment.Companion;
                Intrinsics.checkNotNullParameter(taldeTecPaymentSummaryFragment, "this$0");
                // The loading indicator is shown before the cancel starts, and UserAborted is
                // given as the reason.
                taldeTecPaymentSummaryFragment.showHud$app_storeRelease();
                taldeTecPaymentSummaryFragment.cancelTransaction(CancelTransactionReason.UserAborted);

                return;
            }
            case 6: {
                PaymentSuccessFragment paymentSuccessFragment = (PaymentSuccessFragment) fragment;
                Intrinsics.checkNotNullParameter(paymentSuccessFragment, "this$0");
                // The drive-thru payment is voided by its taniTrx.
                String paymentId = paymentSuccessFragment.taniTrx;
                // When there is no taniTrx no request is sent, but the dialog is still cancelled
                // below.
                if (paymentId != null) {
                    PriceStore viewModel = PaymentSuccessFragment._access$getPaymentSucccessViewModel(paymentSuccessFragment);
                    Objects.requireNonNull(viewModel);
                    CancelTransactionSourceG source = viewModel.source;
                    // The void request takes the payment id, and its response is mapped with the
                    // source's errorMapper.
                    vv.i_2 observable = RxUtils.mapResponse(source.apiService.voidTaldeTecPayment(paymentId).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), source.errorMapper);
                    io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                    Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
                    // ErrorHandler and ResponseHandler both receive the view model, so the outcome
                    // is reported through it and not through the fragment.
                    io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(viewModel.prepareRequest(observable, ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new ErrorHandler(viewModel), new ResponseHandler(viewModel));
                    wv.a_2 compositeDisposable = viewModel.compositeDisposable;
                    Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                    compositeDisposable.d(disposable);
                }

                dialog.cancel();

                return;
            }
            case 7: {
                PermissionsFragment permissionsFragment = (PermissionsFragment) fragment;
                PermissionsFragment.Companion companion = PermissionsFragment.Companion;
                Intrinsics.checkNotNullParameter(permissionsFragment, "this$0");

                // This is the only branch that checks dialog for null before using it; the
                // settings open either way.
                if (dialog != null) {
                    dialog.cancel();
                }

                ViewFinder.openAppSettings(permissionsFragment);

                return;
            }
            case 8: {
                BrameVanQrListFragment brameVanQrListFragment = (BrameVanQrListFragment) fragment;
                Intrinsics.checkNotNullParameter(brameVanQrListFragment, "this$0");
                // getActivity returns null when the fragment is not attached, and in that case
                // nothing happens.
                ComponentActivity activity = brameVanQrListFragment.getActivity();

                if (activity != null) {
                    activity.onBackPressed();
                }

                return;
            }
            default: {
                BrameVanPurchaseSummaryFragment brameVanPurchaseSummaryFragment = (BrameVanPurchaseSummaryFragment) fragment;
                BrameVanPurchaseSummaryFragment.Companion companion = BrameVanPurchaseSummaryFragment.Companion;
                Intrinsics.checkNotNullParameter(brameVanPurchaseSummaryFragment, "this$0");
                // The loading indicator is shown first, and the cancel request then runs with
                // UserAborted as its reason.
                brameVanPurchaseSummaryFragment.showHud$app_storeRelease();
                CancelTransactionReason cancelTransactionReason = CancelTransactionReason.UserAborted;
                CancelTransactionViewModel viewModel = brameVanPurchaseSummaryFragment.getViewModel();
                String string = brameVanPurchaseSummaryFragment.transactionId;
                // A missing transactionId becomes an empty string so that the cancel parameters
                // can still be built.
                if (string == null) {
                    string = "";
                }
                PurchaseType purchaseType = brameVanPurchaseSummaryFragment.bramevanType;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(cancelTransactionReason, "reason");
                CancelTransactionParams cancelTransactionParams = new CancelTransactionParams(string, cancelTransactionReason, null);

                int value;
                // A null purchase type maps to -1; any other type maps through the view model's
                // switch table by its ordinal.
                if (purchaseType == null) {
                    value = -1;
                } else {
                    value = CancelTransactionViewModel.TransactionTypeSwitchMap.$SwitchMap$app$purchase$PurchaseType[purchaseType.ordinal()];
                }

                vv.i_2 emptyList;
                // A mapped value of 1 runs cancelUseCase and 2 runs refreshUseCase; anything else,
                // such as -1 for a null type, runs initUseCase.
                if (value != 1) {
                    if (value != 2) {
                        emptyList = viewModel.initUseCase.execute(cancelTransactionParams);
                    } else {
                        emptyList = viewModel.refreshUseCase.execute(cancelTransactionParams);
                    }
                } else {
                    emptyList = viewModel.cancelUseCase.execute(cancelTransactionParams);
                }

                vv.i_2 observable2 = emptyList;
                io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
                // Both handlers get the view model together with the same UserAborted reason.
                io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(viewModel.prepareRequest(observable2, ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new CancelTransactionErrorHandler(viewModel, cancelTransactionReason), new CancelTransactionResponseHandler(viewModel, cancelTransactionReason));
                wv.a_2 compositeDisposable = viewModel.compositeDisposable;
                Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.d(disposable);

                return;
            }
        }
    }
}
