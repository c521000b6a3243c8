/*
 * Binds a text item layout whose root is a LinearLayout and which holds a single TextView with id
 * tv_text. inflate passes the inflated root to bind. bind casts the root and looks up the text
 * view, throwing a NullPointerException naming tv_text if it is absent.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsavio.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * ViewBinding implementation of the item_assistant_text.xml layout file.
 */
public final class ItemAssistantTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout bubbleBackground;

  /**
   * Bound from id tv_text.
   */
  @NonNull
  public final TextView messageText;

  public ItemAssistantTextBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout bubbleBackground, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.bubbleBackground = bubbleBackground;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAssistantTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.item_assistant_text, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantTextBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of the wrong type fails with ClassCastException before the
    // text view lookup.
    LinearLayout rootLayout = (LinearLayout) rootView;

    // With only one required child, a direct null check takes the place of the labeled block used
    // when several ids are checked.
    TextView textView = ViewFinder.findChildViewById(rootView, R.id.tv_text);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootLayout and bubbleBackground are the same LinearLayout.
    return new ItemAssistantTextBinding(rootLayout, rootLayout, textView);
  }
}
