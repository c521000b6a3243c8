/*
 * Routes clicks for two different views through one listener class, chosen by kind. Kind 0
 * forwards a services filter row click to an item check listener together with that row's
 * checkbox; any other kind handles a station's favorite state from the station detail fragment.
 * The three untyped slots are cast per branch, so callers must pass objects in the order that
 * branch expects. The favorite branch looks the id up in the view model's station list, then
 * either checks the station or sends an add-favorite request, and finally refreshes the favorite
 * icon.
 */
package station.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelix.data.model.AddFavoriteStationRequest;
import com.dratelix.data.model.StationResponse;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.databinding.ItemStationServicesFilterViewBinding;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;

import app.taldetec.orders.ServiceSource;

import disposables.DisposableGroup;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.retrofit.Resource;

import io.reactivex.rxjava3.core.Scheduler;
import reactive.RxSource;

import app.evroren.RxSubscribers;

import rxutil.RxUtils;

import app.station2.FilterItem;
import app.station2.FilterItemAdapter;

import app.station.LoadStationOnSuccess;
import app.station.StationViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class StationClickDispatcher implements View.OnClickListener {
    /**
     * 0 selects the filter row branch; every other value selects the favorite branch.
     */
    public final int kind;
    /**
     * Kind 0 expects item check listener, filter item and row binding; other kinds expect station
     * detail fragment, station id string and favorite icon view.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public StationClickDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterItemAdapter.ItemCheckListener itemCheckListener = (FilterItemAdapter.ItemCheckListener) this.first;
                FilterItem filterItem = (FilterItem) this.second;
                ItemStationServicesFilterViewBinding itemStationServicesFilterViewBinding = (ItemStationServicesFilterViewBinding) this.third;
                Intrinsics.checkNotNullParameter(itemCheckListener, "$listener");
                Intrinsics.checkNotNullParameter(filterItem, "$item");
                Intrinsics.checkNotNullParameter(itemStationServicesFilterViewBinding, "$this_apply");
                // The row's checkbox is passed on so the listener can change it directly.
                AppCompatCheckBox appCompatCheckBox = itemStationServicesFilterViewBinding.opetCheckBox;
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "opetCheckBox");
                itemCheckListener.onItemChecked(filterItem, appCompatCheckBox);
                break;
            default:
                StationDetailFragment stationDetailFragment = (StationDetailFragment) this.first;
                String str = (String) this.second;
                FontTextView fontTextView = (FontTextView) this.third;
                StationDetailFragment.Companion companion = StationDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(stationDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$id");
                Intrinsics.checkNotNullParameter(fontTextView, "$this_apply");
                StationViewModel stationViewModel = stationDetailFragment.stationMapViewModel;
                StationResponse stationResponse = null;
                Object found = null;
                // An unset view model property throws here, so the fragment's view model must be
                // assigned before any favorite click.
                if (stationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stationMapViewModel");
                    throw null;
                }
                Iterable iterable = stationViewModel.stations;
                // A null station list skips the search and leaves found null, which routes to the
                // add-favorite request.
                if (iterable != null) {
                    for (Object next : iterable) {
                        if (Intrinsics.areEqual(((StationResponse) next).getId(), str)) {
                            found = next;
                            break;
                        }
                    }
                    stationResponse = (StationResponse) found;
                    found = stationResponse;
                }
                // Station already listed: handle it there, otherwise add it as a favorite
                if (found != null) {
                    stationViewModel.checkStation(str);
                } else {
                    ServiceSource serviceSource = stationViewModel.locationProvider;
                    AddFavoriteStationRequest addFavoriteStationRequest = new AddFavoriteStationRequest(str);
                    Objects.requireNonNull(serviceSource);
                    vv.i_2<app.retrofit.y_2<ResponseBody>> addFavoriteStation = serviceSource.apiService.addFavoriteStation(addFavoriteStationRequest);
                    Scheduler scheduler = Schedulers.io();
                    // The request subscribes on the io scheduler, is wrapped with the source's
                    // auth manager, and then goes through the view model's scheduler setup with
                    // that same io scheduler.
                    vv.i_2 withAuth = stationViewModel.applySchedulers(RxUtils.withAuth(addFavoriteStation.subscribeOn(scheduler), serviceSource.authManager), scheduler);
                    LoadStationOnSuccess onSuccess = new LoadStationOnSuccess(stationViewModel, str);
                    // Errors go to the shared empty handler; on success LoadStationOnSuccess
                    // receives the view model and the station id.
                    Disposable subscription = RxSubscribers.subscribeSingle(withAuth, RxSubscribers.EMPTY_ERROR, onSuccess);
                    DisposableGroup compositeDisposable = stationViewModel.compositeDisposable;
                    Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                    // The subscription is kept in the view model's disposable group rather than
                    // being dropped once this click returns.
                    compositeDisposable.add(subscription);
                }
                // The icon gets the matched station, or null when the id was not found or the list
                // was null, and is updated right away without waiting for the request.
                stationDetailFragment.setFavoriteIcon(fontTextView, stationResponse);
                break;
        }
    }
}
