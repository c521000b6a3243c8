/*
 * Binds the fragment_social_responsibility_detail layout, whose root must be a ConstraintLayout.
 * inflate loads the layout and defers to bind. bind checks twelve child ids in a fixed order and
 * keeps six of them, plus the root, in final fields. The first id that fails to resolve is named
 * in a NullPointerException.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

import a4.ViewFinder;

public final class FragmentGalnoLixDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final LazyImageView image;

  @NonNull
  public final OpetButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View buttonSpacer;

  @NonNull
  public final WebView webView;

  /**
   * Parameter names differ from the fields they fill: routeButton fills button, titleView fills
   * titleText, bottomBarrierView fills buttonSpacer and descriptionView fills webView. bind passes
   * the arguments in this order.
   */
  public FragmentGalnoLixDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryHeaderBar headerBar, @NonNull LazyImageView image,
      @NonNull OpetButton routeButton, @NonNull TextView titleView, @NonNull View bottomBarrierView,
      @NonNull WebView descriptionView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.image = image;
    this.button = routeButton;
    this.titleText = titleView;
    this.buttonSpacer = bottomBarrierView;
    this.webView = descriptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalnoLixDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalnoLixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. A true attachToParent with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_social_responsibility_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalnoLixDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the first missing
    // view. For example, a layout that has the six ids before liv_image but lacks liv_image throws
    // with the resource name of liv_image.
    missingId: {
      // The four lookups from aligner_content_bottom to bg_campaign_content only gate bind: if any
      // of them is absent, bind throws, but none of them becomes a field.
      id = R.id.aligner_content_bottom;
      View alignerContentBottom = ViewFinder.findChildViewById(rootView, id);
      if (alignerContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_content_top;
      Barrier barrierContentTop = (Barrier) ViewFinder.findChildViewById(rootView, id);
      if (barrierContentTop == null) {
        break missingId;
      }

      id = R.id.bg_campaign_content;
      View bgCampaignContent = ViewFinder.findChildViewById(rootView, id);
      if (bgCampaignContent == null) {
        break missingId;
      }

      // The root is cast only after four lookups. A missing view among those four is therefore
      // reported before a wrong root type would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_social_responsibility_content;
      ConstraintLayout clGalnoLixContent =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clGalnoLixContent == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar =
          (SecondaryHeaderBar) ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.liv_image;
      LazyImageView image = (LazyImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.obtn_route;
      OpetButton routeButton = (OpetButton) ViewFinder.findChildViewById(rootView, id);
      if (routeButton == null) {
        break missingId;
      }

      // The view with id sv_fragment_social_responsibility_details must be a ScrollView. A view of
      // another class with this id fails at the cast, not at the null check.
      id = R.id.sv_fragment_social_responsibility_details;
      ScrollView svFragmentGalnoLixDetails =
          (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (svFragmentGalnoLixDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_bottom_barrier;
      View bottomBarrierView = ViewFinder.findChildViewById(rootView, id);
      if (bottomBarrierView == null) {
        break missingId;
      }

      id = R.id.wv_description;
      WebView descriptionView = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      return new FragmentGalnoLixDetailBinding(rootLayout, headerBar,
          image, routeButton, titleView, bottomBarrierView, descriptionView);
    }
    // Reached only by a break, since the success path returns inside the labeled block.
    // getResourceName gives the package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
