/*
 * Binds the view_add_sub_product layout: a ConstraintLayout root holding an expandable container,
 * add and remove images, a progress bar and a count text. The inflate overloads inflate the layout
 * and delegate to bind. bind casts the root first, then checks five ids in order and throws a
 * NullPointerException naming the first one missing. The root is stored twice, in rootView and
 * rootContainer.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;

import viewutil.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ViewAddSubProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout clExpandable;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  /**
   * The clRoot parameter is stored in rootContainer.
   */
  public ViewAddSubProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clExpandable,
      @NonNull ImageView imgAdd, @NonNull ImageView imgRemove, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.rootContainer = clRoot;
    this.clExpandable = clExpandable;
    this.imgAdd = imgAdd;
    this.imgRemove = imgRemove;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddSubProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddSubProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_add_sub_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddSubProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws a ClassCastException
      // before any missing id is reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_expandable;
      ConstraintLayout clExpandable = ViewFinder.find(rootView, id);
      if (clExpandable == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewFinder.find(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewFinder.find(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      // The progress bar is required like the other views; if it is absent, bind reports
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewFinder.find(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewFinder.find(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // clRoot is passed twice, so getRoot() and rootContainer return the same view.
      return new ViewAddSubProductBinding(clRoot, clRoot, clExpandable, imgAdd,
          imgRemove, progressBar, tvCount);
    }
    // id still holds the id of the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
