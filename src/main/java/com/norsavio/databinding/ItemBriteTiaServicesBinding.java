/*
 * Gives typed access to the image, title and description views of the item_blue_chip_services
 * layout. inflate builds the layout and passes its root to bind. bind looks up iv_services,
 * tv_services_description and tv_services_title in that order. The first lookup that returns null
 * ends the search and turns into a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import util.ViewFinder;

public final class ItemBriteTiaServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivServices;

  /**
   * Holds the view found under tv_services_description; the constructor receives it as
   * tvServicesDescription and stores it under this shorter name.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tvServicesTitle;

  public ItemBriteTiaServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivServices,
      @NonNull TextView tvServicesDescription, @NonNull TextView tvServicesTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivServices = ivServices;
    this.descriptionText = tvServicesDescription;
    this.tvServicesTitle = tvServicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBriteTiaServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBriteTiaServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding the view is decided only by attachToParent below, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_blue_chip_services, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBriteTiaServicesBinding bind(@NonNull View rootView) {
    // A root of any type other than ConstraintLayout throws a ClassCastException here, before the
    // children are checked.
    ConstraintLayout rootLayout_ = (ConstraintLayout) rootView;

    int id;
    // Each step stores the id it is about to look up, so a break leaves id naming the view that
    // was absent.
    missingId: {
      id = R.id.iv_services;
      // The found view must really be an ImageView, or the cast throws a ClassCastException
      // instead of the missing-id error.
      ImageView ivServices = (ImageView) ViewFinder.find(rootView, id);
      if (ivServices == null) {
        break missingId;
      }

      id = R.id.tv_services_description;
      TextView tvServicesDescription = (TextView) ViewFinder.find(rootView, id);
      if (tvServicesDescription == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      return new ItemBriteTiaServicesBinding((ConstraintLayout) rootView, rootLayout_, ivServices,
          tvServicesDescription, tvServicesTitle);
    }
    // Only reached through a break, that is, when one of the three required views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
