/*
 * Binds the item_bramevan_washing_tab layout to an icon and three text views under its
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind checks five IDs in
 * order and throws a NullPointerException naming the first one missing. getRoot returns the root
 * that bind cast and stored.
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

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_bramevan_washing_tab. It holds an icon, three text views and the root.
 */
public final class ItemBramevanWashingTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each parameter goes to the field of the same name.
   */
  public ItemBramevanWashingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imIcon, @NonNull TextView tvContent, @NonNull TextView tvHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBramevanWashingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBramevanWashingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the tab root. The parent, if any, contributes only
    // layout params.
    View root = inflater.inflate(R.layout.item_bramevan_washing_tab, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBramevanWashingTabBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // Cast first, so a wrong root type throws ClassCastException before any ID check.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.im_icon;
      ImageView imIcon = (ImageView) a4.a_2.O(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) a4.a_2.O(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = (TextView) a4.a_2.O(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // view_separator must exist for bind to succeed, but the binding keeps no reference to it.
      View viewSeparator = a4.a_2.O(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemBramevanWashingTabBinding(rootContainer, imIcon, tvContent,
          tvHeader, tvTitle);
    }
    // For example, if im_icon is found but tv_content is not, the message names tv_content and the
    // two later text views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
