/*
 * Binds the campaign creation screen layout, R.layout.fragment_blue_chip_create_your_campaign, to
 * typed fields. These cover the header, the price, type and product lists, the join button, the
 * earnings and info texts, two containers and a bottom separator. inflate builds the tree and
 * delegates to bind. bind requires twenty-six ids under the root in a fixed order and throws on
 * the first one absent. Of those twenty-six views, seventeen reach fields through the constructor;
 * the other nine are checked only.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;
import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;

/**
 * Final, non-null fields set once in the constructor; rootView is the cast layout root, not a
 * looked-up child.
 */
public final class FragmentBriteTiaCreateYourCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerBottom;

  @NonNull
  public final ConstraintLayout clContainerMiddle;

  @NonNull
  public final SecondaryHeaderBar headerBar;

  @NonNull
  public final OpetButton joinButton;

  @NonNull
  public final RecyclerView campaignPriceRecyclerView;

  @NonNull
  public final RecyclerView campaignTypeRecyclerView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView choosePriceText;

  @NonNull
  public final TextView chooseTypeText;

  @NonNull
  public final TextView chooseProductText;

  @NonNull
  public final TextView tvEarningsText;

  @NonNull
  public final TextView earningsTitle;

  @NonNull
  public final TextView earningsTlText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View vSeparatorBottom;

  /**
   * Parameters map to renamed fields, for example obtnJoin to joinButton, rvCampaignPrice to
   * campaignPriceRecyclerView, tvBriteTiaDetailText to detailText and tvInfo to infoText.
   * tvEarningsText and vSeparatorBottom keep their names. The call at the end of bind depends on
   * this exact order.
   */
  public FragmentBriteTiaCreateYourCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerBottom, @NonNull ConstraintLayout clContainerMiddle,
      @NonNull SecondaryHeaderBar headerBar, @NonNull OpetButton obtnJoin,
      @NonNull RecyclerView rvCampaignPrice, @NonNull RecyclerView rvCampaignType,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvBriteTiaDetailText,
      @NonNull TextView tvBriteTiaHeaderText, @NonNull TextView tvChooseCampaignPrice,
      @NonNull TextView tvChooseCampaignType, @NonNull TextView tvChooseProduct,
      @NonNull TextView tvEarningsText, @NonNull TextView tvEarningsTitle,
      @NonNull TextView tvEarningsTlText, @NonNull TextView tvInfo,
      @NonNull View vSeparatorBottom) {
    this.rootView = rootView;
    this.clContainerBottom = clContainerBottom;
    this.clContainerMiddle = clContainerMiddle;
    this.headerBar = headerBar;
    this.joinButton = obtnJoin;
    this.campaignPriceRecyclerView = rvCampaignPrice;
    this.campaignTypeRecyclerView = rvCampaignType;
    this.productRecyclerView = rvProducts;
    this.detailText = tvBriteTiaDetailText;
    this.headerText = tvBriteTiaHeaderText;
    this.choosePriceText = tvChooseCampaignPrice;
    this.chooseTypeText = tvChooseCampaignType;
    this.chooseProductText = tvChooseProduct;
    this.tvEarningsText = tvEarningsText;
    this.earningsTitle = tvEarningsTitle;
    this.earningsTlText = tvEarningsTlText;
    this.infoText = tvInfo;
    this.vSeparatorBottom = vSeparatorBottom;
  }

  /**
   * ViewBinding contract: returns the outermost ConstraintLayout that the inflated tree hangs
   * from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root is neither attached nor given params from a container.
   */
  @NonNull
  public static FragmentBriteTiaCreateYourCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriteTiaCreateYourCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params resolve while still returning the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_blue_chip_create_your_campaign, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair true with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriteTiaCreateYourCampaignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks here with id naming that view; only a complete set of views returns
    // from inside the block.
    missingId: {
      // cl_blue_chip_vehicle, cl_container, cl_container_earned and cl_container_first must exist
      // but have no fields. Only cl_container_bottom and cl_container_middle reach the binding.
      id = R.id.cl_blue_chip_vehicle;
      ConstraintLayout clBriteTiaVehicle = ViewFinder.findChildViewById(rootView, id);
      if (clBriteTiaVehicle == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewFinder.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_container_bottom;
      ConstraintLayout clContainerBottom = ViewFinder.findChildViewById(rootView, id);
      if (clContainerBottom == null) {
        break missingId;
      }

      id = R.id.cl_container_earned;
      ConstraintLayout clContainerEarned = ViewFinder.findChildViewById(rootView, id);
      if (clContainerEarned == null) {
        break missingId;
      }

      id = R.id.cl_container_first;
      ConstraintLayout clContainerFirst = ViewFinder.findChildViewById(rootView, id);
      if (clContainerFirst == null) {
        break missingId;
      }

      id = R.id.cl_container_middle;
      ConstraintLayout clContainerMiddle = ViewFinder.findChildViewById(rootView, id);
      if (clContainerMiddle == null) {
        break missingId;
      }

      // The root is cast, not searched. A non-ConstraintLayout root throws ClassCastException
      // here, once the six container lookups have passed.
      ConstraintLayout clCountdownRoot = (ConstraintLayout) rootView;

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // The scroll view is required; bind fails without it even though no field keeps it.
      id = R.id.nsv_blue_chip_vehicle;
      ScrollView nsvBriteTiaVehicle = ViewFinder.findChildViewById(rootView, id);
      if (nsvBriteTiaVehicle == null) {
        break missingId;
      }

      id = R.id.obtn_join;
      OpetButton obtnJoin = ViewFinder.findChildViewById(rootView, id);
      if (obtnJoin == null) {
        break missingId;
      }

      id = R.id.rv_campaign_price;
      RecyclerView rvCampaignPrice = ViewFinder.findChildViewById(rootView, id);
      if (rvCampaignPrice == null) {
        break missingId;
      }

      id = R.id.rv_campaign_type;
      RecyclerView rvCampaignType = ViewFinder.findChildViewById(rootView, id);
      if (rvCampaignType == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewFinder.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_detail_text;
      TextView tvBriteTiaDetailText = ViewFinder.findChildViewById(rootView, id);
      if (tvBriteTiaDetailText == null) {
        break missingId;
      }

      id = R.id.tv_blue_chip_header_text;
      TextView tvBriteTiaHeaderText = ViewFinder.findChildViewById(rootView, id);
      if (tvBriteTiaHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_choose_campaign_price;
      TextView tvChooseCampaignPrice = ViewFinder.findChildViewById(rootView, id);
      if (tvChooseCampaignPrice == null) {
        break missingId;
      }

      id = R.id.tv_choose_campaign_type;
      TextView tvChooseCampaignType = ViewFinder.findChildViewById(rootView, id);
      if (tvChooseCampaignType == null) {
        break missingId;
      }

      id = R.id.tv_choose_product;
      TextView tvChooseProduct = ViewFinder.findChildViewById(rootView, id);
      if (tvChooseProduct == null) {
        break missingId;
      }

      id = R.id.tv_earnings_text;
      TextView tvEarningsText = ViewFinder.findChildViewById(rootView, id);
      if (tvEarningsText == null) {
        break missingId;
      }

      id = R.id.tv_earnings_title;
      TextView tvEarningsTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings_tl_text;
      TextView tvEarningsTlText = ViewFinder.findChildViewById(rootView, id);
      if (tvEarningsTlText == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewFinder.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewFinder.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewFinder.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // v_separator_bottom is the only plain View kept. v_line, v_separator, v_top_space and
      // view_top_separator are required but dropped after their checks.
      id = R.id.v_separator_bottom;
      View vSeparatorBottom = ViewFinder.findChildViewById(rootView, id);
      if (vSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.v_top_space;
      View vTopSpace = ViewFinder.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      id = R.id.view_top_separator;
      View viewTopSeparator = ViewFinder.findChildViewById(rootView, id);
      if (viewTopSeparator == null) {
        break missingId;
      }

      // The cast root becomes rootView, and the seventeen found children follow in constructor
      // order.
      return new FragmentBriteTiaCreateYourCampaignBinding(clCountdownRoot,
          clContainerBottom, clContainerMiddle, headerBar, obtnJoin, rvCampaignPrice,
          rvCampaignType, rvProducts, tvBriteTiaDetailText, tvBriteTiaHeaderText,
          tvChooseCampaignPrice, tvChooseCampaignType, tvChooseProduct, tvEarningsText,
          tvEarningsTitle, tvEarningsTlText, tvInfo, vSeparatorBottom);
    }
    // id holds the view that was missing. For instance, if rv_products is absent, the message ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
