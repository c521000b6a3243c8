/*
 * Binds the view_opedo_assistant_button layout to final fields: a LinearLayout holding an icon,
 * its border, a text, and left and right side containers. Both inflate overloads build the tree
 * and delegate to bind, which looks up six children by id in a fixed sequence and stops at the
 * first one that is absent. The one-argument inflate passes no parent, so the root's layout
 * attributes get no parent to build layout params from.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOpedoAssistantButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView ftvOpedoasistantbuttonIcon;

  @NonNull
  public final LinearLayout leftSide;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final TextView tvOpedoasistantbuttonText;

  @NonNull
  public final View vOpedoasistantbuttonIconBorder;

  /**
   * The constructor's parameter names are shorter than the fields they fill: icon goes to
   * ftvOpedoasistantbuttonIcon, text to tvOpedoasistantbuttonText, and iconBorder to
   * vOpedoasistantbuttonIconBorder.
   */
  public ViewOpedoAssistantButtonBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView icon, @NonNull LinearLayout leftSide, @NonNull LinearLayout rightSide,
      @NonNull TextView text, @NonNull View iconBorder) {
    this.rootView = rootView;
    this.ftvOpedoasistantbuttonIcon = icon;
    this.leftSide = leftSide;
    this.rightSide = rightSide;
    this.tvOpedoasistantbuttonText = text;
    this.vOpedoasistantbuttonIconBorder = iconBorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpedoAssistantButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpedoAssistantButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // manual addView does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_opedo_assistant_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpedoAssistantButtonBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ftv_opedoasistantbutton_icon;
      FontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The left image must be present for bind to return, yet no field holds it.
      id = R.id.iv_opedoasistantbutton_left_image;
      ImageView ivOpedoasistantbuttonLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOpedoasistantbuttonLeftImage == null) {
        break missingId;
      }

      id = R.id.ll_left_side;
      LinearLayout leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      // The root is cast only after three lookups succeed. A missing icon, left image or left side
      // is therefore reported before a wrong root type raises ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.ll_right_side;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.tv_opedoasistantbutton_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.v_opedoasistantbutton_icon_border;
      View iconBorder = ViewBindings.findChildViewById(rootView, id);
      if (iconBorder == null) {
        break missingId;
      }

      return new ViewOpedoAssistantButtonBinding(rootView_, icon, leftSide,
          rightSide, text, iconBorder);
    }
    // Here id still holds the value set just before the failing lookup. If ll_right_side is
    // absent, the message ends with its resource name, in package:id/ll_right_side form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
