/*
 * Binds the views of the fragment_save_plate layout to final fields: a plate input, save button,
 * tooltip, message text and bottom view on a ConstraintLayout root. Both inflate overloads build
 * the tree and pass its root to bind. bind casts the root, then looks up each required ID in
 * order, throwing with the resource name of the first one missing.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SingleLineInputView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentSavePlateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID obtn_plate_save.
   */
  @NonNull
  public final OpetButton saveButton;

  @NonNull
  public final SingleLineInputView plateInput;

  /**
   * Holds the view with ID tooltip_message.
   */
  @NonNull
  public final ErrorToolTip messageTooltip;

  /**
   * Holds the view with ID tv_plate_message.
   */
  @NonNull
  public final TextView plateMessage;

  /**
   * Holds the view with ID view_bottom.
   */
  @NonNull
  public final View bottomView;

  public FragmentSavePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpetButton saveButton, @NonNull SingleLineInputView plateInput,
      @NonNull ErrorToolTip messageTooltip, @NonNull TextView plateMessage,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.plateInput = plateInput;
    this.messageTooltip = messageTooltip;
    this.plateMessage = plateMessage;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_save_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavePlateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out to the throw, with id still holding the failing ID.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.obtn_plate_save;
      OpetButton obtnPlateSave = ViewFinder.findChildViewById(rootView, id);
      if (obtnPlateSave == null) {
        break missingId;
      }

      id = R.id.sliv_plate;
      SingleLineInputView slivPlate = ViewFinder.findChildViewById(rootView, id);
      if (slivPlate == null) {
        break missingId;
      }

      id = R.id.tooltip_message;
      ErrorToolTip tooltipMessage = ViewFinder.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      id = R.id.tv_plate_message;
      TextView tvPlateMessage = ViewFinder.findChildViewById(rootView, id);
      if (tvPlateMessage == null) {
        break missingId;
      }

      id = R.id.v_plate_line;
      // v_plate_line is required but not stored, so its absence still fails bind.
      View vPlateLine = ViewFinder.findChildViewById(rootView, id);
      if (vPlateLine == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewFinder.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The local names follow the layout IDs, while the constructor maps them to saveButton,
      // plateInput, messageTooltip, plateMessage and bottomView.
      return new FragmentSavePlateBinding(rootLayout, obtnPlateSave, slivPlate,
          tooltipMessage, tvPlateMessage, viewBottom);
    }
    // getResourceName gives the package:type/entry form; for example, a missing sliv_plate gives a
    // message ending in id/sliv_plate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
