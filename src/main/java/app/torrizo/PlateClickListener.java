/*
 * One click listener class serves two kinds of view, choosing its behaviour from the id and two
 * objects captured at construction. Id 0 takes a SavePlateFragment and its binding: it hides the
 * keyboard, validates the fields, and sends the upper-cased plate text as an UpsertPlateRequest
 * through the view model's plate repository. The result goes to UpsertPlateErrorHandler or
 * UpsertPlateSuccessHandler. Any other id takes a ServiceCategoryAdapter listener and a
 * FeatureCategories item and reports that item as the selected category.
 */
package app.torrizo;

import android.view.View;

import app.briletec.BrileTecViewModel;
import app.briletec.UpsertPlateErrorHandler;
import app.briletec.UpsertPlateSuccessHandler;
import app.imageloading.TextUtilsKt;
import app.data.legacy.AuthorizedDataSourceAlt;
import app.evroren.RxUtils;
import app.station2.ServiceCategoryAdapter;

import com.dratelix.data.model.FeatureCategories;
import com.dratelix.data.model.UpsertPlateRequest;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.databinding.FragmentSavePlateBinding;
import com.norsavio.features.torrizo.presentation.SavePlateFragment;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import station.ui.StationServiceParentViewHolder;

import java.util.Objects;

public final /* synthetic */ class PlateClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 is the save-plate case and every other value is the
     * service-category case.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The types of f$0 and f$1 depend on the id. Pairing an id with the wrong objects fails with a
     * ClassCastException on click.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ PlateClickListener(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                SavePlateFragment savePlateFragment = (SavePlateFragment) this.f$0;
                FragmentSavePlateBinding fragmentSavePlateBinding = (FragmentSavePlateBinding) this.f$1;
                SavePlateFragment.Companion companion = SavePlateFragment.Companion;
                Intrinsics.checkNotNullParameter(savePlateFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentSavePlateBinding, "$this_apply");
                savePlateFragment.hideSoftInput$app_storeRelease();
                // When validation fails, no request is built and the click ends without further
                // effect.
                if (FragmentNavigationKt.validateFields(savePlateFragment)) {
                    BrileTecViewModel brileTecViewModel = (BrileTecViewModel) savePlateFragment.viewModel.getValue();
                    String uppercaseLocalized = TextUtilsKt.toUpperCaseLocalized(String.valueOf(fragmentSavePlateBinding.plateInput.getText()));
                    Objects.requireNonNull(brileTecViewModel);
                    AuthorizedDataSourceAlt plateRepository = brileTecViewModel.plateRepository;
                    UpsertPlateRequest upsertPlateRequest = new UpsertPlateRequest(uppercaseLocalized);
                    Objects.requireNonNull(plateRepository);
                    vv.i_2<app.retrofit.y_2<okhttp3.ResponseBody>> upsertCall = plateRepository.opetService.upsertPlate(upsertPlateRequest);
                    // The same io scheduler is passed both to i on the upsert call and to
                    // withLoading.
                    io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                    // Subscribes on the background scheduler and delivers the result on the main thread
                    io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(brileTecViewModel.withLoading(RxUtils.handleErrors(upsertCall.i(scheduler), network.ServiceErrorController.INSTANCE), scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new UpsertPlateErrorHandler(brileTecViewModel), new UpsertPlateSuccessHandler(brileTecViewModel));
                    wv.a_2 compositeDisposable = brileTecViewModel.compositeDisposable;
                    Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                    compositeDisposable.d(disposable);
                    return;
                }
                return;
            default:
                ServiceCategoryAdapter.ServiceItemListener serviceItemListener = (ServiceCategoryAdapter.ServiceItemListener) this.f$0;
                FeatureCategories featureCategories = (FeatureCategories) this.f$1;
                StationServiceParentViewHolder.Companion companion2 = StationServiceParentViewHolder.Companion;
                Intrinsics.checkNotNullParameter(serviceItemListener, "$listener");
                Intrinsics.checkNotNullParameter(featureCategories, "$item");
                StationDetailFragment.Companion companion3 = StationDetailFragment.Companion;
                // The captured category is passed unchanged to the listener, and no view state
                // changes here.
                serviceItemListener.onServiceCategorySelected(featureCategories);
                return;
        }
    }
}
