/*
 * Gives typed access to the views of the fragment_maintenance layout. The inflate overloads
 * inflate that layout and pass the new root to bind. bind looks up each required ID in a fixed
 * order, casts each view and passes the kept ones to the constructor. The first ID that comes back
 * null stops the process with an exception that names it. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsavio.R;
import com.norsavio.core.view.OpetButton;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID iv_icon; the constructor's parameter names follow the layout IDs, not
   * these field names.
   */
  @NonNull
  public final ImageView maintenanceImage;

  /**
   * Holds the view with ID obtn_retry.
   */
  @NonNull
  public final OpetButton tryAgainButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor itself checks nothing, so a direct caller must pass real views; bind is the
   * path that checks them.
   */
  public FragmentMaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull OpetButton obtnRetry, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.maintenanceImage = ivIcon;
    this.tryAgainButton = obtnRetry;
    this.descriptionText = tvDescription;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies layout parameters, and the call returns
    // the new root rather than the parent, which bind needs; attaching is then done by hand. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException before any ID is checked.
      ConstraintLayout view = (ConstraintLayout) rootView;

      // id always holds the ID being looked up, so after a break the message names exactly the
      // view that was missing.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewFinder.find(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // lav_background must exist even though no field keeps it; if it is absent, bind throws the
      // same way.
      id = R.id.lav_background;
      LottieAnimationView lavBackground = (LottieAnimationView) ViewFinder.find(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.obtn_retry;
      OpetButton obtnRetry = (OpetButton) ViewFinder.find(rootView, id);
      if (obtnRetry == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewFinder.find(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMaintenanceBinding(view, ivIcon, obtnRetry,
          tvDescription, tvTitle);
    }
    // Example: if only tv_title is absent, all four earlier lookups succeed, id equals
    // R.id.tv_title at the break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
