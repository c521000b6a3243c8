/*
 * Binds the item_station_detail_button_view layout, and bind passes its root ConstraintLayout as
 * both rootView and container. inflate builds the view tree and delegates to bind. bind requires
 * ftv_icon and then tv_text, and throws a NullPointerException naming the first one whose a4.a_2.O
 * call returns null.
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
import com.norsavio.core.view.base.FontTextView;

public final class ItemStationDetailButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * bind casts the view under ftv_icon to FontTextView, so a view of another type there fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final FontTextView ftvIcon;

  @NonNull
  public final TextView tvText;

  public ItemStationDetailButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FontTextView ftvIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.ftvIcon = ftvIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationDetailButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationDetailButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_station_detail_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationDetailButtonViewBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // This one object is later passed as both rootView and container. The cast fails with
      // ClassCastException if the layout root is some other type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ftv_icon;
      FontTextView ftvIcon = (FontTextView) a4.a_2.O(rootView, R.id.ftv_icon);
      if (ftvIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) a4.a_2.O(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      return new ItemStationDetailButtonViewBinding(container, container,
          ftvIcon, tvText);
    }
    // Example: if ftv_icon is present but tv_text is not, id equals R.id.tv_text at the break, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
