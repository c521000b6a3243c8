/*
 * Binds the item_bramevan_past_transactions_base_item layout. inflate builds the view tree and
 * passes its root to bind. bind casts the root to ConstraintLayout and requires tv_info_usage,
 * tv_product_name and tv_product_size, in that order, before returning an instance. The first of
 * them whose a4.a_2.O call returns null is named in a NullPointerException.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

/**
 * Binding for item_bramevan_past_transactions_base_item. It exposes only the root layout.
 */
public final class ItemBramevanPastTransactionsBaseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBramevanPastTransactionsBaseItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanPastTransactionsBaseItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanPastTransactionsBaseItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout params. A true
    // attachToParent needs a non-null parent, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bramevan_past_transactions_base_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanPastTransactionsBaseItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_info_usage;
      TextView tvInfoUsage = (TextView) a4.a_2.O(rootView, R.id.tv_info_usage);
      if (tvInfoUsage == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) a4.a_2.O(rootView, R.id.tv_product_name);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = (TextView) a4.a_2.O(rootView, R.id.tv_product_size);
      if (tvProductSize == null) {
        break missingId;
      }

      // Built from the root alone. The three checks above still decide whether construction is
      // reached at all.
      return new ItemBramevanPastTransactionsBaseItemBinding(rootLayout);
    }
    // Example: with tv_info_usage missing, the block exits at the first check and the message
    // names tv_info_usage, whether or not the other two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
