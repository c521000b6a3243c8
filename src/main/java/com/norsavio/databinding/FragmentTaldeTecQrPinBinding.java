/*
 * Binds the QR PIN layout from R.layout.fragment_drive_thru_qr_pin and exposes the orders button,
 * info text and PIN text. inflate builds the tree and passes it to bind, which checks each
 * required child in order and throws on the first missing one. The aligner_bottom view and the
 * iv_employee image must exist but are not stored.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;

import views.ViewFinder;

public final class FragmentTaldeTecQrPinBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Comes from clAligner, which bind sets to the root itself, so it is the same object as
     * rootView.
     */
    public final ConstraintLayout alignerLayout;

    public final OpetButton ordersButton;

    public final TextView infoText;

    public final TextView pinText;

    public FragmentTaldeTecQrPinBinding(ConstraintLayout rootView,
            ConstraintLayout clAligner, OpetButton obtnOrders,
            TextView tvInfo, TextView tvPin) {
        this.rootView = rootView;
        this.alignerLayout = clAligner;
        this.ordersButton = obtnOrders;
        this.infoText = tvInfo;
        this.pinText = tvPin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTaldeTecQrPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView fails with a NullPointerException
     * after inflation.
     */
    public static FragmentTaldeTecQrPinBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drive_thru_qr_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaldeTecQrPinBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.aligner_bottom;
            View alignerBottom = ViewFinder.findViewById(rootView, id);
            if (alignerBottom == null) {
                break missingId;
            }

            // The root cast runs after the aligner_bottom check, so a missing aligner is reported
            // before a wrong root type would throw ClassCastException.
            ConstraintLayout clAligner = (ConstraintLayout) rootView;

            // iv_employee is required; a layout without it cannot bind, even though no field
            // exposes it.
            id = R.id.iv_employee;
            ImageView ivEmployee = (ImageView) ViewFinder.findViewById(rootView, id);
            if (ivEmployee == null) {
                break missingId;
            }

            id = R.id.obtn_orders;
            OpetButton obtnOrders = (OpetButton) ViewFinder.findViewById(rootView, id);
            if (obtnOrders == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_pin;
            TextView tvPin = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvPin == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed.
            return new FragmentTaldeTecQrPinBinding((ConstraintLayout) rootView, clAligner,
                    obtnOrders, tvInfo, tvPin);
        }
        // id holds whichever lookup failed; for example, a missing tv_pin yields a message ending
        // in id/tv_pin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
