/*
 * Wraps the inflated fragment_login layout, rooted at a ConstraintLayout, and exposes the close
 * image, the two buttons, the username input, the message text and the username error tip. Both
 * inflate overloads end in bind. bind casts the root, then checks a fixed list of IDs in order,
 * and either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SingleLineInputView;
import com.norsavio.core.view.base.FontTextView;

import views.ViewFinder;

public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * closeImage holds img_close, loginButton holds obtn_login, and registerButton holds
     * obtn_register.
     */
    public final ImageView closeImage;

    public final OpetButton loginButton;

    public final OpetButton registerButton;

    /**
     * usernameInput is the view with ID oedt_username, typed as SingleLineInputView.
     */
    public final SingleLineInputView usernameInput;

    /**
     * messageText holds tv_message. The field names differ from the IDs only through the
     * constructor's mapping.
     */
    public final TextView messageText;

    public final ErrorToolTip tvUsernameErrorTip;

    /**
     * The constructor stores references in parameter order and adds no checks of its own.
     */
    public FragmentLoginBinding(ConstraintLayout rootView, ImageView imgClose, OpetButton obtnLogin,
            OpetButton obtnRegister, SingleLineInputView oedtUsername, TextView tvMessage,
            ErrorToolTip tvUsernameErrorTip) {
        this.rootView = rootView;
        this.closeImage = imgClose;
        this.loginButton = obtnLogin;
        this.registerButton = obtnRegister;
        this.usernameInput = oedtUsername;
        this.messageText = tvMessage;
        this.tvUsernameErrorTip = tvUsernameErrorTip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation without attaching. Attachment happens
     * separately and throws a NullPointerException if attachToParent is true while parent is null.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast first, so a root that is not a ConstraintLayout fails with
     * ClassCastException before any ID is checked. A found view of an unexpected class fails its
     * own cast the same way.
     */
    public static FragmentLoginBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            ConstraintLayout consLayout = (ConstraintLayout) rootView;
            // The guideline and the icon view checked next must exist but are not stored.
            id = R.id.guide_horizontal_25;
            Guideline guideHorizontal25 = (Guideline) ViewFinder.findView(rootView, id);
            if (guideHorizontal25 == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewFinder.findView(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_opet_icon;
            // This ID is expected to hold a FontTextView, not an ImageView. A view of any other
            // class there fails the cast with ClassCastException instead of the missing-view
            // NullPointerException.
            FontTextView imgOpetIcon = (FontTextView) ViewFinder.findView(rootView, id);
            if (imgOpetIcon == null) {
                break missingId;
            }
            id = R.id.obtn_login;
            OpetButton obtnLogin = (OpetButton) ViewFinder.findView(rootView, id);
            if (obtnLogin == null) {
                break missingId;
            }
            id = R.id.obtn_register;
            OpetButton obtnRegister = (OpetButton) ViewFinder.findView(rootView, id);
            if (obtnRegister == null) {
                break missingId;
            }
            id = R.id.oedt_username;
            SingleLineInputView oedtUsername = (SingleLineInputView) ViewFinder.findView(rootView, id);
            if (oedtUsername == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewFinder.findView(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_username_error_tip;
            ErrorToolTip tvUsernameErrorTip = (ErrorToolTip) ViewFinder.findView(rootView, id);
            if (tvUsernameErrorTip == null) {
                break missingId;
            }
            // The guideline and icon references are dropped here; only the six listed views are
            // kept beside the root.
            return new FragmentLoginBinding(consLayout, imgClose, obtnLogin, obtnRegister, 
                    oedtUsername, tvMessage, tvUsernameErrorTip);
        }
        // id still holds the failing lookup's ID. For example, if only tv_username_error_tip is
        // absent, every earlier check passes and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
