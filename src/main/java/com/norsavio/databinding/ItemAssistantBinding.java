/*
 * Binds an item layout whose root is a LinearLayout, keeping a middle container and two spacer
 * views. bind casts the root, then checks three ids in order. It throws a NullPointerException
 * naming the first id that is missing. The root is stored twice, as rootLayout and as
 * rootContainer.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * ViewBinding implementation of the item_assistant.xml layout file.
 */
public final class ItemAssistantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * bind passes the root here as well, so this is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout midContainer;

  @NonNull
  public final View leftSpacer;

  /**
   * Filled from the constructor's rightSpacer parameter, which bind takes from id v_right_spacer.
   */
  @NonNull
  public final View vRightSpacer;

  /**
   * Stores the views without checks; bind only calls this after every lookup has succeeded.
   */
  public ItemAssistantBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout midContainer,
      @NonNull View leftSpacer, @NonNull View rightSpacer) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.midContainer = midContainer;
    this.leftSpacer = leftSpacer;
    this.vRightSpacer = rightSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_assistant, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any id
      // is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_mid_container;
      LinearLayout llMidContainer = ViewFinder.findChildViewById(rootView, id);
      if (llMidContainer == null) {
        break missingId;
      }

      id = R.id.v_left_spacer;
      View vLeftSpacer = ViewFinder.findChildViewById(rootView, id);
      if (vLeftSpacer == null) {
        break missingId;
      }

      id = R.id.v_right_spacer;
      View vRightSpacer = ViewFinder.findChildViewById(rootView, id);
      if (vRightSpacer == null) {
        break missingId;
      }

      // The root fills both the rootLayout and rootContainer parameters.
      return new ItemAssistantBinding(rootLayout, rootLayout, llMidContainer, vLeftSpacer,
          vRightSpacer);
    }
    // Example: if v_left_spacer is missing, id still holds R.id.v_left_spacer and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
