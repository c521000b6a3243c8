/*
 * Wraps an inflated fragment_bramevan_product_package_list view tree in an object whose fields
 * point straight at its header bar, no-result view, three radio buttons, a radio group, the usage
 * list and the count and title texts. Both inflate overloads end in bind. bind walks a fixed list
 * of ids, stops at the first one it cannot find, and otherwise hands the found views to the
 * constructor. Several ids are only checked for presence and never stored, so the layout must
 * still contain them for binding to succeed.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;

import util.ViewFinder;

/**
 * Typed handles to views in the fragment_bramevan_product_package_list layout. Every field is
 * final and set once, so a binding always refers to the view tree it was built from.
 */
public final class FragmentBramevanProductPackageListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, held as ConstraintLayout because bind casts it;
   * getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final SecondaryHeaderBar headerBar;

  public final NoResultView noResultView;

  public final RadioButton rbPackage;

  public final RadioButton rbPoint;

  public final RadioButton rbProduct;

  public final RadioGroup rgType;

  public final RecyclerView rvUsage;

  public final TextView tvActiveProductPackagesContent;

  public final TextView tvActiveProductPackagesTitle;

  public final TextView tvPackageCount;

  public final TextView tvPackageCountTitle;

  public final TextView tvPointCount;

  public final TextView tvPointCountTitle;

  public final TextView tvProductCount;

  public final TextView tvProductCountTitle;

  /**
   * Assigns each argument to the field of the same name without checks; bind, the only caller
   * shown, passes only views it found. Many parameters share the TextView type, so swapping two
   * still compiles but wires the wrong text.
   */
  public FragmentBramevanProductPackageListBinding(ConstraintLayout rootView,
      SecondaryHeaderBar headerBar, NoResultView noResultView,
      RadioButton rbPackage, RadioButton rbPoint, RadioButton rbProduct,
      RadioGroup rgType, RecyclerView rvUsage,
      TextView tvActiveProductPackagesContent,
      TextView tvActiveProductPackagesTitle, TextView tvPackageCount,
      TextView tvPackageCountTitle, TextView tvPointCount,
      TextView tvPointCountTitle, TextView tvProductCount,
      TextView tvProductCountTitle) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.noResultView = noResultView;
    this.rbPackage = rbPackage;
    this.rbPoint = rbPoint;
    this.rbProduct = rbProduct;
    this.rgType = rgType;
    this.rvUsage = rvUsage;
    this.tvActiveProductPackagesContent = tvActiveProductPackagesContent;
    this.tvActiveProductPackagesTitle = tvActiveProductPackagesTitle;
    this.tvPackageCount = tvPackageCount;
    this.tvPackageCountTitle = tvPackageCountTitle;
    this.tvPointCount = tvPointCount;
    this.tvPointCountTitle = tvPointCountTitle;
    this.tvProductCount = tvProductCount;
    this.tvProductCountTitle = tvProductCountTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so inflation gives the view no parent layout params and leaves
   * it unattached.
   */
  public static FragmentBramevanProductPackageListBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBramevanProductPackageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params here and inflate returns the layout's own root rather than the parent; attachment is
    // done separately by addView.
    View root = inflater.inflate(R.layout.fragment_bramevan_product_package_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only once the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every id below. It throws
   * NullPointerException naming the first absent id, or ClassCastException if the root has another
   * type.
   */
  public static FragmentBramevanProductPackageListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is written before each lookup so that, after a break, it still holds the id that failed;
    // the code after the block reads it to build the message.
    missingId: {
      // app_bar, cdl_view and cl_content are checked for presence only and are not kept on the
      // binding.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewFinder.find(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cdl_view;
      CoordinatorLayout cdlView = ViewFinder.find(rootView, id);
      if (cdlView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.find(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing app_bar, cdl_view or cl_content is
      // reported before a wrong root type is.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_view_header_bar;
      ConstraintLayout clViewHeaderBar = ViewFinder.find(rootView, id);
      if (clViewHeaderBar == null) {
        break missingId;
      }

      id = R.id.header_bar;
      SecondaryHeaderBar headerBar = ViewFinder.find(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      NoResultView noResultView = ViewFinder.find(rootView, id);
      if (noResultView == null) {
        break missingId;
      }

      id = R.id.rb_package;
      RadioButton rbPackage = ViewFinder.find(rootView, id);
      if (rbPackage == null) {
        break missingId;
      }

      id = R.id.rb_point;
      RadioButton rbPoint = ViewFinder.find(rootView, id);
      if (rbPoint == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = ViewFinder.find(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewFinder.find(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_usage;
      RecyclerView rvUsage = ViewFinder.find(rootView, id);
      if (rvUsage == null) {
        break missingId;
      }

      id = R.id.tv_active_product_packages_content;
      TextView tvActiveProductPackagesContent = ViewFinder.find(rootView, id);
      if (tvActiveProductPackagesContent == null) {
        break missingId;
      }

      id = R.id.tv_active_product_packages_title;
      TextView tvActiveProductPackagesTitle = ViewFinder.find(rootView, id);
      if (tvActiveProductPackagesTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_count;
      TextView tvPackageCount = ViewFinder.find(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      id = R.id.tv_package_count_title;
      TextView tvPackageCountTitle = ViewFinder.find(rootView, id);
      if (tvPackageCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_point_count;
      TextView tvPointCount = ViewFinder.find(rootView, id);
      if (tvPointCount == null) {
        break missingId;
      }

      id = R.id.tv_point_count_title;
      TextView tvPointCountTitle = ViewFinder.find(rootView, id);
      if (tvPointCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewFinder.find(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_count_title;
      TextView tvProductCountTitle = ViewFinder.find(rootView, id);
      if (tvProductCountTitle == null) {
        break missingId;
      }

      // From here through view_bramevan_point, each view is required to exist but is kept out of
      // the binding.
      id = R.id.v_header_bar_bottom_border;
      View vHeaderBarBottomBorder = ViewFinder.find(rootView, id);
      if (vHeaderBarBottomBorder == null) {
        break missingId;
      }

      id = R.id.view_active_package_count;
      ConstraintLayout viewActivePackageCount = ViewFinder.find(rootView, id);
      if (viewActivePackageCount == null) {
        break missingId;
      }

      id = R.id.view_active_product_count;
      ConstraintLayout viewActiveProductCount = ViewFinder.find(rootView, id);
      if (viewActiveProductCount == null) {
        break missingId;
      }

      id = R.id.view_horizontal_menu;
      LinearLayout viewHorizontalMenu = ViewFinder.find(rootView, id);
      if (viewHorizontalMenu == null) {
        break missingId;
      }

      id = R.id.view_bramevan_point;
      // The local viewMelbeRo is looked up by id view_bramevan_point and is only tested for null.
      ConstraintLayout viewMelbeRo = ViewFinder.find(rootView, id);
      if (viewMelbeRo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must follow the constructor's
      // parameter order exactly.
      return new FragmentBramevanProductPackageListBinding(rootLayout, headerBar,
          noResultView, rbPackage, rbPoint, rbProduct, rgType, rvUsage,
          tvActiveProductPackagesContent, tvActiveProductPackagesTitle, tvPackageCount,
          tvPackageCountTitle, tvPointCount, tvPointCountTitle, tvProductCount,
          tvProductCountTitle);
    }
    // Example: if rb_point is absent, rbPackage has already passed, id still holds R.id.rb_point,
    // and the message ends with that id's full resource name in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
