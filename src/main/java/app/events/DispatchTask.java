/*
 * Bundles four unrelated callbacks behind one Runnable, choosing one by the action code given to
 * the constructor. Action 0 forwards decoder stats to a playback listener, 1 reuses or starts a
 * saved-card payment transaction, and 2 opens a maintenance screen from the splash fragment. Any
 * other value selects a washing-service pager page. target and payload are cast separately in each
 * case, so the caller must pair each action with the matching object types or run() throws
 * ClassCastException.
 */
package app.events;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.purchase.PurchaseType;
import kotlin.collections.CollectionsKt;
import app.evroren.RxSubscribers;
import app.rxutils.RxUtils;
import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;
import app.usecase.InitFuelTransactionUseCase;
import app.usecase.InitMarketTransactionUseCase;

import com.norsavio.features.MainActivity;
import com.norsavio.features.maintenance.presentation.MaintenanceFragment;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import com.norsavio.features.splash.presentation.SplashFragment;
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment;

import prileza.state.FuelErrorHandler;
import prileza.state.FuelResponseHandler;
import prileza.state.TransactionViewModel;

import java.util.ArrayList;

import l1.x_2;

/**
 * Runs one of several callbacks; {@code action} picks which one and how
 * {@code target} and {@code payload} are read.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final Object payload;
    /**
     * Values 0, 1 and 2 select the cases below, and every other value, including negatives, falls
     * to the default pager branch.
     */
    public final int action;

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                PlaybackEventListener.ListenerHolder holder = (PlaybackEventListener.ListenerHolder) this.target;
                p1.f_2 stats = (p1.f_2) this.payload;
                PlaybackEventListener listener = holder.listener;
                int ignored = x_2.a;
                listener.onDecoderEnabled(stats);
                return;
            }
            case 1: {
                PaymentCardSelectFragment fragment = (PaymentCardSelectFragment) this.target;
                TransactionViewModel viewModel = (TransactionViewModel) this.payload;
                PaymentCardSelectFragment.Companion companion = PaymentCardSelectFragment.companion;
                TransactionCommonResponse commonTrx = fragment.commonTrx;
                // An existing transaction response is pushed to the fuel subject as Success, and
                // no new request is made.
                if (commonTrx != null) {
                    viewModel.getFuelSubject().onNext(new TransactionViewModel.FuelTransactionState.Success(commonTrx));
                    return;
                }
                String transactionId = fragment.transactionId;
                // If there is neither a response nor a transaction id, the task does nothing.
                if (transactionId != null) {
                    ItemType paymentType = fragment.paymentType;
                    vv.i_2 initUseSavedCard;
                    // Market payments use the market use case, and any other type, including null,
                    // goes to the fuel use case.
                    if (paymentType == ItemType.Market) {
                        InitMarketTransactionUseCase marketUseCase = viewModel.initMarketTransaction;
                        initUseSavedCard = RxUtils.compose(marketUseCase.repository.initMarketUseSavedCard(transactionId).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), marketUseCase.transformer);
                    } else {
                        InitFuelTransactionUseCase fuelUseCase = viewModel.initFuelTransaction;
                        initUseSavedCard = RxUtils.compose(fuelUseCase.repository.initFuelUseSavedCard(transactionId).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), fuelUseCase.transformer);
                    }
                    io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                    // Errors go to FuelErrorHandler and results to FuelResponseHandler, which also
                    // receives the payment type so it can tell market from fuel.
                    io.reactivex.rxjava3.disposables.Disposable subscription = RxSubscribers.subscribeSingle(viewModel.prepareRequest(initUseSavedCard, ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new FuelErrorHandler(viewModel), new FuelResponseHandler(paymentType, viewModel));
                    wv.a_2 compositeDisposable = viewModel.compositeDisposable;
                    // Registering the subscription with the view model's compositeDisposable lets
                    // the view model manage it after this task returns.
                    compositeDisposable.d(subscription);
                    return;
                }
                return;
            }
            case 2: {
                SplashFragment splashFragment = (SplashFragment) this.target;
                String message = (String) this.payload;
                SplashFragment.Companion splashCompanion = SplashFragment.Companion;
                FragmentActivity activity = splashFragment.requireActivity();
                // Only a MainActivity host can show the maintenance screen, and any other host
                // leaves this case without effect.
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    new ArrayList<>();
                    CollectionsKt.listOf("/maintenance");
                    MaintenanceFragment maintenanceFragment = new MaintenanceFragment();
                    Bundle bundle = new Bundle();
                    // A null message leaves the argument key out of the bundle instead of storing
                    // null.
                    if (message != null) {
                        bundle.putString("ARG_MAINTENANCE_MESSAGE", message);
                    }
                    maintenanceFragment.setArguments(bundle);
                    // The maintenance fragment is pushed onto whichever bottom-navigation tab is
                    // currently selected.
                    mainActivity.getBottomNavigator().pushFragment(mainActivity.getBottomNavigator().currentTab, maintenanceFragment, true);
                    return;
                }
                return;
            }
            default:
                ViewPager2 viewPager = (ViewPager2) this.target;
                BrameVanWashingServiceFragment washingFragment = (BrameVanWashingServiceFragment) this.payload;
                BrameVanWashingServiceFragment.Companion washingCompanion = BrameVanWashingServiceFragment.companion;
                // The Package type shows page 0, and any other type, including null, shows page 1.
                viewPager.setCurrentItem(washingFragment.brameVanType == PurchaseType.Package ? 0 : 1);
                return;
        }
    }

    /**
     * The values are stored as given, and nothing here checks that action matches the types of
     * target and payload.
     */
    public DispatchTask(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
