/*
 * Binds the item_station_detail_services_button_view layout: a root ConstraintLayout with an icon
 * and a title. inflate builds the view tree and passes the root to bind. bind requires img_icon
 * and then tv_title, and throws a NullPointerException naming the first id whose a4.a_2.O call
 * returns null.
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
import com.norsavio.core.view.LazyImageView;

public final class ItemStationDetailServicesButtonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind casts the view under img_icon to the project's LazyImageView, so a plain ImageView there
   * would throw ClassCastException.
   */
  @NonNull
  public final LazyImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  public ItemStationDetailServicesButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LazyImageView imgIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationDetailServicesButtonViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationDetailServicesButtonViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching, while parent still supplies layout params. A
    // true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_station_detail_services_button_view, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationDetailServicesButtonViewBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // The cast comes before the checks, so a wrong root type is reported as ClassCastException,
      // not as a missing view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.img_icon;
      LazyImageView imgIcon = (LazyImageView) a4.a_2.O(rootView, R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) a4.a_2.O(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStationDetailServicesButtonViewBinding(rootLayout, imgIcon,
          tvTitle);
    }
    // Example: with img_icon present and tv_title absent, id equals R.id.tv_title at the break, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
