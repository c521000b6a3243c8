/*
 * Shows the result screen after a payment and picks which summary to fill from the item type
 * passed in the arguments. onCreate copies the payment map, the transaction summary and the type
 * out of the arguments bundle. onViewCreated then wires the shared buttons, fills the branch for
 * that type and stores trx, taniTrx, id and totalQuantity in public fields. navigateBack chooses
 * where to go from the same type, so the type read in onCreate drives both what is shown and how
 * the screen is left. At the end, onViewCreated gives the PriceStore progress state to
 * observeProgressState and adds a disposable built from its state stream to the base class
 * CompositeDisposable.
 */
package com.norsavio.features.payment.presentation;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.dratelix.data.model.TaldeTecTransactionResponse;
import com.dratelix.data.model.MemberResponse;
import com.dratelix.data.model.PackageTransactionResponse;
import com.dratelix.data.model.PointTransactionResponse;
import com.dratelix.data.model.PreInitBasket;
import com.dratelix.data.model.ProductTransactionResponse;
import com.dratelix.data.model.BramevanBasket;
import com.norsavio.R;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.core.platform.OpetApplication;
import com.norsavio.core.view.OpetButton;
import com.norsavio.databinding.FragmentPaymentSuccessBinding;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.taldetec.landing.presentation.JalveVelScreen;
import com.norsavio.features.bramevan.landing.presentation.BrameVanLandingScreen;

import app.sync2.AnalyticsEvent;
import auth.AuthManager;
import app.imageloading.DateUtils;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.TextUtilsKt;
import app.imageloading.ViewUtils;
import app.location.CurrencyFormatter;
import app.payment.cardselect.PaymentSuccessBackClick;
import paymentactions.PaymentSuccessCancelOrderClick;
import app.payment.cardselect.PaymentSuccessCloseClick;
import app.payment.cardselect.PaymentSuccessDetailsClick;
import app.payment.cardselect.PaymentSuccessDoneClick;
import app.payment.cardselect.PaymentSuccessOrdersClick;
import app.payment.cardselect.PaymentSuccessProductListClick;
import paymentactions.PaymentSuccessResultHandler;
import app.payment.cardselect.PaymentSuccessRouter;
import app.payment.cardselect.PaymentSuccessTrackingClick;
import app.payment.cardselect.PaymentSuccessWalletClick;
import app.payment.cardselect.VoidOrderErrorHandler;
import app.payment.ui.FuelPriceAdapter;
import app.payment.ui.PreInitBasketAdapter;
import app.payment.ui.ProductTransactionAdapter;
import app.payment.ui.SummaryPriceItem;
import app.payment.ui.BramevanPackageAdapter;
import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;
import prileza.state.PriceStore;

import kotlin.jvm.internal.Lambda;
import gx.p_2;
import gx.u_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PaymentSuccessFragment extends Hilt_PaymentSuccessFragment {

    /**
     * Holds exactly one property descriptor, filled in the static block; index 0 is the key passed
     * to binding.getValue each time onViewCreated reads the view binding.
     */
    public static final kotlin.reflect.KProperty<Object>[] PROPERTIES;

    public static final Companion Companion;

    /**
     * Set only in the TaldeTec case, and only when the response carries a trx. It stays null for
     * every other type.
     */
    public String trx;

    /**
     * Order id for TaldeTec only. It is narrowed with intValue, so a fractional or out-of-range
     * number is truncated.
     */
    public Integer id;

    /**
     * Sum of basket quantities, written only by the Package branch of onViewCreated and only when
     * both the baskets and the update date are present; otherwise it keeps its previous value,
     * which is 0 on a new instance.
     */
    public int totalQuantity;

    /**
     * Read by the lazy view model initializer, so it must be assigned before
     * paymentSucccessViewModel is first read near the end of onViewCreated.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Copied from ARG_PAYMENT_MAP in onCreate; only the Market and Fuel branches read it, turning
     * each entry into one price row.
     */
    public HashMap<String, String> paymentMap;

    /**
     * Copied from ARG_PAYMENT_SUMMARY in onCreate. While it is null, onViewCreated skips all
     * per-type rendering, including the default branch that navigates back.
     */
    public TransactionCommonResponse summary;

    /**
     * Product and Package overwrite this even with null. TaldeTec replaces it only when its
     * response has a non-null value.
     */
    public String taniTrx;

    /**
     * BindingFactory, passed here, binds against requireView, which throws when the fragment has
     * no view, so this property is only read between onViewCreated and view teardown.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) qb.a_2.b0(this,
            new BindingFactory());

    /**
     * Created on the first getValue call rather than in the constructor, because its initializer
     * calls requireActivity, which throws before the fragment is attached.
     */
    public final kotlin.Lazy paymentSucccessViewModel;

    /**
     * Defaults to NONE in the constructor, and onCreate replaces it only when
     * ARG_PAYMENT_SUMMARY_TYPE is present. It selects both the rendering branch and the
     * navigateBack destination.
     */
    public ItemType summaryType;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        p_2 bindingProperty = new p_2(PaymentSuccessFragment.class,
                "getBinding()Lcom/norsavio/databinding/FragmentPaymentSuccessBinding;");
        Objects.requireNonNull(u_2.a);
        properties[0] = bindingProperty;
        PROPERTIES = properties;
        Companion = new Companion();
    }

    public PaymentSuccessFragment() {
        super(new androidx.navigation.c_2());
        // The view model is shared with the hosting activity.
        final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = PaymentSuccessFragment.this.requireActivity();
                return (PriceStore) x0_2.a(activity, PaymentSuccessFragment.this.getViewModelFactory(),
                        PriceStore.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy defers the initializer until the first getValue, and in its default mode
        // every later read returns the same instance.
        this.paymentSucccessViewModel = LazyKt.lazy(new ViewModelInitializer());
        // Makes the default branch of onViewCreated and the last branch of navigateBack apply when
        // no type argument arrives.
        this.summaryType = ItemType.NONE;
    }

    @Override
    public boolean backPressAvailable() {
        // Inside a ModalActivity the fragment handles back itself through navigateBack and returns
        // false; in any other activity it does nothing and returns true, leaving back handling to
        // the caller.
        if (getActivity() instanceof ModalActivity) {
            navigateBack();
            return false;
        }
        return true;
    }

    /**
     * Point, Product and Package reset the stack to the BrameVan landing screen, and TaldeTec
     * resets to its own landing screen. Any other type closes the modal or forwards to the
     * activity's back handling. A detached fragment, with a null activity, does nothing.
     */
    public final void navigateBack() {
        // The type is read at call time, so a call made before onCreate copies the argument sees
        // NONE and takes the activity path.
        if (this.summaryType == ItemType.Point || this.summaryType == ItemType.Product || this.summaryType == ItemType.Package) {
            FragmentNavigationKt.resetToRoute(this, new BrameVanLandingScreen());
        } else if (this.summaryType == ItemType.TaldeTec) {
            FragmentNavigationKt.resetToRoute(this, new JalveVelScreen());
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof ModalActivity) {
                ((ModalActivity) activity).closeModal();
            } else if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Used by the lazy initializer; it returns null until the field is assigned.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle, all three fields keep their defaults: a null map, a null
        // summary and type NONE.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Each key is read on its own, so a bundle carrying only some of them sets only those
            // fields; a stored value of another class fails at the cast with ClassCastException.
            Serializable paymentMapArgument = arguments.getSerializable("ARG_PAYMENT_MAP");
            if (paymentMapArgument != null) {
                // The cast does not check key and value types, so a map holding non-String entries
                // fails only later, when the Market or Fuel branch assigns an entry to a String.
                this.paymentMap = (HashMap) paymentMapArgument;
            }
            Serializable summaryArgument = arguments.getSerializable("ARG_PAYMENT_SUMMARY");
            if (summaryArgument != null) {
                this.summary = (TransactionCommonResponse) summaryArgument;
            }
            Serializable summaryTypeArgument = arguments.getSerializable("ARG_PAYMENT_SUMMARY_TYPE");
            if (summaryTypeArgument != null) {
                this.summaryType = (ItemType) summaryTypeArgument;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both reads of the binding in this method use the same property and key, and they must
        // come after super.onViewCreated, once the view exists.
        ViewBindingProperty property = this.binding;
        FragmentPaymentSuccessBinding viewBinding = (FragmentPaymentSuccessBinding) property.getValue(this, PROPERTIES[0]);
        viewBinding.getRoot().setBackground(this.toDrawable$app_storeRelease(R.color.color_white));
        // These texts are only defaults: the Point branch later replaces infoText and TaldeTec
        // replaces paymentTitle, so this setup must run before the switch.
        viewBinding.paymentTitle.setText(StringResources.getString(R.string.label_payment_summary_title));
        viewBinding.paymentSubTitle.setText(StringResources.getString(R.string.label_payment_summary_subtitle));
        viewBinding.infoText.setText(StringResources.getString(R.string.label_bramevan_package_payment_success_info_text));
        ImageView closeIcon = viewBinding.closeIcon;
        ViewUtils.setOnClickTracked(closeIcon, new PaymentSuccessBackClick(this));
        TextView continueButton = viewBinding.continueButton;
        continueButton.setText(StringResources.getString(R.string.button_ok_title));
        ViewUtils.setOnClickTracked(continueButton, new PaymentSuccessTrackingClick(this));
        TextView walletButton = viewBinding.walletButton;
        // Market and Fuel each get their own label and handler; every other type keeps the label
        // from the layout and gets the done handler.
        if (this.summaryType == ItemType.Market) {
            walletButton.setText(StringResources.getString(R.string.button_payment_summary_myFuelSpending_title));
            ViewUtils.setOnClickTracked(walletButton, new PaymentSuccessWalletClick(this));
        } else if (this.summaryType == ItemType.Fuel) {
            walletButton.setText(StringResources.getString(R.string.button_payment_summary_myWallet_title));
            ViewUtils.setOnClickTracked(walletButton, new PaymentSuccessDetailsClick(this));
        } else {
            ViewUtils.setOnClickTracked(walletButton, new PaymentSuccessDoneClick(this));
        }

        TextView qrButton = viewBinding.qrButton;
        qrButton.setText(TextUtilsKt.toUpperCaseLocalized(StringResources.getString(R.string.button_bramevan_paymentsuccess_showQRCode_title)));
        // PaymentSuccessRouter stays as the click handler for every type except Point, which sets
        // a different handler in its branch.
        ViewUtils.setOnClickTracked(qrButton, new PaymentSuccessRouter(this));
        TextView productsPackagesButton = viewBinding.productsPackagesButton;
        productsPackagesButton.setText(StringResources.getString(R.string.button_bramevan_paymentsuccess_productsAndPackages_title));
        ViewUtils.setOnClickTracked(productsPackagesButton, new PaymentSuccessProductListClick(this));
        TextView ordersButton = viewBinding.ordersButton;
        ordersButton.setText(StringResources.getString(R.string.label_taldetec_landing_my_orders_title));
        ViewUtils.setOnClickTracked(ordersButton, new PaymentSuccessOrdersClick(this));
        TextView cancelOrderButton = viewBinding.cancelOrderButton;
        cancelOrderButton.setText(StringResources.getString(R.string.label_taldetec_payment_success_cancel_order_text));
        ViewUtils.setOnClickTracked(cancelOrderButton, new PaymentSuccessCancelOrderClick(this));
        // Same property and key as viewBinding above, read again for the per-type rendering.
        FragmentPaymentSuccessBinding summaryBinding = (FragmentPaymentSuccessBinding) property.getValue(this, PROPERTIES[0]);
        TransactionCommonResponse summary = this.summary;
        if (summary != null) {
            ItemType type = this.summaryType;
            // A Java switch on a null enum throws NullPointerException, so a null type is mapped
            // to NONE and ends up in the default branch.
            if (type == null) {
                type = ItemType.NONE;
            }

            // Each branch only makes its own groups visible; none of them hides the groups
            // belonging to another branch.
            switch (type) {
                case Market:
                case Fuel: {
                    summaryBinding.fuelMarketLayout.setVisibility(View.VISIBLE);
                    // Market and Fuel share this whole layout; only the wallet button set up
                    // before the switch tells them apart.
                    summaryBinding.clFuelMarketSummary.setVisibility(View.VISIBLE);
                    TextView stationText = summaryBinding.stationText;
                    String station = summary.station;
                    // Station and purchase date are each shown only when present, and a missing
                    // value hides just that text view.
                    if (station != null) {
                        stationText.setText(station);
                        stationText.setVisibility(View.VISIBLE);
                    } else {
                        stationText.setVisibility(View.GONE);
                    }
                    TextView purchaseDateText = summaryBinding.tvTimeTitle;
                    String updateDate = summary.updateDate;
                    if (updateDate != null) {
                        // A date that cannot be parsed leaves the view visible with null text,
                        // whereas the Point branch uses an empty string in that case.
                        Date date = DateUtils.parseDate(updateDate);
                        purchaseDateText.setText(date != null ? DateUtils.formatWithPattern(date, "dd MMMM yyyy, EEEE / HH:mm") : null);
                        purchaseDateText.setVisibility(View.VISIBLE);
                    } else {
                        purchaseDateText.setVisibility(View.GONE);
                    }
                    RecyclerView paymentDetailsList = summaryBinding.paymentDetailsList;
                    // The price rows only need fuelTransactionResponse to be present; its content
                    // is not read, since the rows come from paymentMap.
                    if (summary.fuelTransactionResponse != null) {
                        paymentDetailsList.setHasFixedSize(true);
                        paymentDetailsList.setVisibility(View.VISIBLE);
                        paymentDetailsList.setLayoutManager(new LinearLayoutManager(paymentDetailsList.getContext(), RecyclerView.VERTICAL, false));
                        paymentDetailsList.setNestedScrollingEnabled(false);
                        ArrayList<SummaryPriceItem> items = new ArrayList<>();
                        Map<String, String> paymentMap = this.paymentMap;
                        // A missing map still attaches an adapter, only with an empty list.
                        if (paymentMap != null) {
                            // Rows follow the map's iteration order, which for a plain HashMap is
                            // unspecified.
                            for (Map.Entry<String, String> entry : paymentMap.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                items.add(new SummaryPriceItem(key, value));
                            }
                        }
                        paymentDetailsList.setAdapter(new FuelPriceAdapter(items));
                    } else {
                        paymentDetailsList.setVisibility(View.GONE);
                    }
                    break;
                }
                case Product: {
                    // taniTrx is set before any view work and becomes null whenever
                    // productTransactionResponse is missing.
                    ProductTransactionResponse productTransaction = summary.productTransactionResponse;
                    this.taniTrx = productTransaction != null ? productTransaction.getTaniTrx() : null;
                    // Product and Package show the same three groups and the QR button; they
                    // differ in where taniTrx comes from, which list adapter is built, and the
                    // totalQuantity count.
                    summaryBinding.othersLayout.setVisibility(View.VISIBLE);
                    summaryBinding.bottomBramevanLayout.setVisibility(View.VISIBLE);
                    summaryBinding.packageProductSummaryLayout.setVisibility(View.VISIBLE);
                    // qrButton keeps the text and router click handler set before the switch.
                    summaryBinding.qrButton.setVisibility(View.VISIBLE);
                    OpetButton secondaryButton = summaryBinding.productsPackagesButton;
                    secondaryButton.setBackground(toDrawable$app_storeRelease(R.drawable.selector_button_bg_brand_secondary));
                    ProductTransactionResponse productResponse = summary.productTransactionResponse;
                    // The product list gets a new adapter only when a response exists; otherwise
                    // it keeps whatever adapter it had.
                    if (productResponse != null) {
                        RecyclerView packagesProductsList = summaryBinding.packagesProductsList;
                        List products = ff.j_2.x(productResponse);
                        packagesProductsList.setAdapter(new ProductTransactionAdapter(products));
                    }
                    break;
                }
                case Point: {
                    AnalyticsEvent event = AnalyticsEvent.MelbeRoPurchasedEvent;
                    // The purchase event is recorded each time the view is created for a Point
                    // summary, so recreating the view records it again.
                    OpetApplication.Companion.getInstance().collectEvent("bramevan_point_purchased");
                    summaryBinding.othersLayout.setVisibility(View.VISIBLE);
                    summaryBinding.bottomBramevanLayout.setVisibility(View.VISIBLE);
                    summaryBinding.pointSummaryLayout.setVisibility(View.VISIBLE);
                    // qrButton is reused here: its text, background and click handler replace the
                    // ones set before the switch, so this branch must run after that setup.
                    OpetButton primaryButton = summaryBinding.qrButton;
                    primaryButton.setVisibility(View.VISIBLE);
                    primaryButton.setText(StringResources.getString(R.string.button_ok_title));
                    primaryButton.setBackground(toDrawable$app_storeRelease(R.drawable.selector_button_bg_brand_primary));
                    ViewUtils.setOnClickTracked(primaryButton, new PaymentSuccessCloseClick(this));
                    OpetButton secondaryButton = summaryBinding.productsPackagesButton;
                    secondaryButton.setBackground(toDrawable$app_storeRelease(R.drawable.selector_button_bg_brand_secondary));
                    // Replaces the package info text set before the switch.
                    summaryBinding.infoText.setText(StringResources.getString(R.string.label_bramevan_point_payment_success_info_text));
                    TextView pointTitle = summaryBinding.pointTitle;
                    PointTransactionResponse pointTransaction = summary.pointTransactionResponse;
                    // The title needs the point transaction; without it the view is hidden even
                    // when summary has other values.
                    if (pointTransaction != null) {
                        tw.h_2[] pointArgs = new tw.h_2[1];
                        Double pointAmount = pointTransaction.getPointAmount();
                        String point = String.valueOf(pointAmount != null ? NumberFormatUtils.format(pointAmount, false) : null);
                        pointArgs[0] = new tw.h_2<>("point", point);
                        pointTitle.setText(StringResources.getString(R.string.label_bramevan_point_price_title, pointArgs));
                        pointTitle.setVisibility(View.VISIBLE);
                    } else {
                        pointTitle.setVisibility(View.GONE);
                    }

                    TextView pointPurchaseDateText = summaryBinding.pointPurchaseDateText;
                    String updateDate = summary.updateDate;
                    // This date view is made visible before its text is set, and a date that
                    // cannot be parsed gives an empty string.
                    if (updateDate != null) {
                        pointPurchaseDateText.setVisibility(View.VISIBLE);
                        Date date = DateUtils.parseDate(updateDate);
                        pointPurchaseDateText.setText(date != null ? DateUtils.formatWithPattern(date, "dd MMMM yyyy, EEEE / HH:mm") : "");
                    } else {
                        pointPurchaseDateText.setVisibility(View.GONE);
                    }

                    TextView pointTotalAmountText = summaryBinding.pointTotalAmountText;
                    // Title and value are shown and hidden together, both depending on
                    // summary.amount.
                    Number amount = summary.amount;
                    if (amount != null) {
                        double amountValue = amount.doubleValue();
                        tw.h_2[] priceArgs = new tw.h_2[1];
                        // The amount is widened to double first, so any Number subtype is
                        // accepted.
                        String price = CurrencyFormatter.formatNumber(amountValue);
                        priceArgs[0] = new tw.h_2<>("price", price);
                        pointTotalAmountText.setText(StringResources.getString(R.string.label_payment_fill_price_value, priceArgs));
                        pointTotalAmountText.setVisibility(View.VISIBLE);
                        TextView pointTotalAmountTitle = summaryBinding.pointTotalAmountTitle;
                        pointTotalAmountTitle.setVisibility(View.VISIBLE);
                        pointTotalAmountTitle.setText(StringResources.getString(R.string.label_bramevan_paymentsuccess_totalAmount_text));
                    } else {
                        pointTotalAmountText.setVisibility(View.GONE);
                        summaryBinding.pointTotalAmountTitle.setVisibility(View.GONE);
                    }
                    break;
                }
                case Package: {
                    PackageTransactionResponse packageTransaction = summary.packageTransactionResponse;
                    this.taniTrx = packageTransaction != null ? packageTransaction.getTaniTrx() : null;
                    summaryBinding.othersLayout.setVisibility(View.VISIBLE);
                    summaryBinding.bottomBramevanLayout.setVisibility(View.VISIBLE);
                    summaryBinding.packageProductSummaryLayout.setVisibility(View.VISIBLE);
                    summaryBinding.qrButton.setVisibility(View.VISIBLE);
                    OpetButton secondaryButton = summaryBinding.productsPackagesButton;
                    secondaryButton.setBackground(toDrawable$app_storeRelease(R.drawable.selector_button_bg_brand_secondary));
                    PackageTransactionResponse packageResponse = summary.packageTransactionResponse;
                    // The adapter and the quantity total need all three of the response, its
                    // baskets and updateDate; if any is missing, the list and totalQuantity stay
                    // untouched.
                    if (packageResponse != null) {
                        ArrayList<BramevanBasket> baskets = packageResponse.getBaskets();
                        if (baskets != null) {
                            String updateDate = summary.updateDate;
                            if (updateDate != null) {
                                summaryBinding.packagesProductsList.setAdapter(new BramevanPackageAdapter(baskets, updateDate));
                                // A basket without a quantity counts as a single item.
                                Number total = 0;
                                // Example: quantities 2, null and 3 give 0+2=2, then 2+1=3, then
                                // 3+3=6. Quantities are narrowed with intValue, so a quantity of
                                // 2.7 adds 2.
                                for (BramevanBasket basket : baskets) {
                                    int current = total.intValue();
                                    Number quantity = basket.getQuantity();
                                    total = quantity != null ? quantity.intValue() + current : current + 1;
                                }
                                this.totalQuantity = total.intValue();
                            }
                        }
                    }
                    break;
                }
                case TaldeTec: {
                    // The three TaldeTec groups are shown up front, whether or not the response is
                    // present.
                    ViewUtils.show(summaryBinding.clTaldeTec);
                    ViewUtils.show(summaryBinding.clBottomTaldeTec);
                    ViewUtils.show(summaryBinding.clTaldeTecSummary);
                    TaldeTecTransactionResponse taldeTecTransaction = summary.taldeTecTransactionResponse;
                    if (taldeTecTransaction != null) {
                        String transactionTrx = taldeTecTransaction.getTrx();
                        if (transactionTrx != null) {
                            this.trx = transactionTrx;
                        }
                    }
                    // Overrides the generic title set before the switch.
                    summaryBinding.paymentTitle.setText(StringResources.getString(R.string.label_taldetec_payment_success_title));
                    summaryBinding.tvTaldeTecProductsTitle.setText(StringResources.getString(R.string.label_taldetec_payment_success_will_be_delivered_products_text));
                    summaryBinding.tvTaldeTecOrderTitle.setText(StringResources.getString(R.string.label_taldetec_payment_success_order_info_text));
                    TextView stationTitle = summaryBinding.tvTaldeTecStationTitle;
                    String station = summary.station;
                    if (station != null) {
                        stationTitle.setText(station);
                        stationTitle.setVisibility(View.VISIBLE);
                    } else {
                        stationTitle.setVisibility(View.GONE);
                    }

                    TextView purchaseDateText = summaryBinding.tvTaldeTecPurchaseDateText;
                    String updateDate = summary.updateDate;
                    if (updateDate != null) {
                        Date date = DateUtils.parseDate(updateDate);
                        // As in the Market and Fuel branch, an unparseable date leaves the view
                        // visible with null text.
                        purchaseDateText.setText(date != null ? DateUtils.formatWithPattern(date, "dd MMMM yyyy, EEEE / HH:mm") : null);
                        purchaseDateText.setVisibility(View.VISIBLE);
                    } else {
                        purchaseDateText.setVisibility(View.GONE);
                    }

                    TaldeTecTransactionResponse taldeTecResponse = summary.taldeTecTransactionResponse;
                    // Every field below depends on the response; without it none of these views is
                    // shown or hidden here, though the full name row further down is still
                    // handled.
                    if (taldeTecResponse != null) {
                        String transactionTaniTrx = taldeTecResponse.getTaniTrx();
                        if (transactionTaniTrx != null) {
                            this.taniTrx = transactionTaniTrx;
                        }
                        Number orderId = taldeTecResponse.getId();
                        if (orderId != null) {
                            this.id = orderId.intValue();
                        }

                        TextView totalAmountText = summaryBinding.tvTaldeTecTotalAmountText;
                        Number grandTotal = taldeTecResponse.getGrandTotal();
                        // The amount title and value are toggled together, depending on
                        // grandTotal.
                        if (grandTotal != null) {
                            double grandTotalValue = grandTotal.doubleValue();
                            tw.h_2[] priceArgs = new tw.h_2[1];
                            String price = CurrencyFormatter.formatNumber(grandTotalValue);
                            priceArgs[0] = new tw.h_2<>("price", price);
                            totalAmountText.setText(StringResources.getString(R.string.label_payment_fill_price_value, priceArgs));
                            ViewUtils.show(totalAmountText);
                            TextView totalAmountTitle = summaryBinding.tvTaldeTecTotalAmountTitle;
                            ViewUtils.show(totalAmountTitle);
                            totalAmountTitle.setText(StringResources.getString(R.string.label_bramevan_paymentsuccess_totalAmount_text));
                        } else {
                            ViewUtils.hide(totalAmountText);
                            ViewUtils.hide(summaryBinding.tvTaldeTecTotalAmountTitle);
                        }

                        ArrayList<PreInitBasket> basket = taldeTecResponse.getBasket();
                        // A missing basket leaves the product list without a new adapter.
                        if (basket != null) {
                            summaryBinding.tvTaldeTecProductsList.setAdapter(new PreInitBasketAdapter(basket));
                        }

                        TextView plateText = summaryBinding.tvTaldeTecPlateText;
                        String plateNumber = taldeTecResponse.getPlateNumber();
                        if (plateNumber != null) {
                            plateText.setText(plateNumber);
                            ViewUtils.show(plateText);
                            TextView plateTitle = summaryBinding.tvTaldeTecPlateTitle;
                            ViewUtils.show(plateTitle);
                            plateTitle.setText(StringResources.getString(R.string.label_plate_text));
                        } else {
                            ViewUtils.hide(plateText);
                            ViewUtils.hide(summaryBinding.tvTaldeTecPlateTitle);
                        }

                        TextView receiveDateText = summaryBinding.tvTaldeTecReceiveDateText;
                        String deliveryDate = taldeTecResponse.getDeliveryDate();
                        if (deliveryDate != null) {
                            Date date = DateUtils.parseDate(deliveryDate);
                            // When the delivery date cannot be parsed, no text is set, yet the
                            // text and its title are still shown below.
                            if (date != null) {
                                String day = DateUtils.formatDate(date);
                                String deliveryStarts = taldeTecResponse.getDeliveryStarts();
                                // Without both ends of the delivery window only the day is shown.
                                boolean hasTimeRange = false;
                                if (deliveryStarts != null) {
                                    // This text is always replaced: with starts and ends both
                                    // present it becomes the day, the formatted start, a dash and
                                    // the formatted end; otherwise the day alone is set below.
                                    receiveDateText.setText(day + " " + DateUtils.formatTime(deliveryStarts));
                                    String deliveryEnds = taldeTecResponse.getDeliveryEnds();
                                    if (deliveryEnds != null) {
                                        receiveDateText.setText(day + " " + DateUtils.formatTime(deliveryStarts) + " - " + DateUtils.formatTime(deliveryEnds));
                                        hasTimeRange = true;
                                    }
                                }
                                if (!hasTimeRange) {
                                    receiveDateText.setText(day);
                                }
                            }
                            ViewUtils.show(receiveDateText);
                            TextView receiveDateTitle = summaryBinding.tvTaldeTecReceiveDateTitle;
                            ViewUtils.show(receiveDateTitle);
                            receiveDateTitle.setText(StringResources.getString(R.string.label_taldetec_purchase_delivery_date));
                        } else {
                            ViewUtils.hide(receiveDateText);
                            ViewUtils.hide(summaryBinding.tvTaldeTecReceiveDateTitle);
                        }

                        TextView phoneText = summaryBinding.tvTaldeTecPhoneText;
                        String phoneNumber = taldeTecResponse.getPhoneNumber();
                        if (phoneNumber != null) {
                            phoneText.setText(phoneNumber);
                            ViewUtils.show(phoneText);
                            TextView phoneTitle = summaryBinding.tvTaldeTecPhoneTitle;
                            ViewUtils.show(phoneTitle);
                            phoneTitle.setText(StringResources.getString(R.string.label_taldetec_payment_success_phone_text));
                        } else {
                            ViewUtils.hide(phoneText);
                            ViewUtils.hide(summaryBinding.tvTaldeTecPhoneTitle);
                        }
                    }

                    TextView fullNameText = summaryBinding.tvTaldeTecFullNameText;
                    AuthManager.Companion authCompanion = AuthManager.Companion;
                    // AuthManager.member is read once for each name, and the row shows only when
                    // the member and both first and last name are present, so a missing last name
                    // hides the whole row.
                    MemberResponse member = AuthManager.member;
                    String firstName;
                    MemberResponse currentMember;
                    String lastName;
                    if (member != null && (firstName = member.getFirstName()) != null
                            && (currentMember = AuthManager.member) != null && (lastName = currentMember.getLastName()) != null) {
                        fullNameText.setText(firstName + " " + lastName);
                        ViewUtils.show(fullNameText);
                        TextView fullNameTitle = summaryBinding.tvTaldeTecFullNameTitle;
                        ViewUtils.show(fullNameTitle);
                        fullNameTitle.setText(StringResources.getString(R.string.label_taldetec_payment_success_full_name_text));
                    } else {
                        ViewUtils.hide(fullNameText);
                        ViewUtils.hide(summaryBinding.tvTaldeTecFullNameTitle);
                    }
                    break;
                }
                // NONE and any type without its own case leave at once through navigateBack, which
                // for such types closes the modal or forwards back to the activity.
                default:
                    navigateBack();
                    break;
            }
        }

        // This first read of the lazy property creates the PriceStore, so the factory must be set
        // by now; it runs even when summary is null or navigateBack was just called.
        PriceStore viewModel = (PriceStore) this.paymentSucccessViewModel.getValue();
        observeProgressState$app_storeRelease(viewModel.getProgressState());
        io.reactivex.rxjava3.disposables.Disposable subscription = kw.a_2.c(viewModel.stateSubject().h(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), VoidOrderErrorHandler.INSTANCE,
                new PaymentSuccessResultHandler(this), 2);
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = getDisposable$app_storeRelease();
        // The subscription is handed to the base class CompositeDisposable instead of being kept
        // in a field of this class.
        compositeDisposable.add(subscription);
    }

    /**
     * Static accessor for code outside this class; reading it creates the PriceStore on first use,
     * with the same attached-activity requirement as the initializer.
     */
    public static final PriceStore _access$getPaymentSucccessViewModel(PaymentSuccessFragment fragment) {
        return (PriceStore) fragment.paymentSucccessViewModel.getValue();
    }

    public static final class Companion {}

}
