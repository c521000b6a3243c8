/*
 * Binds the QR landing layout from R.layout.fragment_drive_thru_qr_landing. inflate builds the
 * tree, and bind verifies each required child by id and constructs the object. Any absent view
 * aborts binding with a NullPointerException naming its id. Two aligner views are checked for
 * presence only, while the close icon, Lottie animation, read-QR button and info text become
 * fields.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norsavio.R;
import com.norsavio.core.view.OpetButton;

import views.ViewFinder;

public final class FragmentTaldeTecQrLandingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Set from clAligner, which bind takes from the root itself, so this field and rootView refer
     * to the same layout.
     */
    public final ConstraintLayout alignerLayout;

    public final ImageView closeIcon;

    public final LottieAnimationView lottieView;

    public final OpetButton readQrButton;

    public final TextView infoText;

    /**
     * bind passes the root twice, once as rootView and once as clAligner.
     */
    public FragmentTaldeTecQrLandingBinding(ConstraintLayout rootView,
            ConstraintLayout clAligner, ImageView ivClose,
            LottieAnimationView lottieView, OpetButton obtnReadQr,
            TextView tvInfo) {
        this.rootView = rootView;
        this.alignerLayout = clAligner;
        this.closeIcon = ivClose;
        this.lottieView = lottieView;
        this.readQrButton = obtnReadQr;
        this.infoText = tvInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTaldeTecQrLandingBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTaldeTecQrLandingBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root, which bind
        // requires; parent only supplies LayoutParams, and addView needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_drive_thru_qr_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaldeTecQrLandingBinding bind(View rootView) {
        int id;
        missingId: {
            // aligner_bottom and aligner_header_bottom must exist for binding to succeed, but only
            // their presence is checked.
            id = R.id.aligner_bottom;
            View alignerBottom = ViewFinder.findViewById(rootView, id);
            if (alignerBottom == null) {
                break missingId;
            }

            id = R.id.aligner_header_bottom;
            View alignerHeaderBottom = ViewFinder.findViewById(rootView, id);
            if (alignerHeaderBottom == null) {
                break missingId;
            }

            // This root cast follows the two aligner checks, so a missing aligner is reported
            // before a wrong root type could throw ClassCastException.
            ConstraintLayout clAligner = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewFinder.findViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.obtn_read_qr;
            OpetButton obtnReadQr = (OpetButton) ViewFinder.findViewById(rootView, id);
            if (obtnReadQr == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // rootView is cast again for the first argument; both casts yield the same object.
            return new FragmentTaldeTecQrLandingBinding((ConstraintLayout) rootView, clAligner,
                    ivClose, lottieView, obtnReadQr, tvInfo);
        }
        // For example, a missing lottie_view yields a message ending in id/lottie_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
