/*
 * Click callback that starts a station check for the delivery flow. It takes the delivery view
 * model from the fragment and calls checkStation on its transactionRepository with the cached
 * station code. The returned stream is passed through bindLifecycle on the io scheduler, then
 * handed on with error and success handlers built on the view model and with the view model's
 * disposables. This class inspects no result itself.
 */
package app.taldetec.delivery;

import android.view.View;

import com.dratelix.data.model.CheckStationResponse;
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment;

import kotlin.jvm.internal.Intrinsics;

import app.alranor.CheckStationErrorHandler;
import app.alranor.CheckStationSuccessHandler;
import app.alranor.TaldeTecViewModel;

import java.util.Objects;

import app.taldetec.stock.TaldeTecStockCache;

import app.opet.station.CheckStationUseCase;

import kotlin.Unit;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StationCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TaldeTecDeliveryFragment fragment;

    public StationCheckHandler(TaldeTecDeliveryFragment taldeTecDeliveryFragment) {
        super(1);
        this.fragment = taldeTecDeliveryFragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        TaldeTecViewModel taldeTecDeliveryViewModel = TaldeTecDeliveryFragment._access$getTaldeTecDeliveryViewModel(this.fragment);
        CheckStationUseCase transactionRepository = taldeTecDeliveryViewModel.transactionRepository;
        // The code comes from TaldeTecStockCache.stationCode; the provider is only required to be
        // non-null.
        Objects.requireNonNull(taldeTecDeliveryViewModel.stationCodeProvider);
        // The code is read at each click, so every click checks whatever station is cached at that
        // moment. A null code is passed on without a check.
        String stationCode = TaldeTecStockCache.stationCode;
        vv.i_2 checkStation = transactionRepository.checkStation(new CheckStationUseCase.CheckStationParams(stationCode));
        // Schedulers.io() is checked for non-null before it is given to bindLifecycle.
        Scheduler io = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(io, "io(...)");
        // Each click builds a new chain, and this handler keeps no reference to it.
        androidx.navigation.c_2.q(
                kw.a_2.b(
                        taldeTecDeliveryViewModel.bindLifecycle(checkStation, io),
                        new CheckStationErrorHandler(taldeTecDeliveryViewModel),
                        new CheckStationSuccessHandler(taldeTecDeliveryViewModel)),
                taldeTecDeliveryViewModel.disposables);
        return Unit.INSTANCE;
    }
}
