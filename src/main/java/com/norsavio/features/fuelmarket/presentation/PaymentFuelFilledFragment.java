/*
 * Shows the receipt of a completed fuel transaction inside a modal. onCreate stores the ARG_TRX
 * transaction id. onViewCreated shows a loading view with the content hidden and fills the fixed
 * labels. onResume subscribes to the view model's market transaction stream and, on first creation
 * with an id, requests that transaction and sends errors and results to handlers bound to the view
 * model. _access$fillViews turns a FuelTransactionResponse into the visible receipt, or navigates
 * to FuelMarketDetailRoute when there is none. viewModelFactory must be set before onResume first
 * reads the view model.
 */
package com.norsavio.features.fuelmarket.presentation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;

import com.dratelix.data.model.FuelTransactionResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.view.OpetButton;
import com.norsavio.databinding.FragmentPaymentFuelFilledBinding;
import com.norsavio.databinding.PaymentModalHeaderBinding;
import com.norsavio.features.MainActivity;

import kotlin.LazyKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import formatting.PriceFormatter;

import app.zalsavik.PaymentNextAction;
import app.zalsavik.PaymentStateHandler;

import kotlin.jvm.functions.Function0;

import helpers.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.Objects;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.rx.RxUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import app.market.MarketHistoryApi;

import app.transaction.status.MarketErrorHandler;
import app.transaction.status.TransactionStatusViewModel;
import app.transaction.status.MarketTransactionResponseHandler;

import app.transaction.ItemType;

import app.imageloading.DateUtils;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class PaymentFuelFilledFragment extends Hilt_PaymentFuelFilledFragment<FragmentPaymentFuelFilledBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Must be assigned before the view model is first read, because getViewModelFactory throws
     * while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Stays null when ARG_TRX is missing, and in that case onResume makes no transaction request.
     */
    public String transactionId;

    /**
     * Built on the first getValue by passing the host activity, getViewModelFactory() and
     * TransactionStatusViewModel.class, then cached for the life of the fragment.
     */
    public final Lazy viewModelDelegate;

    public PaymentFuelFilledFragment() {
        super(new androidx.navigation.c_2());

        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity requireActivity = PaymentFuelFilledFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return (TransactionStatusViewModel) x0_2.a(requireActivity, PaymentFuelFilledFragment.this.getViewModelFactory(), TransactionStatusViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    public static final void _access$fillViews(PaymentFuelFilledFragment fragment, FuelTransactionResponse response) {
        // A non-null response reverses the loading state set in onViewCreated and fills each view.
        // A null unit price, total price or quantity leaves that view's text as it was.
        FragmentPaymentFuelFilledBinding binding = fragment.getBinding$app_storeRelease();
        // Serves as a flag: Unit once the views are filled, and null only when response is null.
        Unit result;
        if (response != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
            PaymentModalHeaderBinding header = binding.header;
            header.fuelTypeText.setVisibility(View.VISIBLE);
            header.unitPriceText.setVisibility(View.VISIBLE);
            header.infoContainer.setVisibility(View.VISIBLE);
            header.titleText.setText(response.getStationName());
            header.fuelTypeText.setText(response.getFuelType());
            Number unitPrice = response.getUnitPrice();
            if (unitPrice != null) {
                double doubleValue = unitPrice.doubleValue();
                TextView unitPriceText = header.unitPriceText;
                Pair[] pairs = new Pair[1];
                // The formatted unit price is substituted for the "price" key in
                // label_price_fuel_text.
                String formattedPrice = PriceFormatter.formatUnitPrice(doubleValue);
                pairs[0] = new Pair<>("price", formattedPrice);
                unitPriceText.setText(StringResources.getString(com.norsavio.R.string.label_price_fuel_text, pairs));
            }
            Number totalPrice = response.getTotalPrice();
            if (totalPrice != null) {
                double doubleValue = totalPrice.doubleValue();
                TextView fillPriceText = binding.fillPriceText;
                fillPriceText.setText(PriceFormatter.formatPrice(doubleValue));
            }
            Number quantity = response.getQuantity();
            if (quantity != null) {
                // The quantity is formatted with the false flag and paired with the fuel type
                // under the "amount" and "fuelType" keys of label_payment_fuel_amount_title.
                String amount = NumberFormatUtils.format(quantity.doubleValue(), false);
                TextView amountText = binding.amountText;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("amount", amount);
                String fuelType = String.valueOf(response.getFuelType());
                pairs[1] = new Pair<>("fuelType", fuelType);
                amountText.setText(StringResources.getString(com.norsavio.R.string.label_payment_fuel_amount_title, pairs));
            }
            binding.plateText.setText(response.getPlate());
            TextView dateText = binding.dateText;
            String rawDate = response.getDate();
            Date date;
            String formattedDate;
            // The assignment inside the condition parses only when rawDate is present. A missing
            // or unparsable date sets the text to null and clears the field. The pattern gives a
            // two-digit day, the full month name, a four-digit year and 24-hour time.
            if (rawDate != null && (date = DateUtils.parse(rawDate)) != null) {
                formattedDate = DateUtils.formatWithPattern(date, "dd MMMM yyyy, HH:mm");
            } else {
                formattedDate = null;
            }
            dateText.setText(formattedDate);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // No transaction data: move on to the payment-not-found screen.
        if (result == null) {
            FragmentNavigationKt.navigateToRoute(fragment, new FuelMarketDetailRoute(), null, 6);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        skipApplyLightStatusBar();
        skipBackgroundSet();

        // Arguments are optional; a missing bundle or key leaves transactionId as it was.
        if (getArguments() != null) {
            String string = getArguments().getString("ARG_TRX");
            if (string != null) {
                transactionId = string;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TransactionStatusViewModel viewModel = (TransactionStatusViewModel) viewModelDelegate.getValue();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        // Each resume adds a new subscription to the fragment's CompositeDisposable, and
        // PaymentStateHandler receives the results on the main thread.
        Disposable subscribe = RxSubscribers.subscribeDefaults(viewModel.getMarketTransactionSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), null,
                new PaymentStateHandler(this), 3);
        CompositeDisposable disposable$app_storeRelease = getDisposable$app_storeRelease();
        Intrinsics.checkNotNull(disposable$app_storeRelease, "compositeDisposable");
        disposable$app_storeRelease.add(subscribe);
        // The lookup needs both first creation and an id, so later resumes only resubscribe to the
        // stream and do not request the transaction again.
        if (isFirstTimeCreation$app_storeRelease() && transactionId != null) {
            ItemType itemType = ItemType.Fuel;
            ItemType itemType2 = ItemType.Market;
            MarketHistoryApi repository = viewModel.fuelTransactionByIdUseCase;
            Objects.requireNonNull(repository);
            // The request runs on the io scheduler and passes through the repository's
            // errorHandler and the view model's lifecycle binding. It is observed on the main
            // thread, and MarketErrorHandler receives errors while
            // MarketTransactionResponseHandler receives results.
            Disposable transactionDisposable = RxSubscribers.subscribeBy(viewModel.bindLifecycle(RxUtils.wrap(repository.service.getZalsaVik(transactionId).subscribeOn(Schedulers.io()), repository.errorHandler), Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                    new MarketErrorHandler(viewModel), new MarketTransactionResponseHandler(viewModel));
            wv.a_2 compositeDisposable = viewModel.compositeDisposable;
            Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
            compositeDisposable.add(transactionDisposable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentPaymentFuelFilledBinding binding$app_storeRelease = getBinding$app_storeRelease();
        // The screen starts in the loading state; _access$fillViews swaps these two visibilities
        // once a response arrives.
        binding$app_storeRelease.contentLayout.setVisibility(View.GONE);
        binding$app_storeRelease.loadingView.setVisibility(View.VISIBLE);
        binding$app_storeRelease.backgroundLayout.setBackground(toDrawable$app_storeRelease(com.norsavio.R.color.color_white));

        binding$app_storeRelease.fillPriceLabel.setText(StringResources.getString(com.norsavio.R.string.label_fillprice_text));
        binding$app_storeRelease.plateLabel.setText(StringResources.getString(com.norsavio.R.string.label_plate_text));
        binding$app_storeRelease.dateLabel.setText(StringResources.getString(com.norsavio.R.string.label_date_text));

        binding$app_storeRelease.header.iconView.setVisibility(View.VISIBLE);
        TextView textView = binding$app_storeRelease.header.subtitleText;
        textView.setVisibility(View.VISIBLE);
        textView.setText(StringResources.getString(com.norsavio.R.string.label_atstation_text));

        OpetButton opetButton = binding$app_storeRelease.actionButton;
        Intrinsics.checkNotNull(opetButton);
        ViewUtils.setOnClickTracked(opetButton, new PaymentNextAction(this));
        Objects.requireNonNull(MainActivity.companion);
        MainActivity.handleIntents = false;

    }

    /**
     * Access in Kotlin lateinit style: throws UninitializedPropertyAccessException while the field
     * is null, and the trailing throw null is never reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onCloseRequest() {
        // Closing the modal pops this fragment from the back stack through ViewFinder.
        ViewFinder.popBack(this);
    }

    public static final class Companion {
    }
}
