/*
 * Adapts one stored target to several listener interfaces, with the kind number fixed at
 * construction choosing what onItemSelected and getValue do. Picker selections close the dialog,
 * then either start loads for the chosen key through the target's view model or re-run validation
 * on a picker. getValue returns the target itself, an input view's captured input, or a checkbox
 * answer. Failures go to a token callback, and validation results go to a list picker.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.dratelix.data.model.FuelPriceDistrictResponse;
import com.norsavio.R;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetInputView;
import com.norsavio.databinding.FragmentCalculationBinding;
import com.norsavio.databinding.FragmentPastPrileZaBinding;
import com.norsavio.features.auth.presentation.opetcard.OpetCardFragment;
import com.norsavio.features.calculation.presentation.CalculationFragment;
import com.norsavio.features.prileza.presentation.PrileZaFragment;
import com.norsavio.features.prileza.presentation.PastPrileZaFragment;
import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

import auth.viewmodel.AccountViewModel;
import app.datasource.TokenCallback;
import app.ui.mapcards.AgreementInfoModel;
import app.ui.mapcards.CheckBoxViewHolder;
import app.ui.ItemModel;
import app.core.OneShot;
import app.errorhandling.FuelDistrictsHandler;
import app.errorhandling.PrileZaViewModel;
import app.retrofit.y_2;
import app.imageloading.DateUtils2;
import app.imageloading.StringResources;
import validation.Validatable;
import validation.ValidationError;
import validation.ValueProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One class serves many listener interfaces. kind picks the branch and target is cast to the type
 * that branch expects, so a kind paired with the wrong target throws ClassCastException. onFailure
 * and onValidationResult ignore kind.
 */
public final class TaggedCallback
        implements ValueProvider,
        Validatable.ResultListener,
        ListPicker.OnItemSelectedListener,
        ud.d_2 {

    /**
     * onItemSelected handles 16, 18, 20 and 21 and sends any other value to its default branch;
     * getValue handles 12 and 14 the same way.
     */
    public final int kind;
    /**
     * Each branch casts this target to its own type without checking kind.
     */
    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch parses item.itemId with Integer.parseInt, so a non-numeric key throws
     * NumberFormatException.
     */
    @Override
    public final void onItemSelected(DialogInterface dialogInterface, ItemModel item) {

        switch (kind) {
            case 16: {
                final OpetCardFragment fragment = (OpetCardFragment) target;
                OpetCardFragment.Companion companion = OpetCardFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // pendingCardHolder gets today and pendingCardNumber today minus item.itemId months;
                // Calendar field 2 is Calendar.MONTH. Example: key "6" moves six months back.
                Calendar instance = Calendar.getInstance();
                Date time = instance.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                fragment.pendingCardHolder = DateUtils2.format(time);
                instance.add(2, 0 - Integer.parseInt(item.itemId));
                Date time1 = instance.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time1, "getTime(...)");
                fragment.pendingCardNumber = DateUtils2.format(time1);
                // A world card shows the empty-state message and loads nothing. Other cards go
                // through the account view model, with null dates replaced by empty strings; the
                // past date is passed first and today's date as endDate.
                if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.isWorldCard, Boolean.TRUE)) {
                    fragment.showEmptyState(StringResources.get(R.string.message_opetworldcard_emptyView_text));
                } else {
                    AccountViewModel value = (AccountViewModel) fragment.cardViewModel.getValue();
                    fragment.showHud$app_storeRelease();
                    String str = fragment.pendingCardNumber;
                    if (str == null) {
                        str = "";
                    }
                    String str2 = fragment.pendingCardHolder;
                    String endDate = str2 != null ? str2 : "";
                    Objects.requireNonNull(value);
                    value.loadTransactions(str, endDate);
                }
                return;
            }
            // This selection only re-runs validation on the departure town picker; item is not
            // read in this branch.
            case 18: {
                FragmentCalculationBinding binding = (FragmentCalculationBinding) target;
                CalculationFragment.Companion companion = CalculationFragment.COMPANION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                ListPicker lpDepartureTown = binding.departureTownPicker;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lpDepartureTown, "lpDepartureTown");
                Validatable.DefaultImpls.validate(lpDepartureTown, null, null, 3, null);
                return;
            }
            case 20: {
                final PrileZaFragment fragment = (PrileZaFragment) target;
                PrileZaFragment.Companion companion = PrileZaFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // The key is parsed to an int and passed directly to loadPricesGroups.
                fragment.getViewModel().loadPricesGroups(Integer.parseInt(item.itemId));
                return;
            }
            case 21: {
                PastPrileZaFragment fragment = (PastPrileZaFragment) target;
                PastPrileZaFragment.Companion companion = PastPrileZaFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                PrileZaViewModel viewModel = fragment.getViewModel();
                int parseInt = Integer.parseInt(item.itemId);
                // The request and Schedulers.io() go to bindLifecycle, and results are observed
                // through AndroidSchedulers.mainThread(). The error handler sets a OneShot Error
                // state on the districts live data, and the returned Disposable is handed to the
                // view model's compositeDisposable.
                vv.i_2<y_2<ArrayList<FuelPriceDistrictResponse>>> request = viewModel.getGetFuelDistricts().fetchDistricts(parseInt);
                Scheduler io = Schedulers.io();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(io, "io(...)");
                Disposable disposable = kw.a_2.b(viewModel.bindLifecycle(request, io).f(AndroidSchedulers.mainThread()),
                        throwable -> {
                            viewModel.getDistrictsLiveData().setValue(new OneShot<>(new PrileZaViewModel.FuelDistrictsState.Error(throwable, null)));
                            return kotlin.Unit.INSTANCE;
                        }, new FuelDistrictsHandler(viewModel));
                wv.a_2 compositeDisposable = viewModel.compositeDisposable;
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.d(disposable);
                FragmentPastPrileZaBinding binding = fragment.getBinding();
                // The values 8 and 0 are View.GONE and View.VISIBLE; both visibilities are set
                // when the request is made, not when a result arrives.
                binding.priceList.setVisibility(8);
                binding.noResultView.setVisibility(0);
                return;
            }
            default: {
                BrameVanPastTransactionsFragment fragment = (BrameVanPastTransactionsFragment) target;
                BrameVanPastTransactionsFragment.Companion companion = BrameVanPastTransactionsFragment.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This uses the same month arithmetic as the card branch: selectedPeriod gets
                // today and usageFilter gets today minus the key in months. Loading starts before
                // the dialog is dismissed.
                Calendar instance2 = Calendar.getInstance();
                Date time2 = instance2.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
                fragment.selectedPeriod = DateUtils2.format(time2);
                instance2.add(2, 0 - Integer.parseInt(item.itemId));
                Date time3 = instance2.getTime();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time3, "getTime(...)");
                fragment.usageFilter = DateUtils2.format(time3);
                fragment.loadUsageTransactions();
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object getValue() {
        Object valueOf;
        // Kind 12 returns the target unchanged. Any kind other than 12 or 14 reads a
        // CheckBoxViewHolder: a null model or a null validation reports TRUE whatever the box
        // shows, and otherwise the box's checked state is returned.
        switch (kind) {
            case 12:
                valueOf = target;
                break;
            case 14:
                OpetInputView inputView = (OpetInputView) target;
                int ignored = OpetInputView.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputView, "this$0");
                valueOf = inputView.getCapturedInput();
                break;
            default:
                CheckBoxViewHolder fragment = (CheckBoxViewHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                AgreementInfoModel config = fragment.model;
                if ((config != null ? config.validation : null) == null) {
                    valueOf = Boolean.TRUE;
                } else {
                    valueOf = Boolean.valueOf(fragment.binding.checkBox.isChecked());
                }
                break;
        }
        return valueOf;
    }

    @Override
    public final void onFailure(Exception e) {
        // Ignores kind and always casts target to TokenCallback. After the error is logged,
        // onTokenReceived is still called, so the caller gets a callback even on failure.
        TokenCallback callback = (TokenCallback) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$getRecaptchaToken");
        timber.log.Timber.e("RecaptchaClient creation error: " + e);
        callback.onTokenReceived(new String());
    }

    @Override
    public final void onValidationResult(Validatable.Result result) {
        ListPicker listPicker = (ListPicker) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listPicker, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // An Invalid result shows the message only when an error object is present, a Valid result
        // clears the error, and any other result leaves the picker unchanged.
        if (result instanceof Validatable.Status.Invalid) {
            ValidationError error = ((Validatable.Status.Invalid) result).error;
            if (error != null) {
                listPicker.showError(error.message());
            }
        } else if (result instanceof Validatable.Status.Valid) {
            listPicker.clearError();
        }
    }
}
