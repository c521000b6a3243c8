/*
 * Binds a layout with a ConstraintLayout root, keeping its error tooltip, a check box, a
 * CheckBoxGroup and a content TextView. It extends the plain agreement-box binding pattern with
 * that one group. Both inflate overloads end in bind. bind looks up five ids in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.checkboxgroup.CheckBoxGroup;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * ViewBinding implementation of the item_agreement_box_with_custom_item.xml layout file.
 */
public final class ItemAgreementBoxWithCustomItemBinding implements ViewBinding {
  /**
   * The root view, also given back by getRoot; bind casts it from its argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ErrorToolTip errorTooltip;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CheckBoxGroup checkBoxGroup;

  @NonNull
  public final TextView contentText;

  /**
   * Takes the views as given without null checks; bind ensures each was found before calling this.
   */
  public ItemAgreementBoxWithCustomItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ErrorToolTip errorTooltip, @NonNull AppCompatCheckBox checkBox,
      @NonNull CheckBoxGroup checkBoxGroup, @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.errorTooltip = errorTooltip;
    this.checkBox = checkBox;
    this.checkBoxGroup = checkBoxGroup;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAgreementBoxWithCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementBoxWithCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the control of the flag below, while
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_agreement_box_with_custom_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementBoxWithCustomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked only for presence; the barrier is not stored in the binding.
      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = ViewFinder.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      // Casting after the barrier check means a missing barrier is reported before a wrong root
      // type would throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.error_tooltip;
      ErrorToolTip errorTooltip = ViewFinder.findChildViewById(rootView, id);
      if (errorTooltip == null) {
        break missingId;
      }

      id = R.id.opet_check_box;
      AppCompatCheckBox checkBox = ViewFinder.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The CheckBoxGroup is the only view this binding keeps beyond the plain agreement-box set;
      // it comes from id rc_checkbox.
      id = R.id.rc_checkbox;
      CheckBoxGroup checkBoxGroup = ViewFinder.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewFinder.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order: root, tooltip, check box, group,
      // text.
      return new ItemAgreementBoxWithCustomItemBinding(rootLayout, errorTooltip,
          checkBox, checkBoxGroup, contentText);
    }
    // Example: if rc_checkbox is missing, id is R.id.rc_checkbox and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
