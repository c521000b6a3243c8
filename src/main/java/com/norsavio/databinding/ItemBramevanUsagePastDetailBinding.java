/*
 * Wraps the item_bramevan_usage_past_detail layout. Either inflate overload creates the view tree,
 * and bind then looks up its two text views. bind checks tv_key before tv_value and throws a
 * NullPointerException naming whichever is missing first.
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

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_usage_past_detail. It holds only the root and two text views.
 */
public final class ItemBramevanUsagePastDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  public ItemBramevanUsagePastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanUsagePastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanUsagePastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is left to the next step, so the
    // returned root is the item view itself.
    View root = inflater.inflate(R.layout.item_bramevan_usage_past_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanUsagePastDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = (TextView) a4.a_2.O(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) a4.a_2.O(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemBramevanUsagePastDetailBinding(rootContainer, tvKey, tvValue);
    }
    // Reached only through a break, with id naming the lookup that came back null. If both views
    // are absent the message names tv_key, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
