/*
 * Drives the fuel calculator screen. When the view is created it styles the labels, buttons and
 * header, attaches validation and formatting to the inputs, registers observers on the view
 * model's province, district and consumption states, and starts the province request. The static
 * _access$ helpers take the fragment as an argument: two turn response lists into items for the
 * province and town pickers, and one rebuilds the price cards from a consumption result. The reset
 * branch of onClick clears every input and hides the cards. The view model is resolved lazily
 * through viewModelFactory, which must be assigned before onViewCreated first reads it.
 */
package com.norsavio.features.calculation.presentation;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.calculation.InputCapturedListener;
import app.calculation.CalculationDistrictsHandler;
import app.calculation.CalculationFuelCardHandler;
import app.calculation.CalculationProvincesHandler;
import app.calculation.CalculationNavigationListener;
import app.calculation.PrimaryButtonTextStyler;
import app.calculation.SecondaryButtonStyler;
import app.calculation.TitleTextStyler;

import app.ui.handlers.ViewActionListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.dratelix.data.model.FuelConsumptionResponse;
import com.dratelix.data.model.FuelPriceDistrictResponse;
import com.dratelix.data.model.FuelPriceProvinceResponse;
import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.databinding.FragmentCalculationBinding;
import com.norsavio.features.calculation.domain.viewmodel.CalculationViewModel;
import com.norsavio.features.calculation.domain.viewmodel.ProvincesResultHandler;
import com.norsavio.features.calculation.domain.viewmodel.ProvincesSuccessHandler;

import districtlisteners.DepartureDistrictSelectedListener;
import districtlisteners.DestinationDistrictSelectedListener;

import app.calculation.model.FuelType;

import app.fuel.AverageFuelConsumptionCardItem;
import app.fuel.FuelConsumptionAdapter;

import kotlin.jvm.functions.Function0;

import app.campaign3.FragmentClickListener;

import inputmask.FormattedInputWatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import lambdas.PropertyReference;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.features.FragmentLiveDataObserver;
import observers.ProvincesStateObserver;
import app.features.RequestObserver;

import posting.ScrollViewPostRunnable;

import provincelisteners.DepartureProvinceSelectedListener;
import provincelisteners.DestinationProvinceSelectedListener;

import kotlin.reflect.KProperty;

import app.evroren.RxSubscribers;

import io.reactivex.rxjava3.schedulers.Schedulers;

import services.ServiceLocator;

import app.ui.GridSpacingItemDecoration;
import app.ui.ItemModel;

import app.imageloading.ColorUtils;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import validation.RequiredValidation;
import validation.SelectionValidation;

/**
 * Acts as both the fragment and the click listener for the two fuel radio buttons. onClick maps
 * their ids to a FuelType and also handles the view_secondary id, which resets the form.
 */
public final class CalculationFragment extends Hilt_CalculationFragment implements View.OnClickListener {

    public static final Companion COMPANION;
    /**
     * Holds the single property reference that getBinding passes as the key when it reads the
     * binding delegate.
     */
    public static final KProperty<Object>[] PROPERTIES;
    /**
     * The binding is created on demand from the current view by CalculationBindingFactory, so it
     * can be read only while the fragment has a view, because requireView throws otherwise.
     */
    public final ViewBindingProperty viewBinding = (ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new CalculationBindingFactory());
    /**
     * Must be assigned before first use; getViewModelFactory throws an
     * UninitializedPropertyAccessException while it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until the first consumption result builds the cards. The field outlives view
     * recreation, so onViewCreated reattaches it to the new RecyclerView.
     */
    public FuelConsumptionAdapter adapter;
    /**
     * Items for the result cards: cleared and refilled with zero to two entries for each
     * consumption result, and cleared again when the cards are hidden.
     */
    public final ArrayList<AverageFuelConsumptionCardItem> cardItems;
    /**
     * Picks which town picker fillDistricts fills: true targets the departure picker, false the
     * destination picker. Nothing in this class changes it after construction.
     */
    public boolean isDeparture;
    /**
     * Starts as Gasoline, which matches the radio button that onViewCreated checks by default.
     */
    public FuelType fuelType;
    /**
     * Set from the ARG_PAGE_TITLE argument in onCreate and stays null when that argument is
     * absent.
     */
    public String pageTitle;
    /**
     * Defers creating the view model until getViewModel is first called.
     */
    public final Lazy viewModelLazy;

    static {
        KProperty[] properties = new KProperty[]{
            new PropertyReference(CalculationFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentCalculationBinding;")
        };
        PROPERTIES = properties;
        COMPANION = new Companion();
    }

    /**
     * Hands a ThemeProvider instance to the Hilt base, then sets the defaults: departure mode and
     * gasoline.
     */
    public CalculationFragment() {
        super(new androidx.navigation.c_2());
        this.viewModelLazy = LazyKt.lazy(new CalculationFragment.ViewModelInitializer());
        this.cardItems = new ArrayList<>();
        this.isDeparture = true;
        this.fuelType = FuelType.Gasoline;
    }

    /**
     * Converts district responses into picker items and loads them into the town picker that
     * isDeparture selects, with -1 passed so that no index is preselected. A response with a null
     * code throws at checkNotNull, while a null name becomes an empty label; for example, code
     * "A1" with a null name gives ItemModel("A1", "").
     */
    public static final void _access$fillDistricts(CalculationFragment fragment, ArrayList list) {
        // The argument is an ArrayList, so this returns its actual size and the item list is
        // allocated once at that length.
        int size = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList<ItemModel> items = new ArrayList<>(size);
        for (FuelPriceDistrictResponse response : (ArrayList<FuelPriceDistrictResponse>) list) {
            String id = response.getCode();
            Intrinsics.checkNotNull(id);
            String name = response.getName();
            if (name == null) {
                name = "";
            }
            items.add(new ItemModel(id, name));
        }
        FragmentCalculationBinding binding = fragment.getBinding();
        if (fragment.isDeparture) {
            binding.departureTownPicker.setItemsWithTitle(StringResources.getString(R.string.placeholder_profileupdate_selectDistrict), items, -1,
                    new DepartureDistrictSelectedListener(binding, 18));
        } else {
            binding.destinationTownPicker.setItemsWithTitle(StringResources.getString(R.string.placeholder_profileupdate_selectDistrict), items, -1,
                    new DestinationDistrictSelectedListener(binding, 11));
        }
    }

    /**
     * Builds one item list from the provinces and gives that same list to both province pickers.
     * Each picker starts with index -1 and gets its own selection listener that receives this
     * fragment and the binding.
     */
    public static final void _access$fillProvinces(CalculationFragment fragment, ArrayList list) {
        ArrayList<ItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (FuelPriceProvinceResponse response : (ArrayList<FuelPriceProvinceResponse>) list) {
            // The code is converted to text with String.valueOf, and a null name becomes an empty
            // label on the next line.
            String id = String.valueOf(response.getCode());
            String name = response.getName();
            items.add(new ItemModel(id, name == null ? "" : name));
        }
        FragmentCalculationBinding binding = fragment.getBinding();
        binding.departureProvincePicker.setItemsWithTitle(StringResources.getString(R.string.placeholder_profileupdate_selectProvince), items, -1,
                new DepartureProvinceSelectedListener(fragment, binding, 4));
        binding.pickerDestinationProvince.setItemsWithTitle(StringResources.getString(R.string.placeholder_profileupdate_selectProvince), items, -1,
                new DestinationProvinceSelectedListener(fragment, binding, 8));
    }

    /**
     * Rebuilds the result cards from a consumption response: the per-kilometre price first, then
     * the total price, each added only when its value is not null. With a per-km value of 1.5 and
     * a null total, exactly one card is shown. When both are null the list is empty, but the
     * RecyclerView is still made visible.
     */
    public static final void _access$initAverageFuelConsumptionCard(CalculationFragment fragment,
            FuelConsumptionResponse response) {
        FragmentCalculationBinding binding = fragment.getBinding();
        // Clearing first means each response replaces the previous cards instead of adding to
        // them.
        fragment.cardItems.clear();
        Number pricePerKm = response.getAverageConsumptionPerKm();
        if (pricePerKm != null) {
            double value = pricePerKm.doubleValue();
            fragment.cardItems.add(new AverageFuelConsumptionCardItem(NumberFormatUtils.formatPrice(value, false),
                    StringResources.getString(R.string.label_prileza_priceunit_text),
                    StringResources.getString(R.string.label_fuelpriceperkm_text)));
        }
        Number totalPrice = response.getTotalConsumption();
        if (totalPrice != null) {
            double value = totalPrice.doubleValue();
            fragment.cardItems.add(new AverageFuelConsumptionCardItem(NumberFormatUtils.formatPrice(value, false),
                    StringResources.getString(R.string.label_prileza_priceunit_text),
                    StringResources.getString(R.string.label_totalfuelprice_text)));
        }
        // A new adapter is built for every result and kept in the field so that
        // hideAverageFuelConsumptionCard and onViewCreated can reach it later; setting it replaces
        // any earlier adapter on the list.
        FuelConsumptionAdapter cardAdapter = fragment.adapter = new FuelConsumptionAdapter(fragment.cardItems, new CalculationNavigationListener(fragment));
        binding.averageFuelConsumptionView.setAdapter(cardAdapter);
        binding.averageFuelConsumptionView.setVisibility(View.VISIBLE);
        // The runnable is posted, so it runs later on the view's message queue instead of inside
        // this method.
        binding.scrollView.post(new ScrollViewPostRunnable(binding, 9));
    }

    /**
     * Reads the binding through the delegate, using PROPERTIES[0] as the property key; this fails
     * when called while the fragment has no view.
     */
    public final FragmentCalculationBinding getBinding() {
        return (FragmentCalculationBinding) this.viewBinding.getValue(this, PROPERTIES[0]);
    }

    public final CalculationViewModel getViewModel() {
        return (CalculationViewModel) this.viewModelLazy.getValue();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return null after it is
     * never reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
    }

    /**
     * Empties the card items and notifies the current adapter, if there is one, before hiding the
     * list. Calling it before any result has arrived only hides the view.
     */
    public final void hideAverageFuelConsumptionCard() {
        FragmentCalculationBinding binding = this.getBinding();
        this.cardItems.clear();
        RecyclerView.Adapter cardAdapter = this.adapter;
        if (cardAdapter != null) {
            cardAdapter.notifyDataSetChanged();
        }

        binding.averageFuelConsumptionView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The click is reported through AppConnectInternal before the null check, so it is
        // reported on every call, including one with a null view.
        AppConnectInternal.collectButtonClickEvent(view);
        if (view != null) {
            switch (view.getId()) {
                case R.id.rb_diesel:
                    this.fuelType = FuelType.Diesel;
                    break;
                case R.id.rb_gasoline:
                    this.fuelType = FuelType.Gasoline;
                    break;
                // Reset action: hides the cards, sets every picker to the item id "-1", disables
                // both town pickers, clicks the gasoline radio button, clears the consumption
                // input and scrolls back to the top.
                case R.id.view_secondary:
                    FragmentCalculationBinding binding = this.getBinding();
                    this.hideAverageFuelConsumptionCard();
                    binding.pickerDestinationProvince.setSelectedItem("-1");
                    binding.destinationTownPicker.setSelectedItem("-1");
                    binding.destinationTownPicker.setEnabled(false);
                    binding.departureProvincePicker.setSelectedItem("-1");
                    binding.departureTownPicker.setSelectedItem("-1");
                    binding.departureTownPicker.setEnabled(false);
                    // performClick also calls the button's click listener, which onViewCreated set
                    // to this fragment, so onClick is entered again for that button.
                    binding.gasolineRadioButton.performClick();
                    binding.averageFuelConsumptionInput.setText((CharSequence) null);
                    binding.scrollView.scrollTo(0, 0);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // Absent arguments or a missing key leave pageTitle unchanged.
            String title = args.getString("ARG_PAGE_TITLE");
            if (title != null) {
                this.pageTitle = title;
            }
        }

        this.skipApplyLightStatusBar();
        this.skipApplyStatusBarPadding();
    }

    @Override
    public void onDestroyView() {
        // Clears this fragment's ViewModelStore each time the view is destroyed, before the base
        // class does its own teardown.
        this.getViewModelStore().clear();
        super.onDestroyView();
    }

    @Override
    public void onShowProgress() {
        super.onShowProgress();
        // Each time progress is shown, the soft keyboard is hidden as well.
        this.hideSoftInput$app_storeRelease();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalculationViewModel viewModel = this.getViewModel();
        // The observers below are tied to the view lifecycle owner, so they are removed when the
        // view is destroyed and registered again on the next onViewCreated.
        this.observeProgressState$app_storeRelease(viewModel.getProgressState());
        viewModel.getProvincesState().observe(this.getViewLifecycleOwner(), new ProvincesStateObserver(new CalculationProvincesHandler(this), 2));
        viewModel.getDistrictsState().observe(this.getViewLifecycleOwner(), new FragmentLiveDataObserver(new CalculationDistrictsHandler(this), 7));
        // Consumption state changes go to a CalculationFuelCardHandler built with this fragment.
        viewModel.getConsumptionState().observe(this.getViewLifecycleOwner(), new RequestObserver(new CalculationFuelCardHandler(this), 3));
        // The province request runs on the io scheduler, answers on the main thread and is started
        // again each time the view is created. The observers above are registered before it.
        RxSubscribers.subscribe(viewModel.bindLifecycle(viewModel.getPrileZaProvinces().fetchProvinces().toObservable(), Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new ProvincesSuccessHandler(viewModel), new ProvincesResultHandler(viewModel));
        FragmentCalculationBinding binding = this.getBinding();
        ImageView backgroundView = binding.backgroundView;
        Context hostContext = this.requireContext();
        // Rounds the outline of the background image using the default corner radius dimension.
        ViewUtils.setRoundedOutline(backgroundView, hostContext.getResources().getDimension(R.dimen.radius_default));
        binding.textDescription.setText(StringResources.getString(R.string.label_fuelcalculator_description_text));
        binding.textAverageFuelConsumption.setText(StringResources.getString(R.string.label_averagefuelconsumptionofcar_text));
        binding.textStartingPoint.setText(StringResources.getString(R.string.label_startingpoint_text));
        binding.textDestinationPoint.setText(StringResources.getString(R.string.label_destinationpoint_text));
        binding.textFuelType.setText(StringResources.getString(R.string.label_fuelcalculator_fueltype_text));
        TextView unitTextView = binding.textAverageFuelConsumptionUnit;
        unitTextView.setText(StringResources.getString(R.string.placeholder_averagefuelconsumptionright_text));
        Context unitContext = unitTextView.getContext();
        // regularTypeface is passed to ServiceLocator.applyTypeface below, together with the unit
        // label.
        Typeface regularTypeface = androidx.recyclerview.widget.g.e(unitContext, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_bold_italic,
                        androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_bold,
                                androidx.activity.k.d(unitContext, R.string.path_source_opet_mobile, unitContext.getAssets(),
                                        "createFromAsset(...)"),
                                "createFromAsset(...)"),
                        "createFromAsset(...)"),
                "createFromAsset(...)");
        ServiceLocator.applyTypeface(unitContext, R.string.path_source_sans_pro_semi_bold_italic,
                androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_semi_bold,
                        androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_light_italic,
                                androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_light,
                                        androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_italic,
                                                androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_extra_light_italic,
                                                        androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_extra_light,
                                                                androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_black_italic,
                                                                        androidx.activity.k.d(unitContext, R.string.path_source_sans_pro_black, unitContext.getAssets(),
                                                                                "createFromAsset(...)"),
                                                                        "createFromAsset(...)"),
                                                                "createFromAsset(...)"),
                                                        "createFromAsset(...)"),
                                                "createFromAsset(...)"),
                                        "createFromAsset(...)"),
                                "createFromAsset(...)"),
                        "createFromAsset(...)"),
                "createFromAsset(...)", unitTextView, regularTypeface);
        RadioButton gasolineRadioButton = binding.gasolineRadioButton;
        gasolineRadioButton.setText(StringResources.getString(R.string.label_gasoline_text));
        Context context = gasolineRadioButton.getContext();
        Typeface gasolineTypeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic,
                        androidx.activity.k.d(context, R.string.path_source_sans_pro_bold,
                                androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(),
                                        "createFromAsset(...)"),
                                "createFromAsset(...)"),
                        "createFromAsset(...)"),
                "createFromAsset(...)");
        Typeface.createFromAsset(
                androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold,
                        androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic,
                                androidx.activity.k.d(context, R.string.path_source_sans_pro_light,
                                        androidx.activity.k.d(context, R.string.path_source_sans_pro_italic,
                                                androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                                                        androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light,
                                                                androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic,
                                                                        androidx.activity.k.d(context, R.string.path_source_sans_pro_black, context.getAssets(),
                                                                                "createFromAsset(...)"),
                                                                        "createFromAsset(...)"),
                                                                "createFromAsset(...)"),
                                                        "createFromAsset(...)"),
                                                "createFromAsset(...)"),
                                        "createFromAsset(...)"),
                                "createFromAsset(...)"),
                        "createFromAsset(...)"),
                context.getString(R.string.path_source_sans_pro_semi_bold_italic));
        // The typeface set on the gasoline button is the one computed into gasolineTypeface above.
        gasolineRadioButton.setTypeface(gasolineTypeface);
        // Both radio buttons report to onClick, which records the fuel type from the clicked id.
        gasolineRadioButton.setOnClickListener(this);
        // Checked by default so the screen agrees with the initial fuelType of Gasoline.
        gasolineRadioButton.setChecked(true);
        RadioButton dieselRadioButton = binding.rbDiesel;
        dieselRadioButton.setText(StringResources.getString(R.string.label_diesel_text));
        Context dieselContext = dieselRadioButton.getContext();
        Typeface dieselTypeface = androidx.recyclerview.widget.g.e(dieselContext, R.string.path_source_sans_pro_regular,
                androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_bold_italic,
                        androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_bold,
                                androidx.activity.k.d(dieselContext, R.string.path_source_opet_mobile, dieselContext.getAssets(),
                                        "createFromAsset(...)"),
                                "createFromAsset(...)"),
                        "createFromAsset(...)"),
                "createFromAsset(...)");
        Typeface.createFromAsset(
                androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_semi_bold,
                        androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_light_italic,
                                androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_light,
                                        androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_italic,
                                                androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_extra_light_italic,
                                                        androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_extra_light,
                                                                androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_black_italic,
                                                                        androidx.activity.k.d(dieselContext, R.string.path_source_sans_pro_black, dieselContext.getAssets(),
                                                                                "createFromAsset(...)"),
                                                                        "createFromAsset(...)"),
                                                                "createFromAsset(...)"),
                                                        "createFromAsset(...)"),
                                                "createFromAsset(...)"),
                                        "createFromAsset(...)"),
                                "createFromAsset(...)"),
                        "createFromAsset(...)"),
                dieselContext.getString(R.string.path_source_sans_pro_semi_bold_italic));
        dieselRadioButton.setTypeface(dieselTypeface);
        dieselRadioButton.setOnClickListener(this);
        SingleLineInputView averageFuelConsumptionInput = binding.averageFuelConsumptionInput;
        averageFuelConsumptionInput.setHint("");
        ErrorToolTip tooltip = binding.tooltipAverageFuelConsumption;
        // Validation errors for the consumption field show in its tooltip, and the
        // RequiredValidation added next fails when the field is empty.
        averageFuelConsumptionInput.setErrorView(tooltip);
        averageFuelConsumptionInput.getValidations().add(new RequiredValidation(StringResources.getString(R.string.validation_calculation_averagefuelconsumption_required_message)));
        averageFuelConsumptionInput.setInputType(3);
        String acceptedDigits = "0123456789.,";
        // Only digits, '.' and ',' can be typed, so either decimal separator is accepted.
        DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance(acceptedDigits);
        binding.averageFuelConsumptionInput.setKeyListener(digitsKeyListener);
        InputCapturedListener valueListener = new InputCapturedListener(averageFuelConsumptionInput);
        EmptyList noFormats = EmptyList.INSTANCE;
        // The watcher is registered below as both the text-change listener and the focus listener
        // of the consumption field, with the InputCapturedListener given as its last argument.
        FormattedInputWatcher inputWatcher = new FormattedInputWatcher("[0][---]{,}[0]", noFormats, noFormats, 1, true, false,
                averageFuelConsumptionInput, null, valueListener);
        averageFuelConsumptionInput.addTextChangedListener(inputWatcher);
        averageFuelConsumptionInput.setOnFocusChangeListener(inputWatcher);
        ListPicker departureProvincePicker = binding.departureProvincePicker;
        departureProvincePicker.setErrorView(binding.tooltipDepartureProvince);
        // Each province picker gets a SelectionValidation that uses the select-province text as
        // its message, and shows its errors in its own tooltip.
        departureProvincePicker.getValidations().add(new SelectionValidation(StringResources.getString(R.string.placeholder_profileupdate_selectProvince)));
        // Town pickers start disabled; the reset branch of onClick disables them again, and
        // nothing in this class enables them.
        binding.departureTownPicker.setEnabled(false);
        ListPicker destinationProvincePicker = binding.pickerDestinationProvince;
        tooltip = binding.tooltipDestinationProvince;
        destinationProvincePicker.setErrorView(tooltip);
        destinationProvincePicker.getValidations().add(new SelectionValidation(StringResources.getString(R.string.placeholder_profileupdate_selectProvince)));
        binding.destinationTownPicker.setEnabled(false);
        // The result list starts hidden even when the loop below reattaches an adapter from an
        // earlier view. In this class only initAverageFuelConsumptionCard shows it again.
        binding.averageFuelConsumptionView.setVisibility(View.GONE);
        RecyclerView averageFuelConsumptionView = binding.averageFuelConsumptionView;
        averageFuelConsumptionView.setHasFixedSize(true);
        // A two-column grid with matching spacing, so the two possible cards sit side by side.
        averageFuelConsumptionView.addItemDecoration(new GridSpacingItemDecoration(averageFuelConsumptionView.getResources().getDimensionPixelSize(R.dimen.spacing_component_2x), 2));
        averageFuelConsumptionView.setLayoutManager(new GridLayoutManager(averageFuelConsumptionView.getContext(), 2));
        // Reattaches the adapter kept from an earlier view, so a recreated view reuses the cards
        // already built.
        FuelConsumptionAdapter adapter = this.adapter;
        if (adapter != null) {
            averageFuelConsumptionView.setAdapter(adapter);
        }

        OpetButton calculateButton = this.getBinding().buttonCalculate;
        calculateButton.setText(StringResources.getString(R.string.button_calculate_title));
        // The calculate button hands its clicks to a ViewActionListener built with this fragment.
        calculateButton.setOnClickListener(new ViewActionListener(this, 1));
        SecondaryHeaderBar header = this.getBinding().headerBar;
        Context context1 = header.getContext();
        // White is used for the title, back button and secondary view, on a transparent header
        // background.
        int whiteColor = ColorUtils.getColor(R.color.color_white, context1);
        View headerRoot = header.getBinding().getRoot();
        Context context2 = header.getContext();
        headerRoot.setBackgroundColor(ColorUtils.getColor(R.color.color_transparent, context2));
        header.withPageTitle(new TitleTextStyler(whiteColor, this));
        header.setOnClickListener(new FragmentClickListener(this, 2));
        header.withBackButton(new PrimaryButtonTextStyler(whiteColor));
        header.withSecondaryView(new SecondaryButtonStyler(whiteColor, this));
        ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
        // Adds the status bar height as a top margin to the header's layout params, then applies
        // them again.
        ViewUtils.addTopMargin(layoutParams, this.getStatusBarHeight());
        header.setLayoutParams(layoutParams);
        FragmentCalculationBinding constraintBinding = this.getBinding();
        // The collapsed and expanded constraint sets of the motion layout get the same top margin,
        // so applying either state keeps the header below the status bar. A missing constraint set
        // is skipped.
        androidx.constraintlayout.widget.ConstraintSet constraintSet = constraintBinding.motionLayout.getConstraintSet(R.id.collapsed);
        if (constraintSet != null) {
            constraintSet.setMargin(constraintBinding.headerBar.getId(), androidx.constraintlayout.widget.ConstraintSet.TOP, this.getStatusBarHeight());
        }

        constraintSet = constraintBinding.motionLayout.getConstraintSet(R.id.expanded);
        if (constraintSet != null) {
            constraintSet.setMargin(constraintBinding.headerBar.getId(), androidx.constraintlayout.widget.ConstraintSet.TOP, this.getStatusBarHeight());
        }

    }

    public static final class Companion { }

    /**
     * Lazy initializer for viewModelLazy: builds a ViewModelProvider on this fragment with the
     * assigned factory, so the view model is held in this fragment's ViewModelStore.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            CalculationFragment fragment = CalculationFragment.this;
            ViewModelProvider.Factory factory = fragment.getViewModelFactory();
            return (CalculationViewModel) (new ViewModelProvider(fragment, factory)).get(CalculationViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }
    }
}
