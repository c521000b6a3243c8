/*
 * Gives typed access to the views of the item_drive_thru_basket layout: a quantity control view,
 * prices, a product name, weight and a separator. inflate builds the layout and passes its root to
 * bind. bind looks up seven child ids in order and throws, naming the first one missing. The
 * cl_content view must exist but is not kept, and the root becomes rootView.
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
import com.norsavio.core.view.AddSubProductCustomView;
import util.ViewFinder;

public final class ItemTaldeTecBasketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the project's AddSubProductCustomView, so the view under add_sub_view must be that
   * class or bind throws a ClassCastException.
   */
  @NonNull
  public final AddSubProductCustomView addSubView;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the view found under tv_product_name; the constructor takes it as tvProductName and
   * stores it under this shorter name.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductWeight;

  @NonNull
  public final View viewSeparator;

  public ItemTaldeTecBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddSubProductCustomView addSubView, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvProductWeight,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvName = tvProductName;
    this.tvProductWeight = tvProductWeight;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaldeTecBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaldeTecBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.item_drive_thru_basket, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaldeTecBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is add_sub_view, cl_content, tv_original_price, tv_price, tv_product_name,
      // tv_product_weight, view_separator. Each break leaves id set to the one that returned null.
      id = R.id.add_sub_view;
      AddSubProductCustomView addSubView = (AddSubProductCustomView) ViewFinder.find(rootView, id);
      if (addSubView == null) {
        break missingId;
      }

      // cl_content must be present for bind to succeed but is not passed to the constructor.
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups succeed. A wrong root type is therefore
      // reported only when those children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewFinder.find(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewFinder.find(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewFinder.find(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_weight;
      TextView tvProductWeight = (TextView) ViewFinder.find(rootView, id);
      if (tvProductWeight == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewFinder.find(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast root is passed as rootView, and there is no separate rootLayout field in this
      // binding.
      return new ItemTaldeTecBasketBinding(rootLayout, addSubView,
          tvOriginalPrice, tvPrice, tvProductName, tvProductWeight, viewSeparator);
    }
    // Reached only through a break; getResourceName makes the missing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
