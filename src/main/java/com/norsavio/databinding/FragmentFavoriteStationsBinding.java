/*
 * Wraps the inflated fragment_favorite_stations layout, whose root is a SlidingUpPanelLayout, and
 * exposes eighteen of its views as final fields. Both inflate overloads end in bind, and bind can
 * also be called directly on a view tree the caller already holds. bind walks a fixed list of view
 * IDs and requires every one of them to be found before it calls the constructor. The first ID
 * that is not found stops the walk and is reported in a NullPointerException. Several of the
 * looked-up views must exist for bind to succeed, but no field keeps them.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.base.FontTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import views.ViewFinder;

public final class FragmentFavoriteStationsBinding implements ViewBinding {
    /**
     * This is the root of the layout. bind passes the same cast root object for slidingPanel, so
     * both fields reference one SlidingUpPanelLayout.
     */
    public final SlidingUpPanelLayout rootView;

    public final ConstraintLayout clLocationPermission;

    /**
     * Field names here follow the constructor's parameter mapping, not the layout IDs.
     * notFavoriteFoundLayout holds cl_not_favorite_found, and notFoundLayout holds cl_not_found.
     */
    public final ConstraintLayout notFavoriteFoundLayout;

    public final ConstraintLayout notFoundLayout;

    public final ConstraintLayout clSlidingLayout;

    /**
     * searchEditText is the view with ID etv_search, and searchIcon is the view with ID
     * ftv_search.
     */
    public final EditText searchEditText;

    public final FontTextView searchIcon;

    public final View headerBar;

    public final SecondaryHeaderBar headerTopBar;

    public final OpetButton notFavoriteFoundButton;

    public final OpetButton notFoundButton;

    public final RecyclerView stationList;

    public final ScrollView scrollView;

    /**
     * This is the same object as rootView, because bind hands the root in for both parameters.
     */
    public final SlidingUpPanelLayout slidingPanel;

    public final TextView tvNotFavoriteFoundMessage;

    /**
     * notFavoriteFoundTitle and notFoundTitle hold the views with IDs ending in _message_title,
     * not the _message views.
     */
    public final TextView notFavoriteFoundTitle;

    public final TextView tvNotFoundMessage;

    public final TextView notFoundTitle;

    /**
     * The constructor only stores the references it is given, in parameter order, and performs no
     * lookup or null check. A direct call with null arguments leaves those fields null, whereas
     * bind never passes null.
     */
    public FragmentFavoriteStationsBinding(SlidingUpPanelLayout rootView,
            ConstraintLayout clLocationPermission, ConstraintLayout clNotFavoriteFound,
            ConstraintLayout clNotFound, ConstraintLayout clSlidingLayout, EditText etvSearch,
            FontTextView ftvSearch, View headerBar,
            SecondaryHeaderBar headerTopBar, OpetButton obtnNotFavoriteFound,
            OpetButton obtnNotFound, RecyclerView rcStationList, ScrollView scrollView,
            SlidingUpPanelLayout slidingLayout, TextView tvNotFavoriteFoundMessage,
            TextView tvNotFavoriteFoundTitle, TextView tvNotFoundMessage, TextView tvNotFoundTitle) {
        this.rootView = rootView;
        this.clLocationPermission = clLocationPermission;
        this.notFavoriteFoundLayout = clNotFavoriteFound;
        this.notFoundLayout = clNotFound;
        this.clSlidingLayout = clSlidingLayout;
        this.searchEditText = etvSearch;
        this.searchIcon = ftvSearch;
        this.headerBar = headerBar;
        this.headerTopBar = headerTopBar;
        this.notFavoriteFoundButton = obtnNotFavoriteFound;
        this.notFoundButton = obtnNotFound;
        this.stationList = rcStationList;
        this.scrollView = scrollView;
        this.slidingPanel = slidingLayout;
        this.tvNotFavoriteFoundMessage = tvNotFavoriteFoundMessage;
        this.notFavoriteFoundTitle = tvNotFavoriteFoundTitle;
        this.tvNotFoundMessage = tvNotFoundMessage;
        this.notFoundTitle = tvNotFoundTitle;
    }

    @Override
    public SlidingUpPanelLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static FragmentFavoriteStationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so the root's layout params
     * match the parent's type while the tree stays detached. The root is then added by hand only
     * when attachToParent is true. If attachToParent is true and parent is null, addView throws a
     * NullPointerException.
     */
    public static FragmentFavoriteStationsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favorite_stations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attaching has already happened by this point. A missing view therefore makes bind
        // throw while the root is already inside the parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's own root. If it is not a SlidingUpPanelLayout, the cast
     * further down throws ClassCastException, but only after the first seventeen lookups succeed.
     * A found view of the wrong class fails its own cast with ClassCastException rather than the
     * missing-view exception.
     */
    public static FragmentFavoriteStationsBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing ID is reported.
        int id;
        // The labeled block is the success path and ends in a return. Every failed check breaks
        // out with id still holding the ID that was just tried.
        missingId: {
            // The three aligner views are tested only for presence; no local variable or field
            // keeps them.
            id = R.id.aligner_img_calculate_circle_center;
            if (ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }
            id = R.id.aligner_img_not_favorite_found_circle_center;
            if (ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }
            id = R.id.aligner_img_not_found_circle_center;
            if (ViewFinder.findView(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cl_location_permission;
            ConstraintLayout clLocationPermission = (ConstraintLayout) ViewFinder.findView(rootView, id);
            if (clLocationPermission == null) {
                break missingId;
            }
            id = R.id.cl_not_favorite_found;
            ConstraintLayout clNotFavoriteFound = (ConstraintLayout) ViewFinder.findView(rootView, id);
            if (clNotFavoriteFound == null) {
                break missingId;
            }
            id = R.id.cl_not_found;
            ConstraintLayout clNotFound = (ConstraintLayout) ViewFinder.findView(rootView, id);
            if (clNotFound == null) {
                break missingId;
            }
            id = R.id.cl_sliding_layout;
            ConstraintLayout clSlidingLayout = (ConstraintLayout) ViewFinder.findView(rootView, id);
            if (clSlidingLayout == null) {
                break missingId;
            }
            id = R.id.etv_search;
            EditText etvSearch = (EditText) ViewFinder.findView(rootView, id);
            if (etvSearch == null) {
                break missingId;
            }
            id = R.id.ftv_search;
            FontTextView ftvSearch = (FontTextView) ViewFinder.findView(rootView, id);
            if (ftvSearch == null) {
                break missingId;
            }
            id = R.id.header_bar;
            View headerBar = ViewFinder.findView(rootView, id);
            if (headerBar == null) {
                break missingId;
            }
            id = R.id.header_top_bar;
            SecondaryHeaderBar headerTopBar = (SecondaryHeaderBar) ViewFinder.findView(rootView, id);
            if (headerTopBar == null) {
                break missingId;
            }
            // map_frame and obtn_permission are required like the other views but are not passed
            // to the constructor. A tree without either of them still fails bind.
            id = R.id.map_frame;
            FrameLayout mapFrame = (FrameLayout) ViewFinder.findView(rootView, id);
            if (mapFrame == null) {
                break missingId;
            }
            id = R.id.obtn_not_favorite_found;
            OpetButton obtnNotFavoriteFound = (OpetButton) ViewFinder.findView(rootView, id);
            if (obtnNotFavoriteFound == null) {
                break missingId;
            }
            id = R.id.obtn_not_found;
            OpetButton obtnNotFound = (OpetButton) ViewFinder.findView(rootView, id);
            if (obtnNotFound == null) {
                break missingId;
            }
            id = R.id.obtn_permission;
            OpetButton obtnPermission = (OpetButton) ViewFinder.findView(rootView, id);
            if (obtnPermission == null) {
                break missingId;
            }
            id = R.id.rc_station_list;
            RecyclerView rcStationList = (RecyclerView) ViewFinder.findView(rootView, id);
            if (rcStationList == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewFinder.findView(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so it has no ID check of its own.
            SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;
            // From here on, the constructor receives only the four not-found message and title
            // texts. tv_message, the three illustration images and the title backgrounds are
            // presence checks only.
            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewFinder.findView(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_not_favorite_found_message;
            TextView tvNotFavoriteFoundMessage = (TextView) ViewFinder.findView(rootView, id);
            if (tvNotFavoriteFoundMessage == null) {
                break missingId;
            }
            id = R.id.tv_not_favorite_found_message_title;
            TextView tvNotFavoriteFoundTitle = (TextView) ViewFinder.findView(rootView, id);
            if (tvNotFavoriteFoundTitle == null) {
                break missingId;
            }
            id = R.id.tv_not_found_message;
            TextView tvNotFoundMessage = (TextView) ViewFinder.findView(rootView, id);
            if (tvNotFoundMessage == null) {
                break missingId;
            }
            id = R.id.tv_not_found_message_title;
            TextView tvNotFoundTitle = (TextView) ViewFinder.findView(rootView, id);
            if (tvNotFoundTitle == null) {
                break missingId;
            }
            id = R.id.view_calculate_illis;
            ImageView viewCalculateIllis = (ImageView) ViewFinder.findView(rootView, id);
            if (viewCalculateIllis == null) {
                break missingId;
            }
            id = R.id.view_not_favorite_found_illis;
            ImageView viewNotFavoriteFoundIllis = (ImageView) ViewFinder.findView(rootView, id);
            if (viewNotFavoriteFoundIllis == null) {
                break missingId;
            }
            id = R.id.view_not_found_illis;
            ImageView viewNotFoundIllis = (ImageView) ViewFinder.findView(rootView, id);
            if (viewNotFoundIllis == null) {
                break missingId;
            }
            id = R.id.view_top_not_favorite_found_title_background;
            View viewTopNotFavoriteFoundTitleBackground = ViewFinder.findView(rootView, id);
            if (viewTopNotFavoriteFoundTitleBackground == null) {
                break missingId;
            }
            id = R.id.view_top_not_found_title_background;
            View viewTopNotFoundTitleBackground = ViewFinder.findView(rootView, id);
            if (viewTopNotFoundTitleBackground == null) {
                break missingId;
            }
            id = R.id.view_top_title_background;
            View viewTopTitleBackground = ViewFinder.findView(rootView, id);
            if (viewTopTitleBackground == null) {
                break missingId;
            }
            // slidingLayout appears twice in this call, filling both rootView and slidingPanel.
            return new FragmentFavoriteStationsBinding(slidingLayout,
                    clLocationPermission, clNotFavoriteFound, clNotFound, clSlidingLayout, etvSearch, 
                    ftvSearch, headerBar, headerTopBar, obtnNotFavoriteFound, obtnNotFound, 
                    rcStationList, scrollView, slidingLayout, tvNotFavoriteFoundMessage, 
                    tvNotFavoriteFoundTitle, tvNotFoundMessage, tvNotFoundTitle);
        }
        // This line is reached only by a break, so id names the first missing view. For example,
        // if only cl_not_found is absent, the aligner and earlier checks pass and id is
        // R.id.cl_not_found. The local String reuses the label's name, which Java allows because
        // labels and variables are in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name in package:id/entry form, such as one
        // ending in id/cl_not_found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
