/*
 * Binds the item_tools_average_fuel_consumption_view layout. bind passes the root ConstraintLayout
 * as both rootView and container, and fills one FontTextView and two OpetTextViews. inflate builds
 * the view tree and delegates to bind. bind checks the icon, the subtitle and the title in that
 * order and throws a NullPointerException naming the first id whose a4.a_2.O call returns null.
 * Each field takes its view from an id spelled with consumotion, so the layout ids do not
 * literally match the field names.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.core.view.base.OpetTextView;

public final class ItemToolsAverageFuelConsumptionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Through bind this holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Filled from id ftv_average_fuel_consumotion_icon and cast to FontTextView, so a view of
   * another type there throws ClassCastException.
   */
  @NonNull
  public final FontTextView ftvAverageFuelConsumptionIcon;

  /**
   * Filled from id otv_average_fuel_consumotion_sub_title; bind casts it to OpetTextView.
   */
  @NonNull
  public final OpetTextView otvAverageFuelConsumptionSubTitle;

  @NonNull
  public final OpetTextView otvAverageFuelConsumptionTitle;

  public ItemToolsAverageFuelConsumptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull FontTextView ftvAverageFuelConsumptionIcon,
      @NonNull OpetTextView otvAverageFuelConsumptionSubTitle,
      @NonNull OpetTextView otvAverageFuelConsumptionTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ftvAverageFuelConsumptionIcon = ftvAverageFuelConsumptionIcon;
    this.otvAverageFuelConsumptionSubTitle = otvAverageFuelConsumptionSubTitle;
    this.otvAverageFuelConsumptionTitle = otvAverageFuelConsumptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsAverageFuelConsumptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsAverageFuelConsumptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; parent only provides layout params. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tools_average_fuel_consumption_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsAverageFuelConsumptionViewBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      // Cast before the child checks, so a root of another type fails with ClassCastException
      // first. This same object is passed twice to the constructor.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ftv_average_fuel_consumotion_icon;
      FontTextView ftvAverageFuelConsumptionIcon = (FontTextView) a4.a_2.O(rootView, R.id.ftv_average_fuel_consumotion_icon);
      if (ftvAverageFuelConsumptionIcon == null) {
        break missingId;
      }

      id = R.id.otv_average_fuel_consumotion_sub_title;
      OpetTextView otvAverageFuelConsumptionSubTitle = (OpetTextView) a4.a_2.O(rootView, R.id.otv_average_fuel_consumotion_sub_title);
      if (otvAverageFuelConsumptionSubTitle == null) {
        break missingId;
      }

      // This id and the subtitle's differ only by the sub_ part, so an edit to either string must
      // keep the two apart.
      id = R.id.otv_average_fuel_consumotion_title;
      OpetTextView otvAverageFuelConsumptionTitle = (OpetTextView) a4.a_2.O(rootView, R.id.otv_average_fuel_consumotion_title);
      if (otvAverageFuelConsumptionTitle == null) {
        break missingId;
      }

      // The subtitle comes before the title, matching the constructor. Both are OpetTextViews, so
      // swapping them compiles but sends each text to the other view.
      return new ItemToolsAverageFuelConsumptionViewBinding(container, container,
          ftvAverageFuelConsumptionIcon, otvAverageFuelConsumptionSubTitle,
          otvAverageFuelConsumptionTitle);
    }
    // Example: if the icon and subtitle exist but otv_average_fuel_consumotion_title does not, id
    // equals R.id.otv_average_fuel_consumotion_title at the break and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
