/*
 * Gives typed access to the views of the fragment_menu layout: a header bar, two recycler lists
 * and an app version label. The inflate overloads create that view tree and call bind with its
 * root. bind checks that seven IDs exist under a root that must be a ConstraintLayout. It stops at
 * the first one missing and throws with that ID's name. Three of the checked views are used only
 * to prove they are present and are not kept in fields.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.core.view.HeaderBar;

import a4.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * Holds the view with ID rv_icon_menu.
   */
  @NonNull
  public final RecyclerView iconMenuList;

  /**
   * Holds the view with ID rv_menu.
   */
  @NonNull
  public final RecyclerView menuList;

  /**
   * Holds the view with ID tv_app_version.
   */
  @NonNull
  public final TextView appVersionText;

  public FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBar headerBar,
      @NonNull RecyclerView rvIconMenu, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.iconMenuList = rvIconMenu;
    this.menuList = rvMenu;
    this.appVersionText = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, the one bind
    // expects; attaching then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails before any ID is checked.
      ConstraintLayout view = (ConstraintLayout) rootView;

      // cl_nsv_fragment_menu_child, nsv_fragment_menu and view_separator are required but not
      // kept; if any one of them is missing, the bind still fails.
      id = R.id.cl_nsv_fragment_menu_child;
      ConstraintLayout clNsvFragmentMenuChild = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (clNsvFragmentMenuChild == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = (HeaderBar) ViewFinder.find(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.nsv_fragment_menu;
      NestedScrollView nsvFragmentMenu = (NestedScrollView) ViewFinder.find(rootView, id);
      if (nsvFragmentMenu == null) {
        break missingId;
      }

      id = R.id.rv_icon_menu;
      RecyclerView rvIconMenu = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvIconMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = (TextView) ViewFinder.find(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewFinder.find(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new FragmentMenuBinding(view, headerBar, rvIconMenu, rvMenu,
          tvAppVersion);
    }
    // id is the ID of the failed lookup; for example, a missing rv_menu leaves id equal to
    // R.id.rv_menu, and that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
