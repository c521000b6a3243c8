/*
 * Holds typed references to the views of one MotionLayout screen, so callers avoid repeated
 * lookups by id. Callers get an instance from inflate, which inflates
 * R.layout.fragment_bonus_to_plate and passes the root to bind, or they call bind directly on a
 * tree inflated elsewhere. bind checks a fixed list of ids in order and throws at the first one it
 * cannot find. If all are found, it passes the views to the constructor, which keeps them in final
 * fields. Some checked views are never stored, so the layout must still contain them even though
 * no field exposes them.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.base.FontTextView;

import util.ViewFinder;

public final class FragmentBrileTecBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout clInputContent;

  @NonNull
  public final FontTextView updatePlateText;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final OpetButton saveButton;

  @NonNull
  public final TextView infoHeaderText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView plateEditMessageText;

  @NonNull
  public final TextView stationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updatePlateLabel;

  @NonNull
  public final RelativeLayout infoPanel;

  @NonNull
  public final WebView torriZoWebView;

  /**
   * Stores each argument unchanged. Arguments are matched by position to the call at the end of
   * bind, so adding or removing a view means changing this parameter list and that call together.
   */
  public FragmentBrileTecBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout inputContent,
      @NonNull FontTextView updatePlateText, @NonNull SecondaryHeaderBar headerBar,
      @NonNull OpetButton saveButton, @NonNull TextView infoHeaderText,
      @NonNull TextView messageText, @NonNull TextView plateText,
      @NonNull TextView plateEditMessageText, @NonNull TextView stationText,
      @NonNull TextView titleText, @NonNull TextView updatePlateLabel,
      @NonNull RelativeLayout infoPanel, @NonNull WebView torriZoWebView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.clInputContent = inputContent;
    this.updatePlateText = updatePlateText;
    this.headerBar = headerBar;
    this.saveButton = saveButton;
    this.infoHeaderText = infoHeaderText;
    this.messageText = messageText;
    this.plateText = plateText;
    this.plateEditMessageText = plateEditMessageText;
    this.stationText = stationText;
    this.titleText = titleText;
    this.updatePlateLabel = updatePlateLabel;
    this.infoPanel = infoPanel;
    this.torriZoWebView = torriZoWebView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrileTecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes from the XML are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrileTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout root rather than the parent. A non-null parent is still used to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bonus_to_plate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrileTecBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check, and any null result breaks out of
    // this block to the throw below, so the message names the first missing view. Example: if
    // R.id.header_bar is absent, the lookups up to ftv_update_plate succeed, id becomes
    // R.id.header_bar, and the exception carries that resource's name.
    missingId: {
      id = R.id.aligner_background_view_bottom_padded;
      // Found only to confirm it exists. This view and the lookups for the second aligner, the
      // barrier, cl_content, cl_plate_number, sv_content, v_line, view_bonus_plate_illis,
      // view_empty and view_top_title_background are dropped after their null checks.
      View alignerBackgroundViewBottomPadded = ViewFinder.findChildViewById(rootView, id);
      if (alignerBackgroundViewBottomPadded == null) {
        break missingId;
      }

      id = R.id.aligner_img_bonus_plate_circle_center;
      View alignerImgTorriZoCircleCenter = ViewFinder.findChildViewById(rootView, id);
      if (alignerImgTorriZoCircleCenter == null) {
        break missingId;
      }

      id = R.id.background_view;
      ImageView backgroundImage = ViewFinder.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.barrier_top_views_bottom;
      Barrier barrierTopViewsBottom = ViewFinder.findChildViewById(rootView, id);
      if (barrierTopViewsBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_input_content;
      ConstraintLayout inputContent = ViewFinder.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      // The cast comes after six lookups, so a missing earlier view is reported before a wrong
      // root type. If rootView is not a MotionLayout, this throws ClassCastException rather than
      // the NullPointerException below.
      MotionLayout rootLayout = (MotionLayout) rootView;

      id = R.id.cl_plate_number;
      ConstraintLayout clPlateNumber = ViewFinder.findChildViewById(rootView, id);
      if (clPlateNumber == null) {
        break missingId;
      }

      id = R.id.ftv_update_plate;
      FontTextView updatePlateText = ViewFinder.findChildViewById(rootView, id);
      if (updatePlateText == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.obtn_save;
      OpetButton saveButton = ViewFinder.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewFinder.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_info_header;
      TextView infoHeaderText = ViewFinder.findChildViewById(rootView, id);
      if (infoHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView plateText = ViewFinder.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.tv_plate_edit_message;
      TextView plateEditMessageText = ViewFinder.findChildViewById(rootView, id);
      if (plateEditMessageText == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView stationText = ViewFinder.findChildViewById(rootView, id);
      if (stationText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_update_plate;
      TextView updatePlateLabel = ViewFinder.findChildViewById(rootView, id);
      if (updatePlateLabel == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewFinder.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_bonus_plate_illis;
      ImageView viewTorriZoIllis = ViewFinder.findChildViewById(rootView, id);
      if (viewTorriZoIllis == null) {
        break missingId;
      }

      id = R.id.view_empty;
      EditText viewEmpty = ViewFinder.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_info;
      RelativeLayout infoPanel = ViewFinder.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.view_top_title_background;
      View viewTopTitleBackground = ViewFinder.findChildViewById(rootView, id);
      if (viewTopTitleBackground == null) {
        break missingId;
      }

      id = R.id.wv_bonus_plate;
      WebView torriZoWebView = ViewFinder.findChildViewById(rootView, id);
      if (torriZoWebView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the views that were only checked
      // are left out of the arguments.
      return new FragmentBrileTecBinding(rootLayout, backgroundImage,
          inputContent, updatePlateText, headerBar, saveButton, infoHeaderText, messageText,
          plateText, plateEditMessageText, stationText, titleText, updatePlateLabel, infoPanel,
          torriZoWebView);
    }
    // Reports a layout that lacks a required id. The exception type is NullPointerException even
    // though nothing null is dereferenced, and getResourceName turns the int id into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
