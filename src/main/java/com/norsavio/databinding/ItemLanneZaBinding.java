/*
 * Holds the views of one inbox-style list item: a ConstraintLayout root, reused as container, plus
 * a date and a title text view. The inflate overloads inflate the item layout and delegate to
 * bind, which looks up each required child by id and either returns a filled binding or throws
 * naming the first child it could not find. Callers that already have the view can skip inflation
 * and call bind directly.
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

public final class ItemLanneZaBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout container;

@NonNull
public final TextView tvPushDate;

@NonNull
public final TextView tvPushTitle;

public ItemLanneZaBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout container, @NonNull TextView tvPushDate,
                             @NonNull TextView tvPushTitle) {
  this.rootView = rootView;
  this.container = container;
  this.tvPushDate = tvPushDate;
  this.tvPushTitle = tvPushTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemLanneZaBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

public static ItemLanneZaBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is handled separately after inflation so that bind always sees the item's own root;
  // passing attachToParent true with a null parent fails at addView.
  View root = inflater.inflate(R.layout.item_push_inbox, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemLanneZaBinding bind(@NonNull View rootView) {
  // Required children are looked up in order; the first missing one is reported by its id.
  int id;
  missingId: {
    // The cast runs before any lookup, so a root of another view type throws ClassCastException
    // rather than the missing-view error below.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // tv_push_content must be present for binding to succeed, yet the binding keeps no field for
    // it; only the date and title views reach the constructor.
    id = R.id.tv_push_content;
    TextView tvPushContent = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvPushContent == null) {
      break missingId;
    }

    id = R.id.tv_push_date;
    TextView tvPushDate = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvPushDate == null) {
      break missingId;
    }

    id = R.id.tv_push_title;
    TextView tvPushTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (tvPushTitle == null) {
      break missingId;
    }

    return new ItemLanneZaBinding((ConstraintLayout) rootView, container, tvPushDate,
        tvPushTitle);
  }
  // id is left at the lookup that broke out: with content and date present but title absent, the
  // message names tv_push_title.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
