/*
 * Binds the item_tools_card_view layout. bind passes its root LinearLayout as both rootView and
 * container, along with an icon and two OpetTextViews. inflate builds the view tree and delegates
 * to bind. bind checks card_icon, card_sub_title and card_title, casts the root, then checks
 * right_icon. The first id whose a4.a_2.O call returns null is named in a NullPointerException.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.base.FontTextView;
import com.norsavio.core.view.base.OpetTextView;

public final class ItemToolsCardViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView cardIcon;

  @NonNull
  public final OpetTextView cardSubTitle;

  @NonNull
  public final OpetTextView cardTitle;

  /**
   * Through bind this is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout container;

  public ItemToolsCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cardIcon, @NonNull OpetTextView cardSubTitle,
      @NonNull OpetTextView cardTitle, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it never attaches; parent only provides layout params.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_tools_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsCardViewBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing from the layout.
    int id;
    missingId: {
      id = R.id.card_icon;
      FontTextView cardIcon = (FontTextView) a4.a_2.O(rootView, R.id.card_icon);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_sub_title;
      OpetTextView cardSubTitle = (OpetTextView) a4.a_2.O(rootView, R.id.card_sub_title);
      if (cardSubTitle == null) {
        break missingId;
      }

      id = R.id.card_title;
      OpetTextView cardTitle = (OpetTextView) a4.a_2.O(rootView, R.id.card_title);
      if (cardTitle == null) {
        break missingId;
      }

      // This cast sits after the first three checks. So a root that is not a LinearLayout but
      // lacks card_icon reports the missing view, while one with all three present fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // right_icon must be present: bind throws when it is missing, even though the constructor
      // takes no right-icon view.
      id = R.id.right_icon;
      FontTextView rightIcon = (FontTextView) a4.a_2.O(rootView, R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      // cardSubTitle precedes cardTitle, as in the constructor. Both are OpetTextViews, so a swap
      // compiles but wires each text to the other view.
      return new ItemToolsCardViewBinding(container, cardIcon, cardSubTitle,
          cardTitle, container);
    }
    // Example: with card_icon and card_sub_title present but card_title absent, id equals
    // R.id.card_title. The message ends with its resource name, and the root cast and right_icon
    // are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
