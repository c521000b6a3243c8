/*
 * Handles a click on the BrileTec earn-points button. If no station address is set, it opens
 * station selection and sends nothing. Otherwise it builds a bonus request from the upper-cased
 * plate number and the address, sends it through the view model's use case with authorization, and
 * reports the result to the view model's bonus error and response handlers on the main thread. It
 * records an analytics event each time a request is started.
 */
package app.torrizo;

import android.view.View;

import com.dratelix.data.model.BrileTecRequest;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.features.torrizo.presentation.BrileTecFragment;

import app.briletec.BonusResponseHandler;
import app.briletec.BonusStateErrorHandler;
import app.briletec.BrileTecViewModel;
import app.imageloading.TextUtilsKt;
import app.evroren.RxSubscribers;
import app.sync2.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;
import app.retrofit.Resource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import rxcore.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import rxutil.RxUtils;
import usecase.ServiceUseCase;

import java.util.Objects;

public final class EarnPointsClickHandler extends Lambda implements Function1 {
    public final BrileTecFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The keyboard is hidden in both branches, before either navigation or sending.
        this.fragment.hideSoftInput$app_storeRelease();
        // isBlank counts an empty or whitespace-only address as missing. For example, an address
        // of " " opens station selection.
        if (StringsKt.isBlank(this.fragment.stationAddress)) {
            this.fragment.openStationSelection();
        } else {
            BrileTecViewModel viewModel = this.fragment.getViewModel();
            // plateNumber is the value BonusUserHandler stored from the plate lookup. It is
            // upper-cased before sending, so "ab12" is sent as "AB12".
            String plateNumber = TextUtilsKt.toUpperCaseLocalized(this.fragment.plateNumber);
            String branch = this.fragment.stationAddress;
            // requireNonNull throws NullPointerException on a missing view model before the
            // request object is built.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(branch, "branch");
            BrileTecRequest request = new BrileTecRequest(plateNumber, branch);
            ServiceUseCase service = viewModel.brileTecUseCase;
            Objects.requireNonNull(service);
            vv.i_2<app.retrofit.y_2<ResponseBody>> single = service.service.brileTec(request);
            // The call is subscribed on the io scheduler, authorized with the use case's auth
            // manager, and passed through prepareRequest with that scheduler. It is then observed
            // on the main thread, and the resulting Disposable is handed with
            // viewModel.disposables to c_2.q.
            Scheduler io = Schedulers.io();
            androidx.navigation.c_2.q(RxSubscribers.subscribeSingle(
                    viewModel.prepareRequest(RxUtils.authorize(single.subscribeOn(io), service.authManager), io)
                            .observeOn(AndroidSchedulers.mainThread()),
                    new BonusStateErrorHandler(viewModel), new BonusResponseHandler(viewModel)), viewModel.disposables);
            AnalyticsEvent eventType = AnalyticsEvent.TorriZoEarnPointsEvent;
            // The event is collected as soon as the request is started, whatever its later
            // outcome.
            OpetApplication.Companion.getInstance().collectEvent("earn_points_to_plate_button_click");
        }
        return Unit.INSTANCE;
    }

    public EarnPointsClickHandler(BrileTecFragment brileTecFragment) {
        super(1);
        this.fragment = brileTecFragment;
    }
}
