/*
 * Shows an order pin and a button to the user's orders. onCreate takes the pin from the argument
 * bundle, falling back to TaldeTecOrderDetailFragment.orderPin when the key is absent.
 * onViewCreated then gets the binding from the delegate built with BindingFactory and fills in the
 * pin, the texts and the click handler. In a ModalActivity, back press goes to JalveVelScreen.
 */
package com.norsavio.features.taldetec.qr.presentation;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.databinding.FragmentTaldeTecQrPinBinding;
import com.norsavio.features.ModalActivity;
import com.norsavio.features.taldetec.landing.presentation.JalveVelScreen;
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment;

import app.taldetec.qr.QrPinClickHandler;

import kotlin.reflect.KProperty;

import runtime.PropertyReference;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

public final class TaldeTecQRPinFragment extends Hilt_TaldeTecQRPinFragment {
    public static final Companion Companion;
    /**
     * The single property reference passed to the binding delegate on getValue; the static block
     * fills it in.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate;
    /**
     * Starts empty and stays empty when the fragment has no argument bundle.
     */
    public String pin;

    @Override
    public boolean backPressAvailable() {
        FragmentActivity activity = getActivity();
        // In a modal, back opens the drive-thru landing screen
        if (activity instanceof ModalActivity) {
            FragmentNavigationKt.navigateTo(this, new JalveVelScreen());
            // Returns false after navigating on its own; in any other activity it returns true.
            return false;
        }
        return true;
    }

    public static final class Companion {
    }

    public TaldeTecQRPinFragment() {
        super(new androidx.navigation.c_2());
        // The delegate binds lazily from the view through BindingFactory, so it can only be read
        // once the view exists.
        this.binding$delegate = (by.kirich1409.viewbindingdelegate.ViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
        this.pin = "";
    }

    @Override
    public void onCreate(Bundle bundle) {
        BaseBundle arguments;
        super.onCreate(bundle);
        // Without an argument bundle neither branch runs and the pin keeps its empty value.
        if (getArguments() != null && (arguments = getArguments()) != null) {
            String stringOrNull = arguments.getString("ARG_DRIVE_THRU_ORDER_PIN");
            if (stringOrNull != null) {
                this.pin = stringOrNull;
            } else {
                // No pin argument: fall back to the order detail fragment's pin
                this.pin = String.valueOf(TaldeTecOrderDetailFragment.orderPin);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Index 0 is the only entry, set in the static block.
        FragmentTaldeTecQrPinBinding binding = (FragmentTaldeTecQrPinBinding) this.binding$delegate.getValue(this, delegatedProperties[0]);
        binding.alignerLayout.setBackground(toDrawable$app_storeRelease(com.norsavio.R.color.color_white));
        binding.infoText.setText(StringResources.getString(com.norsavio.R.string.label_taldetec_pin_info_text));
        binding.pinText.setText(this.pin);
        TextView textView = binding.ordersButton;
        String string = StringResources.getString(com.norsavio.R.string.label_taldetec_landing_my_orders_title);
        // The title is upper-cased with the device's default locale.
        textView.setText(string.toUpperCase());
        // QrPinClickHandler gets this fragment and runs through a tracked click listener.
        ViewUtils.setOnClickTracked(textView, new QrPinClickHandler(this));
    }

    static {
        // One slot, because the binding is the class's only delegated property.
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference(TaldeTecQRPinFragment.class, "getBinding()Lcom/norsavio/databinding/FragmentTaldeTecQrPinBinding;");
        delegatedProperties = kPropertyArr;
        Companion = new Companion();
    }
}
