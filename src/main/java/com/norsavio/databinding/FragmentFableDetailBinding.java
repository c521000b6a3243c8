/*
 * Holds typed references to the views of the fragment_fable_detail layout: a header bar, an image,
 * a media player, a button, title and time text views and a WebView under a ConstraintLayout root.
 * Both inflate overloads build the tree and hand the root to bind. bind hands ten ids in turn to
 * a4.a_2.O with the root and null-checks each result. It stops at the first null with an exception
 * naming that id. Otherwise eight views plus the root go to the constructor.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.core.view.MediaPlayerCustomView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import androidx.viewbinding.ViewBinding;

public final class FragmentFableDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  /**
   * Holds the view with id image_header.
   */
  @NonNull
  public final LazyImageView ivFableImage;

  @NonNull
  public final MediaPlayerCustomView mediaPlayer;

  /**
   * Holds the view with id obtn_other_fables.
   */
  @NonNull
  public final OpetButton btnGoOtherFables;

  @NonNull
  public final TextView tvFableTitle;

  /**
   * Holds tv_total_time; the field is named tvDuration.
   */
  @NonNull
  public final TextView tvDuration;

  /**
   * Holds tv_total_time_title.
   */
  @NonNull
  public final TextView tvTotalTimeLabel;

  @NonNull
  public final WebView wvFable;

  /**
   * tvTotalTime and tvTotalTimeTitle are both TextViews and sit next to each other. Swapping them
   * compiles and stores the label as the duration.
   */
  public FragmentFableDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull LazyImageView imageHeader,
      @NonNull MediaPlayerCustomView mediaPlayer, @NonNull OpetButton obtnOtherFables,
      @NonNull TextView tvFableTitle, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTimeTitle, @NonNull WebView wvFable) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivFableImage = imageHeader;
    this.mediaPlayer = mediaPlayer;
    this.btnGoOtherFables = obtnOtherFables;
    this.tvFableTitle = tvFableTitle;
    this.tvDuration = tvTotalTime;
    this.tvTotalTimeLabel = tvTotalTimeTitle;
    this.wvFable = wvFable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view. The manual addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fable_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFableDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block and skips the return; id then still holds the
    // failing id.
    missingId: {
      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.image_header;
      LazyImageView imageHeader = (LazyImageView) a4.a_2.O(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.media_player;
      MediaPlayerCustomView mediaPlayer = (MediaPlayerCustomView) a4.a_2.O(rootView, id);
      if (mediaPlayer == null) {
        break missingId;
      }

      id = R.id.obtn_other_fables;
      OpetButton obtnOtherFables = (OpetButton) a4.a_2.O(rootView, id);
      if (obtnOtherFables == null) {
        break missingId;
      }

      id = R.id.tv_fable_title;
      TextView tvFableTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvFableTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) a4.a_2.O(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time_title;
      TextView tvTotalTimeTitle = (TextView) a4.a_2.O(rootView, id);
      if (tvTotalTimeTitle == null) {
        break missingId;
      }

      // v_top_space and view_bottom must exist but are not kept, so removing them from the layout
      // makes bind throw.
      id = R.id.v_top_space;
      View vTopSpace = a4.a_2.O(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = a4.a_2.O(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // wv_fable is checked last, so a missing WebView is reported only when every earlier id was
      // found. If tv_total_time is also missing, the message names tv_total_time instead.
      id = R.id.wv_fable;
      WebView wvFable = (WebView) a4.a_2.O(rootView, id);
      if (wvFable == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentFableDetailBinding((ConstraintLayout) rootView, headerBar, imageHeader,
          mediaPlayer, obtnOtherFables, tvFableTitle, tvTotalTime, tvTotalTimeTitle, wvFable);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
