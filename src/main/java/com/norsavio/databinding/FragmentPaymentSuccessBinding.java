/*
 * Binds the views of the fragment_payment_success layout to typed public fields so callers need no
 * lookups of their own. inflate builds the view tree and passes its root to bind. bind checks
 * every required ID in one fixed order and stops at the first absent view, throwing a
 * NullPointerException that names it. Only when all are present does it call the constructor,
 * which stores the views positionally. Some looked-up views are never stored:
 * aligner_header_bottom, the view under cl_fuel_market_result and six line and icon views are
 * required only for binding to succeed. Several field names differ from their IDs, e.g. the
 * TaldeTec fields are bound to drive_thru IDs.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;

import androidx.viewbinding.ViewBinding;

import a4.ViewFinder;

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  /**
   * The inflated root layout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.cl_bottom_drive_thru. Every field with TaldeTec in its name takes a view from
   * the matching drive_thru ID.
   */
  @NonNull
  public final ConstraintLayout clBottomTaldeTec;

  /**
   * Bound to R.id.cl_bottom_bramevan.
   */
  @NonNull
  public final ConstraintLayout bottomBramevanLayout;

  /**
   * Bound to R.id.cl_button_fuel_market.
   */
  @NonNull
  public final ConstraintLayout fuelMarketLayout;

  @NonNull
  public final ConstraintLayout clTaldeTec;

  @NonNull
  public final ConstraintLayout clTaldeTecSummary;

  /**
   * Holds the root layout itself, not the view found under R.id.cl_fuel_market_result, because
   * bind passes its root cast into this slot.
   */
  @NonNull
  public final ConstraintLayout clFuelMarketResult;

  @NonNull
  public final ConstraintLayout clFuelMarketSummary;

  /**
   * Bound to R.id.cl_others. The two summary layouts below come from cl_package_product_summary
   * and cl_point_summary.
   */
  @NonNull
  public final ConstraintLayout othersLayout;

  @NonNull
  public final ConstraintLayout packageProductSummaryLayout;

  @NonNull
  public final ConstraintLayout pointSummaryLayout;

  /**
   * Bound to R.id.iv_close.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * Each button field takes the obtn_ ID of the same stem, e.g. cancelOrderButton from
   * obtn_cancel_order and qrButton from obtn_qr.
   */
  @NonNull
  public final OpetButton cancelOrderButton;

  @NonNull
  public final OpetButton continueButton;

  @NonNull
  public final OpetButton ordersButton;

  @NonNull
  public final OpetButton productsPackagesButton;

  @NonNull
  public final OpetButton qrButton;

  @NonNull
  public final OpetButton walletButton;

  /**
   * A RecyclerView, bound to R.id.rv_drive_thru_products.
   */
  @NonNull
  public final RecyclerView tvTaldeTecProductsList;

  /**
   * Bound to R.id.rv_packages_products.
   */
  @NonNull
  public final RecyclerView packagesProductsList;

  /**
   * Bound to R.id.rv_summary.
   */
  @NonNull
  public final RecyclerView paymentDetailsList;

  /**
   * Bound to R.id.tv_drive_thru_full_name. Fields ending in Text drop that suffix in their IDs,
   * while the Title fields keep the _title suffix.
   */
  @NonNull
  public final TextView tvTaldeTecFullNameText;

  @NonNull
  public final TextView tvTaldeTecFullNameTitle;

  @NonNull
  public final TextView tvTaldeTecOrderTitle;

  @NonNull
  public final TextView tvTaldeTecPhoneText;

  @NonNull
  public final TextView tvTaldeTecPhoneTitle;

  @NonNull
  public final TextView tvTaldeTecPlateText;

  @NonNull
  public final TextView tvTaldeTecPlateTitle;

  @NonNull
  public final TextView tvTaldeTecProductsTitle;

  @NonNull
  public final TextView tvTaldeTecPurchaseDateText;

  @NonNull
  public final TextView tvTaldeTecReceiveDateText;

  @NonNull
  public final TextView tvTaldeTecReceiveDateTitle;

  @NonNull
  public final TextView tvTaldeTecStationTitle;

  @NonNull
  public final TextView tvTaldeTecTotalAmountText;

  @NonNull
  public final TextView tvTaldeTecTotalAmountTitle;

  /**
   * Bound to R.id.tv_info. The payment title and subtitle come from tv_payment_title and
   * tv_payment_sub_title.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView paymentSubTitle;

  @NonNull
  public final TextView paymentTitle;

  /**
   * The point fields take the tv_point_ IDs, e.g. pointTotalAmountText from tv_point_total_amount.
   */
  @NonNull
  public final TextView pointPurchaseDateText;

  @NonNull
  public final TextView pointTitle;

  @NonNull
  public final TextView pointTotalAmountText;

  @NonNull
  public final TextView pointTotalAmountTitle;

  /**
   * Bound to R.id.tv_station_title, not to a text-named ID.
   */
  @NonNull
  public final TextView stationText;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Arguments are positional, and many share a type, so swapping two ConstraintLayouts or two
   * TextViews in the call from bind still compiles but binds the wrong views. Keep this parameter
   * order and the call site in step.
   */
  public FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomTaldeTec, @NonNull ConstraintLayout clBottomBramevan,
      @NonNull ConstraintLayout clButtonFuelMarket, @NonNull ConstraintLayout clTaldeTec,
      @NonNull ConstraintLayout clTaldeTecSummary, @NonNull ConstraintLayout clFuelMarketResult,
      @NonNull ConstraintLayout clFuelMarketSummary, @NonNull ConstraintLayout clOthers,
      @NonNull ConstraintLayout clPackageProductSummary, @NonNull ConstraintLayout clPointSummary,
      @NonNull ImageView ivClose, @NonNull OpetButton obtnCancelOrder,
      @NonNull OpetButton obtnContinue, @NonNull OpetButton obtnOrders,
      @NonNull OpetButton obtnProductsPackages, @NonNull OpetButton obtnQr,
      @NonNull OpetButton obtnWallet, @NonNull RecyclerView rvTaldeTecProducts,
      @NonNull RecyclerView rvPackagesProducts, @NonNull RecyclerView rvSummary,
      @NonNull TextView tvTaldeTecFullName, @NonNull TextView tvTaldeTecFullNameTitle,
      @NonNull TextView tvTaldeTecOrderTitle, @NonNull TextView tvTaldeTecPhone,
      @NonNull TextView tvTaldeTecPhoneTitle, @NonNull TextView tvTaldeTecPlate,
      @NonNull TextView tvTaldeTecPlateTitle, @NonNull TextView tvTaldeTecProductsTitle,
      @NonNull TextView tvTaldeTecPurchaseDate, @NonNull TextView tvTaldeTecReceiveDate,
      @NonNull TextView tvTaldeTecReceiveDateTitle, @NonNull TextView tvTaldeTecStationTitle,
      @NonNull TextView tvTaldeTecTotalAmount, @NonNull TextView tvTaldeTecTotalAmountTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvPaymentSubTitle,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvPointPurchaseDate,
      @NonNull TextView tvPointTitle, @NonNull TextView tvPointTotalAmount,
      @NonNull TextView tvPointTotalAmountTitle, @NonNull TextView tvStationTitle,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.clBottomTaldeTec = clBottomTaldeTec;
    this.bottomBramevanLayout = clBottomBramevan;
    this.fuelMarketLayout = clButtonFuelMarket;
    this.clTaldeTec = clTaldeTec;
    this.clTaldeTecSummary = clTaldeTecSummary;
    this.clFuelMarketResult = clFuelMarketResult;
    this.clFuelMarketSummary = clFuelMarketSummary;
    this.othersLayout = clOthers;
    this.packageProductSummaryLayout = clPackageProductSummary;
    this.pointSummaryLayout = clPointSummary;
    this.closeIcon = ivClose;
    this.cancelOrderButton = obtnCancelOrder;
    this.continueButton = obtnContinue;
    this.ordersButton = obtnOrders;
    this.productsPackagesButton = obtnProductsPackages;
    this.qrButton = obtnQr;
    this.walletButton = obtnWallet;
    this.tvTaldeTecProductsList = rvTaldeTecProducts;
    this.packagesProductsList = rvPackagesProducts;
    this.paymentDetailsList = rvSummary;
    this.tvTaldeTecFullNameText = tvTaldeTecFullName;
    this.tvTaldeTecFullNameTitle = tvTaldeTecFullNameTitle;
    this.tvTaldeTecOrderTitle = tvTaldeTecOrderTitle;
    this.tvTaldeTecPhoneText = tvTaldeTecPhone;
    this.tvTaldeTecPhoneTitle = tvTaldeTecPhoneTitle;
    this.tvTaldeTecPlateText = tvTaldeTecPlate;
    this.tvTaldeTecPlateTitle = tvTaldeTecPlateTitle;
    this.tvTaldeTecProductsTitle = tvTaldeTecProductsTitle;
    this.tvTaldeTecPurchaseDateText = tvTaldeTecPurchaseDate;
    this.tvTaldeTecReceiveDateText = tvTaldeTecReceiveDate;
    this.tvTaldeTecReceiveDateTitle = tvTaldeTecReceiveDateTitle;
    this.tvTaldeTecStationTitle = tvTaldeTecStationTitle;
    this.tvTaldeTecTotalAmountText = tvTaldeTecTotalAmount;
    this.tvTaldeTecTotalAmountTitle = tvTaldeTecTotalAmountTitle;
    this.infoText = tvInfo;
    this.paymentSubTitle = tvPaymentSubTitle;
    this.paymentTitle = tvPaymentTitle;
    this.pointPurchaseDateText = tvPointPurchaseDate;
    this.pointTitle = tvPointTitle;
    this.pointTotalAmountText = tvPointTotalAmount;
    this.pointTotalAmountTitle = tvPointTotalAmountTitle;
    this.stationText = tvStationTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // without adding it. parent must be non-null whenever attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Leaving this block by break or by falling out of its end skips the constructor call, and
    // control reaches the throw with id set to the last ID tried.
    missingId: {
      // This check is inverted compared with the rest: all other lookups are nested inside this
      // if. When aligner_header_bottom is absent the body is skipped, control falls out of the
      // labeled block, and the error names aligner_header_bottom. Its view is not kept.
      id = R.id.aligner_header_bottom;
      if (ViewFinder.findChildViewById(rootView, id) != null) {
        id = R.id.cl_bottom_drive_thru;
        ConstraintLayout clBottomTaldeTec = ViewFinder.findChildViewById(rootView, id);
        if (clBottomTaldeTec == null) {
          break missingId;
        }

        id = R.id.cl_bottom_bramevan;
        ConstraintLayout clBottomBramevan = ViewFinder.findChildViewById(rootView, id);
        if (clBottomBramevan == null) {
          break missingId;
        }

        id = R.id.cl_button_fuel_market;
        ConstraintLayout clButtonFuelMarket = ViewFinder.findChildViewById(rootView, id);
        if (clButtonFuelMarket == null) {
          break missingId;
        }

        id = R.id.cl_drive_thru;
        ConstraintLayout clTaldeTec = ViewFinder.findChildViewById(rootView, id);
        if (clTaldeTec == null) {
          break missingId;
        }

        id = R.id.cl_drive_thru_summary;
        ConstraintLayout clTaldeTecSummary = ViewFinder.findChildViewById(rootView, id);
        if (clTaldeTecSummary == null) {
          break missingId;
        }

        // The root is cast here, after five lookups, so a root of another type throws
        // ClassCastException only if those five were found. Otherwise the missing-view error comes
        // first. This local, the root, is what later fills the clFuelMarketResult slot.
        ConstraintLayout clFuelMarketResult = (ConstraintLayout) rootView;

        id = R.id.cl_fuel_market_result;
        // Checked only for presence: this view is not passed to the constructor, so the layout
        // must contain cl_fuel_market_result even though no field keeps it.
        ConstraintLayout clFuelMarketResult2 = ViewFinder.findChildViewById(rootView, id);
        if (clFuelMarketResult2 == null) {
          break missingId;
        }

        id = R.id.cl_fuel_market_summary;
        ConstraintLayout clFuelMarketSummary = ViewFinder.findChildViewById(rootView, id);
        if (clFuelMarketSummary == null) {
          break missingId;
        }

        id = R.id.cl_others;
        ConstraintLayout clOthers = ViewFinder.findChildViewById(rootView, id);
        if (clOthers == null) {
          break missingId;
        }

        id = R.id.cl_package_product_summary;
        ConstraintLayout clPackageProductSummary = ViewFinder.findChildViewById(rootView, id);
        if (clPackageProductSummary == null) {
          break missingId;
        }

        id = R.id.cl_point_summary;
        ConstraintLayout clPointSummary = ViewFinder.findChildViewById(rootView, id);
        if (clPointSummary == null) {
          break missingId;
        }

        id = R.id.iv_close;
        ImageView ivClose = ViewFinder.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.obtn_cancel_order;
        OpetButton obtnCancelOrder = ViewFinder.findChildViewById(rootView, id);
        if (obtnCancelOrder == null) {
          break missingId;
        }

        id = R.id.obtn_continue;
        OpetButton obtnContinue = ViewFinder.findChildViewById(rootView, id);
        if (obtnContinue == null) {
          break missingId;
        }

        id = R.id.obtn_orders;
        OpetButton obtnOrders = ViewFinder.findChildViewById(rootView, id);
        if (obtnOrders == null) {
          break missingId;
        }

        id = R.id.obtn_products_packages;
        OpetButton obtnProductsPackages = ViewFinder.findChildViewById(rootView, id);
        if (obtnProductsPackages == null) {
          break missingId;
        }

        id = R.id.obtn_qr;
        OpetButton obtnQr = ViewFinder.findChildViewById(rootView, id);
        if (obtnQr == null) {
          break missingId;
        }

        id = R.id.obtn_wallet;
        OpetButton obtnWallet = ViewFinder.findChildViewById(rootView, id);
        if (obtnWallet == null) {
          break missingId;
        }

        // The three lists come from rv_drive_thru_products, rv_packages_products and rv_summary,
        // in constructor order.
        id = R.id.rv_drive_thru_products;
        RecyclerView rvTaldeTecProducts = ViewFinder.findChildViewById(rootView, id);
        if (rvTaldeTecProducts == null) {
          break missingId;
        }

        id = R.id.rv_packages_products;
        RecyclerView rvPackagesProducts = ViewFinder.findChildViewById(rootView, id);
        if (rvPackagesProducts == null) {
          break missingId;
        }

        id = R.id.rv_summary;
        RecyclerView rvSummary = ViewFinder.findChildViewById(rootView, id);
        if (rvSummary == null) {
          break missingId;
        }

        // The drive_thru text lookups run alphabetically by ID. Their constructor positions follow
        // the same order, so inserting a new ID here means inserting its argument at the matching
        // point.
        id = R.id.tv_drive_thru_full_name;
        TextView tvTaldeTecFullName = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecFullName == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_full_name_title;
        TextView tvTaldeTecFullNameTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecFullNameTitle == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_order_title;
        TextView tvTaldeTecOrderTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecOrderTitle == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_phone;
        TextView tvTaldeTecPhone = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecPhone == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_phone_title;
        TextView tvTaldeTecPhoneTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecPhoneTitle == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_plate;
        TextView tvTaldeTecPlate = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecPlate == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_plate_title;
        TextView tvTaldeTecPlateTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecPlateTitle == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_products_title;
        TextView tvTaldeTecProductsTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecProductsTitle == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_purchase_date;
        TextView tvTaldeTecPurchaseDate = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecPurchaseDate == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_receive_date;
        TextView tvTaldeTecReceiveDate = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecReceiveDate == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_receive_date_title;
        TextView tvTaldeTecReceiveDateTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecReceiveDateTitle == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_station_title;
        TextView tvTaldeTecStationTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecStationTitle == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_total_amount;
        TextView tvTaldeTecTotalAmount = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecTotalAmount == null) {
          break missingId;
        }

        id = R.id.tv_drive_thru_total_amount_title;
        TextView tvTaldeTecTotalAmountTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTaldeTecTotalAmountTitle == null) {
          break missingId;
        }

        id = R.id.tv_info;
        TextView tvInfo = ViewFinder.findChildViewById(rootView, id);
        if (tvInfo == null) {
          break missingId;
        }

        id = R.id.tv_payment_sub_title;
        TextView tvPaymentSubTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvPaymentSubTitle == null) {
          break missingId;
        }

        id = R.id.tv_payment_title;
        TextView tvPaymentTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvPaymentTitle == null) {
          break missingId;
        }

        id = R.id.tv_point_purchase_date;
        TextView tvPointPurchaseDate = ViewFinder.findChildViewById(rootView, id);
        if (tvPointPurchaseDate == null) {
          break missingId;
        }

        id = R.id.tv_point_title;
        TextView tvPointTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvPointTitle == null) {
          break missingId;
        }

        id = R.id.tv_point_total_amount;
        TextView tvPointTotalAmount = ViewFinder.findChildViewById(rootView, id);
        if (tvPointTotalAmount == null) {
          break missingId;
        }

        id = R.id.tv_point_total_amount_title;
        TextView tvPointTotalAmountTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvPointTotalAmountTitle == null) {
          break missingId;
        }

        id = R.id.tv_station_title;
        TextView tvStationTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvStationTitle == null) {
          break missingId;
        }

        id = R.id.tv_time_title;
        TextView tvTimeTitle = ViewFinder.findChildViewById(rootView, id);
        if (tvTimeTitle == null) {
          break missingId;
        }

        // From here to the constructor call, six line and icon views (v_bottom_line, the three
        // v_drive_thru lines, v_icon, v_line) are required. None of them is stored, but any one
        // missing still aborts the bind.
        id = R.id.v_bottom_line;
        View vBottomLine = ViewFinder.findChildViewById(rootView, id);
        if (vBottomLine == null) {
          break missingId;
        }

        id = R.id.v_drive_thru_bottom_line;
        View vTaldeTecBottomLine = ViewFinder.findChildViewById(rootView, id);
        if (vTaldeTecBottomLine == null) {
          break missingId;
        }

        id = R.id.v_drive_thru_middle_line;
        View vTaldeTecMiddleLine = ViewFinder.findChildViewById(rootView, id);
        if (vTaldeTecMiddleLine == null) {
          break missingId;
        }

        id = R.id.v_drive_thru_top_line;
        View vTaldeTecTopLine = ViewFinder.findChildViewById(rootView, id);
        if (vTaldeTecTopLine == null) {
          break missingId;
        }

        id = R.id.v_icon;
        View vIcon = ViewFinder.findChildViewById(rootView, id);
        if (vIcon == null) {
          break missingId;
        }

        id = R.id.v_line;
        View vLine = ViewFinder.findChildViewById(rootView, id);
        if (vLine == null) {
          break missingId;
        }

        // The root is cast again for the first argument. The root local named clFuelMarketResult
        // fills the seventh slot, so rootView and clFuelMarketResult refer to the same layout.
        return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView, clBottomTaldeTec,
            clBottomBramevan, clButtonFuelMarket, clTaldeTec, clTaldeTecSummary,
            clFuelMarketResult, clFuelMarketSummary, clOthers, clPackageProductSummary,
            clPointSummary, ivClose, obtnCancelOrder, obtnContinue, obtnOrders, obtnProductsPackages,
            obtnQr, obtnWallet, rvTaldeTecProducts, rvPackagesProducts, rvSummary,
            tvTaldeTecFullName, tvTaldeTecFullNameTitle, tvTaldeTecOrderTitle, tvTaldeTecPhone,
            tvTaldeTecPhoneTitle, tvTaldeTecPlate, tvTaldeTecPlateTitle, tvTaldeTecProductsTitle,
            tvTaldeTecPurchaseDate, tvTaldeTecReceiveDate, tvTaldeTecReceiveDateTitle,
            tvTaldeTecStationTitle, tvTaldeTecTotalAmount, tvTaldeTecTotalAmountTitle, tvInfo,
            tvPaymentSubTitle, tvPaymentTitle, tvPointPurchaseDate, tvPointTitle, tvPointTotalAmount,
            tvPointTotalAmountTitle, tvStationTitle, tvTimeTitle);
      }
    }
    // Only reached when a lookup failed, so id names the missing view, e.g. an entry of
    // id/tv_time_title when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
