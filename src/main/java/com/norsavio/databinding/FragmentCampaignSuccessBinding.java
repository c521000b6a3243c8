/*
 * Binds the views of the campaign success layout to typed fields, either by inflating that layout
 * or by wrapping a view tree that is already inflated. Both inflate overloads end in bind, which
 * checks ten view ids in a fixed order, casts the root to ConstraintLayout and builds the binding
 * from the root plus five of the views it found. A missing view stops binding with a
 * NullPointerException that names the resource, so a partly filled binding is never returned.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.norsavio.R;
import com.norsavio.core.view.BackgroundView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.base.FontTextView;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentCampaignSuccessBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, only cast; getRoot hands it back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView imgClose;

  @NonNull
  public final FontTextView imgOpetIcon;

  @NonNull
  public final OpetButton obtnOk;

  @NonNull
  public final TextView tvSuccessMessage;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Stores the views without checking them; only bind guarantees each is non-null, so callers
   * using this constructor directly must supply matching views themselves.
   */
  public FragmentCampaignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView imgClose, @NonNull FontTextView imgOpetIcon,
      @NonNull OpetButton obtnOk, @NonNull TextView tvSuccessMessage,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgOpetIcon = imgOpetIcon;
    this.obtnOk = obtnOk;
    this.tvSuccessMessage = tvSuccessMessage;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, yet passing parent still lets the inflater build layout params
    // of the parent's type for the root; attaching by hand below keeps the returned view the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_campaign_success, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the failing id; with
      // both img_close and obtn_ok absent, for example, the message names img_close because it is
      // checked first.
      id = R.id.barrier_top;
      // A null result counts as missing; this barrier and the other views without fields must
      // still exist for bind to succeed.
      Barrier barrierTop = ViewFinder.findView(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      // The cast comes after the first check, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once barrier_top has been found.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.img_activation_background;
      BackgroundView backgroundView = ViewFinder.findView(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.img_close;
      FontTextView imgClose = ViewFinder.findView(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_opet_icon;
      FontTextView imgOpetIcon = ViewFinder.findView(rootView, id);
      if (imgOpetIcon == null) {
        break missingId;
      }

      id = R.id.img_success_illis;
      ImageView imgSuccessIllis = ViewFinder.findView(rootView, id);
      if (imgSuccessIllis == null) {
        break missingId;
      }

      id = R.id.ns_container;
      NestedScrollView nsContainer = ViewFinder.findView(rootView, id);
      if (nsContainer == null) {
        break missingId;
      }

      id = R.id.obtn_ok;
      OpetButton obtnOk = ViewFinder.findView(rootView, id);
      if (obtnOk == null) {
        break missingId;
      }

      id = R.id.tv_success_message;
      TextView tvSuccessMessage = ViewFinder.findView(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = ViewFinder.findView(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_barier;
      View viewBottomBarier = ViewFinder.findView(rootView, id);
      if (viewBottomBarier == null) {
        break missingId;
      }

      return new FragmentCampaignSuccessBinding(csl, imgClose,
          imgOpetIcon, obtnOk, tvSuccessMessage, tvSuccessTitle);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
