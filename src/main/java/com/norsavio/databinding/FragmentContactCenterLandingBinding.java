/*
 * Binds the contact center landing layout, whose root is a MotionLayout, to a background image, a
 * header bar and five text views. Both inflate overloads inflate without attaching, attach by hand
 * when asked, and then call bind. bind requires twelve ids in a fixed order, including an aligner,
 * a barrier, a menu container and an image that are only checked for presence, and throws a
 * NullPointerException naming the first missing id.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.norsavio.R;
import com.norsavio.core.view.SecondaryHeaderBar;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentContactCenterLandingBinding implements ViewBinding {
  /**
   * Typed as MotionLayout rather than a plain ViewGroup, so callers can drive its transitions
   * without casting.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * Held as ImageView, unlike the BackgroundView used under a similar id in the campaign success
   * binding.
   */
  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvTextMessage;

  @NonNull
  public final TextView tvVoiceMessage;

  /**
   * Accepts the views as given with no null or type checks; bind is the path that verifies them.
   */
  public FragmentContactCenterLandingBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView backgroundView, @NonNull SecondaryHeaderBar headerBar,
      @NonNull TextView tvCall, @NonNull TextView tvMessage, @NonNull TextView tvPosts,
      @NonNull TextView tvTextMessage, @NonNull TextView tvVoiceMessage) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.headerBar = headerBar;
    this.tvCall = tvCall;
    this.tvMessage = tvMessage;
    this.tvPosts = tvPosts;
    this.tvTextMessage = tvTextMessage;
    this.tvVoiceMessage = tvVoiceMessage;
  }

  /**
   * Narrows the ViewBinding return type to MotionLayout, which Java allows for an overriding
   * method.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactCenterLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactCenterLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; this keeps the returned
    // view the MotionLayout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_contact_center_landing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentContactCenterLandingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id changes before each lookup, so after a break it identifies the failing view; with
      // tv_call and tv_posts both absent, for example, tv_call is reported because it is checked
      // first.
      id = R.id.aligner_header_bottom;
      View alignerHeaderBottom = ViewFinder.findView(rootView, id);
      if (alignerHeaderBottom == null) {
        break missingId;
      }

      id = R.id.background_view;
      ImageView backgroundView = ViewFinder.findView(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.barrier_header_bottom;
      Barrier barrierHeaderBottom = ViewFinder.findView(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.id.cl_contact_center_menu;
      ConstraintLayout clContactCenterMenu = ViewFinder.findView(rootView, id);
      if (clContactCenterMenu == null) {
        break missingId;
      }

      // The cast happens only after the first four views are found, so a root that is not a
      // MotionLayout fails with ClassCastException only then.
      MotionLayout mlvFragmentMain = (MotionLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findView(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.img_opedo;
      ImageView imgOpedo = ViewFinder.findView(rootView, id);
      if (imgOpedo == null) {
        break missingId;
      }

      id = R.id.nsv_contact_center_menu;
      NestedScrollView nsvContactCenterMenu = ViewFinder.findView(rootView, id);
      if (nsvContactCenterMenu == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewFinder.findView(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewFinder.findView(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_posts;
      TextView tvPosts = ViewFinder.findView(rootView, id);
      if (tvPosts == null) {
        break missingId;
      }

      id = R.id.tv_text_message;
      TextView tvTextMessage = ViewFinder.findView(rootView, id);
      if (tvTextMessage == null) {
        break missingId;
      }

      id = R.id.tv_voice_message;
      TextView tvVoiceMessage = ViewFinder.findView(rootView, id);
      if (tvVoiceMessage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast root becomes rootView.
      return new FragmentContactCenterLandingBinding(mlvFragmentMain, backgroundView,
          headerBar, tvCall, tvMessage, tvPosts, tvTextMessage, tvVoiceMessage);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
