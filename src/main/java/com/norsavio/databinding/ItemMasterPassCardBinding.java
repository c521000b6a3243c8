/*
 * Binds a card item layout with a logo image and two TextViews under a ConstraintLayout root.
 * inflate creates the tree from item_master_pass_card and always goes through bind. bind checks
 * iv_card_logo, tv_card_number and tv_card_title in that order, and throws naming the first one
 * that is missing. The root is stored twice, as rootView and as container, so those fields hold
 * the same object.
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

import views.ViewFinder;

public final class ItemMasterPassCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the cast root here, so this is the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardTitle;

  public ItemMasterPassCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCardLogo,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivCardLogo = ivCardLogo;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterPassCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterPassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below needs it non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_master_pass_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterPassCardBinding bind(@NonNull View rootView) {
    // The first missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type throws ClassCastException before
      // any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked first, so when every child is absent the error names iv_card_logo.
      id = R.id.iv_card_logo;
      ImageView ivCardLogo = ViewFinder.findChildViewById(rootView, id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewFinder.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both constructor arguments end up referring to the
      // one root view.
      return new ItemMasterPassCardBinding((ConstraintLayout) rootView, container, ivCardLogo,
          tvCardNumber, tvCardTitle);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
