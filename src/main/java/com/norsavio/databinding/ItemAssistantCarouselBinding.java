/*
 * Binds a layout that consists only of a LinearLayout root, with no child lookups. bind rejects a
 * null view, casts it and stores it as both rootLayout and rootContainer.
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

/**
 * ViewBinding implementation of the item_assistant_carousel.xml layout file.
 */
public final class ItemAssistantCarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Always the same object as rootLayout when built by bind.
   */
  @NonNull
  public final LinearLayout rootContainer;

  public ItemAssistantCarouselBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAssistantCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; it is attached below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_assistant_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantCarouselBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other non-null view type throws ClassCastException here, since there are no ids to
    // check.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ItemAssistantCarouselBinding(rootLayout, rootLayout);
  }
}
