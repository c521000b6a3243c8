/*
 * Binds R.layout.fragment_drive_thru_delivery to typed references for a delivery-date screen. The
 * views are a date picker, a list of delivery times, date and time labels, a continue button and
 * an empty-result view. inflate builds the tree and routes it through bind. bind requires each
 * listed child id in a fixed order and throws on the first one absent. The root must be a
 * ConstraintLayout; all fields are final and set once by the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetDatePicker;
import com.norsavio.core.view.SecondaryHeaderBar;

public final class FragmentTaldeTecDeliveryBinding implements ViewBinding {
    /**
     * Filled from id dp_delivery_date.
     */
    @NonNull
    public final OpetDatePicker datePicker;

    /**
     * Filled from id rv_delivery_time through the constructor's deliveryTimeList parameter.
     */
    @NonNull
    public final RecyclerView slotList;

    @NonNull
    public final TextView deliveryDateText;

    @NonNull
    public final TextView deliveryTimeText;

    /**
     * Filled from id nsv_content.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    /**
     * Filled from id obtn_continue.
     */
    @NonNull
    public final OpetButton continueButton;

    @NonNull
    public final SecondaryHeaderBar headerBar;

    @NonNull
    public final NoResultView noResultView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order. The two TextViews come last, date before time, and
     * bind must pass them in that order or the labels would be swapped without any compile error.
     */
    public FragmentTaldeTecDeliveryBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull OpetDatePicker datePicker, @NonNull SecondaryHeaderBar headerBar,
        @NonNull NoResultView noResultView, @NonNull NestedScrollView contentScroll,
        @NonNull OpetButton continueButton, @NonNull RecyclerView deliveryTimeList,
        @NonNull TextView deliveryDateText, @NonNull TextView deliveryTimeText) {
        this.rootLayout = rootLayout;
        this.datePicker = datePicker;
        this.headerBar = headerBar;
        this.noResultView = noResultView;
        this.contentScroll = contentScroll;
        this.continueButton = continueButton;
        this.slotList = deliveryTimeList;
        this.deliveryDateText = deliveryDateText;
        this.deliveryTimeText = deliveryTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTaldeTecDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree is neither given parent layout params
        // nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaldeTecDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root. The addView below
        // attaches it only when asked, and it needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.fragment_drive_thru_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is preceded by storing its id, so breaking out on a null result leaves id
     * pointing at the first missing view for the message below.
     */
    @NonNull
    public static FragmentTaldeTecDeliveryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_continue_sticky;
            ConstraintLayout clContinueSticky = ViewBindings.findChildViewById(rootView, id);
            if (clContinueSticky == null) {
                break missingId;
            }

            // The cast happens after cl_content and cl_continue_sticky are found. A root that is
            // not a ConstraintLayout throws ClassCastException here, not the missing-id error.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.dp_delivery_date;
            OpetDatePicker dpDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (dpDeliveryDate == null) {
                break missingId;
            }

            id = R.id.header_bar;
            SecondaryHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.no_result_view;
            NoResultView noResultView = ViewBindings.findChildViewById(rootView, id);
            if (noResultView == null) {
                break missingId;
            }

            id = R.id.nsv_content;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.obtn_continue;
            OpetButton obtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (obtnContinue == null) {
                break missingId;
            }

            id = R.id.rv_delivery_time;
            RecyclerView rvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (rvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_delivery_date;
            TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryDate == null) {
                break missingId;
            }

            id = R.id.tv_delivery_time;
            TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.v_header_bar_bottom_border;
            View vHeaderBarBottomBorder = ViewBindings.findChildViewById(rootView, id);
            if (vHeaderBarBottomBorder == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rvDeliveryTime becomes slotList and
            // nsvContent becomes contentScroll.
            return new FragmentTaldeTecDeliveryBinding(rootView1, dpDeliveryDate,
                headerBar, noResultView, nsvContent, obtnContinue,
                rvDeliveryTime, tvDeliveryDate, tvDeliveryTime);
        }
        // For example, a missing tv_delivery_time leaves id at R.id.tv_delivery_time, and the
        // NullPointerException message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
