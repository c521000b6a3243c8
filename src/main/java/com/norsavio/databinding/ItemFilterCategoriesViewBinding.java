/*
 * Binds an item layout consisting of a ConstraintLayout root and one required title TextView. Both
 * inflate overloads end in bind, which looks up the title by id. If the title is absent, bind
 * throws a NullPointerException carrying that id's resource name.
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

import views.ViewFinder;

public final class ItemFilterCategoriesViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemFilterCategoriesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the caller gets a detached root without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; addView is done separately, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_categories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoriesViewBinding bind(@NonNull View rootView) {
    // A missing child ends the block with its id for the error below.
    int id;
    missingId: {
      // The root is cast before the lookup, so a wrong root type fails before tv_title is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFilterCategoriesViewBinding(container, tvTitle);
    }
    // Only tv_title can be missing here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
