/*
 * Binds an audio item layout with a ConstraintLayout root, an image, a Lottie loading animation,
 * an icon container, a SeekBar and a time label. bind first confirms that all five child ids are
 * found under the root. It then passes only the root and the image to the constructor. The
 * constructor looks up the other four children itself from the root.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norsavio.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * ViewBinding implementation of the item_assistant_audio.xml layout file.
 */
public final class ItemAssistantAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes only two views; the remaining four fields are filled by lookups on rootLayout below, not
   * by arguments.
   */
  public ItemAssistantAudioBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivAudio) {
    this.rootLayout = rootLayout;
    this.ivAudio = ivAudio;
    // When reached through bind, each of these four ids has already been found once under the same
    // root before the constructor runs.
    this.lavLoading = ViewFinder.findChildViewById(rootLayout, R.id.lav_loading);
    this.llIcon = ViewFinder.findChildViewById(rootLayout, R.id.ll_icon);
    this.seekbar = ViewFinder.findChildViewById(rootLayout, R.id.seekbar);
    this.tvTime = ViewFinder.findChildViewById(rootLayout, R.id.tv_time);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAssistantAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; the addView call below does any attaching.
    View root = inflater.inflate(R.layout.item_assistant_audio, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still naming that view.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = ViewFinder.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      // Found here only to check that it exists; the constructor looks it up again for its field,
      // as it does for the next three.
      id = R.id.lav_loading;
      LottieAnimationView lavLoading = ViewFinder.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this point, after the
      // first two lookups succeed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewFinder.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewFinder.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only the root and image are passed; the other views validated above are not forwarded.
      return new ItemAssistantAudioBinding(rootLayout, ivAudio);
    }
    // Example: if seekbar is missing, id is R.id.seekbar and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
