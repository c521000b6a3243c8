/*
 * Binds the bramevan product-list layout, whose root is a SlidingUpPanelLayout. inflate loads it
 * and passes the root to bind, which looks up eighteen IDs one by one and either constructs the
 * binding or throws for the first one missing. The same root object ends up in two fields,
 * rootView and slidingLayout. Nine child views are exposed as fields; the other containers,
 * spacers and separators are only checked for presence.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import util.ViewFinder;

public final class FragmentBramevanProductListBinding implements ViewBinding {
  /**
   * Same object as slidingLayout, because bind passes root for both.
   */
  public final SlidingUpPanelLayout rootView;

  public final NestedScrollView clDetailInfo;

  public final SecondaryHeaderBar headerBar;

  public final NoResultView noResultView;

  public final OpetButton obtnContinue;

  public final RecyclerView rvProductList;

  /**
   * An alias of rootView rather than a separately found child; no ID is looked up for it.
   */
  public final SlidingUpPanelLayout slidingLayout;

  public final TextView tvContentInfo;

  public final TextView tvPriceInfo;

  public final TextView tvTitleInfo;

  /**
   * Parameter names differ from field names here: rvProducts is stored in rvProductList and
   * slidingUpPanelLayout in slidingLayout.
   */
  public FragmentBramevanProductListBinding(SlidingUpPanelLayout rootView,
      NestedScrollView clDetailInfo, SecondaryHeaderBar headerBar, NoResultView noResultView,
      OpetButton obtnContinue, RecyclerView rvProducts, SlidingUpPanelLayout slidingUpPanelLayout,
      TextView tvContentInfo, TextView tvPriceInfo, TextView tvTitleInfo) {
    this.rootView = rootView;
    this.clDetailInfo = clDetailInfo;
    this.headerBar = headerBar;
    this.noResultView = noResultView;
    this.obtnContinue = obtnContinue;
    this.rvProductList = rvProducts;
    this.slidingLayout = slidingUpPanelLayout;
    this.tvContentInfo = tvContentInfo;
    this.tvPriceInfo = tvPriceInfo;
    this.tvTitleInfo = tvTitleInfo;
  }

  /**
   * Returns SlidingUpPanelLayout, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the root gets no container LayoutParams.
   */
  public static FragmentBramevanProductListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. addView runs before bind, so the view stays
   * attached even if bind throws.
   */
  public static FragmentBramevanProductListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bramevan_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the ID under check, so the throw after the block reports the first null lookup.
   * break missingId and falling out of the nested ifs lead to the same throw.
   */
  public static FragmentBramevanProductListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_detail_info;
      // cl_detail_info must be a NestedScrollView, whatever its prefix suggests; the cast fixes
      // the field type.
      NestedScrollView clDetailInfo = (NestedScrollView) ViewFinder.findView(rootView, R.id.cl_detail_info);
      if (clDetailInfo != null) {
        // cl_fragment_bramevan_product_list, cl_header, iv_price and ll_content are required but
        // not stored.
        id = R.id.cl_fragment_bramevan_product_list;
        ConstraintLayout clFragmentBramevanProductList = (ConstraintLayout) ViewFinder.findView(rootView, R.id.cl_fragment_bramevan_product_list);
        if (clFragmentBramevanProductList != null) {
          id = R.id.cl_header;
          ConstraintLayout clHeader = (ConstraintLayout) ViewFinder.findView(rootView, R.id.cl_header);
          if (clHeader != null) {
            id = R.id.header_bar;
            SecondaryHeaderBar headerBar = (SecondaryHeaderBar) ViewFinder.findView(rootView, R.id.header_bar);
            if (headerBar != null) {
              id = R.id.iv_price;
              ImageView ivPrice = (ImageView) ViewFinder.findView(rootView, R.id.iv_price);
              if (ivPrice != null) {
                id = R.id.ll_content;
                LinearLayout llContent = (LinearLayout) ViewFinder.findView(rootView, R.id.ll_content);
                if (llContent != null) {
                  id = R.id.no_result_view;
                  NoResultView noResultView = (NoResultView) ViewFinder.findView(rootView, R.id.no_result_view);
                  if (noResultView != null) {
                    id = R.id.obtn_continue;
                    OpetButton obtnContinue = (OpetButton) ViewFinder.findView(rootView, R.id.obtn_continue);
                    if (obtnContinue != null) {
                      id = R.id.rv_products;
                      RecyclerView rvProducts = (RecyclerView) ViewFinder.findView(rootView, R.id.rv_products);
                      if (rvProducts != null) {
                        // The root is cast only after the first nine lookups succeed. A view
                        // missing earlier is therefore reported before any ClassCastException from
                        // a wrong root type.
                        SlidingUpPanelLayout root = (SlidingUpPanelLayout) rootView;
                        id = R.id.tv_content_info;
                        TextView tvContentInfo = (TextView) ViewFinder.findView(rootView, R.id.tv_content_info);
                        if (tvContentInfo != null) {
                          id = R.id.tv_price_info;
                          TextView tvPriceInfo = (TextView) ViewFinder.findView(rootView, R.id.tv_price_info);
                          if (tvPriceInfo != null) {
                            id = R.id.tv_title_info;
                            TextView tvTitleInfo = (TextView) ViewFinder.findView(rootView, R.id.tv_title_info);
                            if (tvTitleInfo != null) {
                              // The remaining six lookups are presence checks only; none of them
                              // is passed to the constructor.
                              id = R.id.v_header_bar;
                              View vHeaderBar = ViewFinder.findView(rootView, R.id.v_header_bar);
                              if (vHeaderBar == null) {
                                break missingId;
                              }

                              // v_top_separator and view_top_separator are distinct IDs, and both
                              // are required.
                              id = R.id.v_top_separator;
                              View vTopSeparator = ViewFinder.findView(rootView, R.id.v_top_separator);
                              if (vTopSeparator == null) {
                                break missingId;
                              }

                              id = R.id.v_top_space;
                              View vTopSpace = ViewFinder.findView(rootView, R.id.v_top_space);
                              if (vTopSpace == null) {
                                break missingId;
                              }

                              id = R.id.v_usage_bottom;
                              View vUsageBottom = ViewFinder.findView(rootView, R.id.v_usage_bottom);
                              if (vUsageBottom == null) {
                                break missingId;
                              }

                              id = R.id.view_bottom_barier;
                              View viewBottomBarier = ViewFinder.findView(rootView, R.id.view_bottom_barier);
                              if (viewBottomBarier == null) {
                                break missingId;
                              }

                              id = R.id.view_top_separator;
                              View viewTopSeparator = ViewFinder.findView(rootView, R.id.view_top_separator);
                              if (viewTopSeparator != null) {
                                // root is passed twice, filling both rootView and slidingLayout.
                                return new FragmentBramevanProductListBinding(root,
                                    clDetailInfo, headerBar, noResultView, obtnContinue, rvProducts, root,
                                    tvContentInfo, tvPriceInfo, tvTitleInfo);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if ll_content is absent, id is R.id.ll_content here and the message ends in
    // id/ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
