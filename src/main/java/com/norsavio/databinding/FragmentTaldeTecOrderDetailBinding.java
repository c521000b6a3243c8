/*
 * Keeps direct references to the views of one order-detail layout and builds them from an inflated
 * view tree. Either inflate overload inflates the layout resource and passes its root to bind.
 * bind walks a fixed list of required ids in order, takes each view from a4.a_2.O on the root, and
 * stops at the first null result. If every view is present, bind hands the root, cast to
 * ConstraintLayout, and the kept views to the constructor. Otherwise it throws a
 * NullPointerException naming the missing resource. The fields are final and set once, so each
 * instance stays tied to the tree it was built from.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsavio.R;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.base.FontTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so the layout root comes back through getRoot, and callers read the
 * individual views from its public final fields.
 */
public final class FragmentTaldeTecOrderDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind fills it with the view it was given, cast
     * to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * The three button containers arrive as cancelButton, navigationButton and receiveButton in
     * the constructor and land here as clButtonCancel, clButtonNavigation and clButtonReceive.
     */
    public final ConstraintLayout clButtonCancel;
    public final ConstraintLayout clButtonNavigation;
    public final ConstraintLayout clButtonReceive;
    /**
     * Bound from id cl_content and passed to the constructor as contentScroll.
     */
    public final NestedScrollView clContent;
    public final SecondaryHeaderBar headerBar;
    public final NoResultView noResultView;
    /**
     * Bound from id rv_products through the productsList local and parameter, so searches for the
     * field name will not find the lookup.
     */
    public final RecyclerView basketRecyclerView;
    /**
     * Bound from id sr_orders.
     */
    public final SwipeRefreshLayout ordersRefresh;
    /**
     * Each TextView from here down is bound from the tv_ id with the same stem, for example
     * addressKeyText from tv_address_key and totalPriceValueText from tv_total_price_value.
     */
    public final TextView addressKeyText;
    public final TextView addressValueText;
    public final TextView bagPriceKeyText;
    public final TextView bagPriceValueText;
    public final TextView cancelText;
    public final TextView cartText;
    public final TextView cartPriceKeyText;
    public final TextView cartPriceValueText;
    public final TextView deliveryDurationKeyText;
    public final TextView deliveryDurationValueText;
    public final TextView formText;
    public final TextView navigationText;
    public final TextView paymentDetailText;
    /**
     * Unlike the other text fields these two keep a tv prefix; the constructor receives them as
     * provisionKeyText and provisionValueText.
     */
    public final TextView tvProvisionKey;
    public final TextView tvProvisionValue;
    public final TextView receiveText;
    public final TextView servicePriceKeyText;
    public final TextView servicePriceValueText;
    public final TextView stationNameText;
    public final TextView statusKeyText;
    public final TextView statusValueText;
    public final TextView termsText;
    public final TextView totalPriceKeyText;
    public final TextView totalPriceValueText;
    /**
     * Stores each argument in its field with no checks, so a null passed in reaches the public
     * field unchanged. Most parameters share the type TextView, so only their position decides
     * which field each one fills.
     */
    public FragmentTaldeTecOrderDetailBinding(final ConstraintLayout rootView, final ConstraintLayout cancelButton, final ConstraintLayout navigationButton, final ConstraintLayout receiveButton, final NestedScrollView contentScroll, final SecondaryHeaderBar headerBar, final NoResultView noResultView, final RecyclerView productsList, final SwipeRefreshLayout ordersRefresh, final TextView addressKeyText, final TextView addressValueText, final TextView bagPriceKeyText, final TextView bagPriceValueText, final TextView cancelText, final TextView cartText, final TextView cartPriceKeyText, final TextView cartPriceValueText, final TextView deliveryDurationKeyText, final TextView deliveryDurationValueText, final TextView formText, final TextView navigationText, final TextView paymentDetailText, final TextView provisionKeyText, final TextView provisionValueText, final TextView receiveText, final TextView servicePriceKeyText, final TextView servicePriceValueText, final TextView stationNameText, final TextView statusKeyText, final TextView statusValueText, final TextView termsText, final TextView totalPriceKeyText, final TextView totalPriceValueText) {
        this.rootView = rootView;
        // Assignments follow parameter order, not field names; the renamed ones are the three
        // buttons, contentScroll, productsList and the two provision texts.
        this.clButtonCancel = cancelButton;
        this.clButtonNavigation = navigationButton;
        this.clButtonReceive = receiveButton;
        this.clContent = contentScroll;
        this.headerBar = headerBar;
        this.noResultView = noResultView;
        this.basketRecyclerView = productsList;
        this.ordersRefresh = ordersRefresh;
        this.addressKeyText = addressKeyText;
        this.addressValueText = addressValueText;
        this.bagPriceKeyText = bagPriceKeyText;
        this.bagPriceValueText = bagPriceValueText;
        this.cancelText = cancelText;
        this.cartText = cartText;
        this.cartPriceKeyText = cartPriceKeyText;
        this.cartPriceValueText = cartPriceValueText;
        this.deliveryDurationKeyText = deliveryDurationKeyText;
        this.deliveryDurationValueText = deliveryDurationValueText;
        this.formText = formText;
        this.navigationText = navigationText;
        this.paymentDetailText = paymentDetailText;
        this.tvProvisionKey = provisionKeyText;
        this.tvProvisionValue = provisionValueText;
        this.receiveText = receiveText;
        this.servicePriceKeyText = servicePriceKeyText;
        this.servicePriceValueText = servicePriceValueText;
        this.stationNameText = stationNameText;
        this.statusKeyText = statusKeyText;
        this.statusValueText = statusValueText;
        this.termsText = termsText;
        this.totalPriceKeyText = totalPriceKeyText;
        this.totalPriceValueText = totalPriceValueText;
    }

    public static FragmentTaldeTecOrderDetailBinding bind(final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every check assigns id before the lookup, so after any break id holds exactly the id
        // that failed; a new lookup added here must keep that assign-then-test order.
        missingId: {
            id = R.id.cl_button_cancel;
            // The cast happens before the null test, so a view of another class under this id
            // throws ClassCastException instead of reaching the break; a null result casts without
            // error.
            final ConstraintLayout cancelButton = (ConstraintLayout) a4.a_2.O(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cl_button_navigation;
            final ConstraintLayout navigationButton = (ConstraintLayout) a4.a_2.O(rootView, id);
            if (navigationButton == null) {
                break missingId;
            }

            id = R.id.cl_button_receive;
            final ConstraintLayout receiveButton = (ConstraintLayout) a4.a_2.O(rootView, id);
            if (receiveButton == null) {
                break missingId;
            }

            id = R.id.cl_content;
            final NestedScrollView contentScroll = (NestedScrollView) a4.a_2.O(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so id is left unchanged here. A root that is
            // not a ConstraintLayout throws ClassCastException at this point, after the first four
            // ids have passed.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // cl_payment_detail, cl_station_detail and cl_status must be present for bind to
            // succeed, though none of them is passed to the constructor.
            id = R.id.cl_payment_detail;
            final ConstraintLayout clPaymentDetail = (ConstraintLayout) a4.a_2.O(rootView, id);
            if (clPaymentDetail == null) {
                break missingId;
            }

            id = R.id.cl_station_detail;
            final ConstraintLayout clStationDetail = (ConstraintLayout) a4.a_2.O(rootView, id);
            if (clStationDetail == null) {
                break missingId;
            }

            id = R.id.cl_status;
            final ConstraintLayout clStatus = (ConstraintLayout) a4.a_2.O(rootView, id);
            if (clStatus == null) {
                break missingId;
            }

            // The three icon views are looked up as FontTextView; like the containers above, they
            // only decide whether bind succeeds.
            id = R.id.ftv_cancel_icon;
            final FontTextView ftvCancelIcon = (FontTextView) a4.a_2.O(rootView, id);
            if (ftvCancelIcon == null) {
                break missingId;
            }

            id = R.id.ftv_navigation_icon;
            final FontTextView ftvNavigationIcon = (FontTextView) a4.a_2.O(rootView, id);
            if (ftvNavigationIcon == null) {
                break missingId;
            }

            id = R.id.ftv_receive_icon;
            final FontTextView ftvReceiveIcon = (FontTextView) a4.a_2.O(rootView, id);
            if (ftvReceiveIcon == null) {
                break missingId;
            }

            id = R.id.header_bar;
            final SecondaryHeaderBar headerBar = (SecondaryHeaderBar) a4.a_2.O(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            // ll_station_buttons is required as a LinearLayout; a different view class under this
            // id fails the cast.
            id = R.id.ll_station_buttons;
            final LinearLayout llStationButtons = (LinearLayout) a4.a_2.O(rootView, id);
            if (llStationButtons == null) {
                break missingId;
            }

            id = R.id.no_result_view;
            final NoResultView noResultView = (NoResultView) a4.a_2.O(rootView, id);
            if (noResultView == null) {
                break missingId;
            }

            id = R.id.rv_products;
            final RecyclerView productsList = (RecyclerView) a4.a_2.O(rootView, id);
            if (productsList == null) {
                break missingId;
            }

            id = R.id.sr_orders;
            final SwipeRefreshLayout ordersRefresh = (SwipeRefreshLayout) a4.a_2.O(rootView, id);
            if (ordersRefresh == null) {
                break missingId;
            }

            id = R.id.tv_address_key;
            final TextView addressKeyText = (TextView) a4.a_2.O(rootView, id);
            if (addressKeyText == null) {
                break missingId;
            }

            id = R.id.tv_address_value;
            final TextView addressValueText = (TextView) a4.a_2.O(rootView, id);
            if (addressValueText == null) {
                break missingId;
            }

            id = R.id.tv_bag_price_key;
            final TextView bagPriceKeyText = (TextView) a4.a_2.O(rootView, id);
            if (bagPriceKeyText == null) {
                break missingId;
            }

            id = R.id.tv_bag_price_value;
            final TextView bagPriceValueText = (TextView) a4.a_2.O(rootView, id);
            if (bagPriceValueText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            final TextView cancelText = (TextView) a4.a_2.O(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_cart;
            final TextView cartText = (TextView) a4.a_2.O(rootView, id);
            if (cartText == null) {
                break missingId;
            }

            id = R.id.tv_cart_price_key;
            final TextView cartPriceKeyText = (TextView) a4.a_2.O(rootView, id);
            if (cartPriceKeyText == null) {
                break missingId;
            }

            id = R.id.tv_cart_price_value;
            final TextView cartPriceValueText = (TextView) a4.a_2.O(rootView, id);
            if (cartPriceValueText == null) {
                break missingId;
            }

            id = R.id.tv_delivery_duration_key;
            final TextView deliveryDurationKeyText = (TextView) a4.a_2.O(rootView, id);
            if (deliveryDurationKeyText == null) {
                break missingId;
            }

            id = R.id.tv_delivery_duration_value;
            final TextView deliveryDurationValueText = (TextView) a4.a_2.O(rootView, id);
            if (deliveryDurationValueText == null) {
                break missingId;
            }

            id = R.id.tv_form;
            final TextView formText = (TextView) a4.a_2.O(rootView, id);
            if (formText == null) {
                break missingId;
            }

            id = R.id.tv_navigation;
            final TextView navigationText = (TextView) a4.a_2.O(rootView, id);
            if (navigationText == null) {
                break missingId;
            }

            id = R.id.tv_payment_detail;
            final TextView paymentDetailText = (TextView) a4.a_2.O(rootView, id);
            if (paymentDetailText == null) {
                break missingId;
            }

            // tv_provision_key and tv_provision_value end up in the fields tvProvisionKey and
            // tvProvisionValue.
            id = R.id.tv_provision_key;
            final TextView provisionKeyText = (TextView) a4.a_2.O(rootView, id);
            if (provisionKeyText == null) {
                break missingId;
            }

            id = R.id.tv_provision_value;
            final TextView provisionValueText = (TextView) a4.a_2.O(rootView, id);
            if (provisionValueText == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            final TextView receiveText = (TextView) a4.a_2.O(rootView, id);
            if (receiveText == null) {
                break missingId;
            }

            id = R.id.tv_service_price_key;
            final TextView servicePriceKeyText = (TextView) a4.a_2.O(rootView, id);
            if (servicePriceKeyText == null) {
                break missingId;
            }

            id = R.id.tv_service_price_value;
            final TextView servicePriceValueText = (TextView) a4.a_2.O(rootView, id);
            if (servicePriceValueText == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            final TextView stationNameText = (TextView) a4.a_2.O(rootView, id);
            if (stationNameText == null) {
                break missingId;
            }

            id = R.id.tv_status_key;
            final TextView statusKeyText = (TextView) a4.a_2.O(rootView, id);
            if (statusKeyText == null) {
                break missingId;
            }

            id = R.id.tv_status_value;
            final TextView statusValueText = (TextView) a4.a_2.O(rootView, id);
            if (statusValueText == null) {
                break missingId;
            }

            id = R.id.tv_terms;
            final TextView termsText = (TextView) a4.a_2.O(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = R.id.tv_total_price_key;
            final TextView totalPriceKeyText = (TextView) a4.a_2.O(rootView, id);
            if (totalPriceKeyText == null) {
                break missingId;
            }

            id = R.id.tv_total_price_value;
            final TextView totalPriceValueText = (TextView) a4.a_2.O(rootView, id);
            if (totalPriceValueText == null) {
                break missingId;
            }

            // The last two ids are taken as plain View with no cast, so only absence can make
            // these checks fail.
            id = R.id.v_header_bar_bottom_border;
            final View vHeaderBarBottomBorder = a4.a_2.O(rootView, id);
            if (vHeaderBarBottomBorder == null) {
                break missingId;
            }

            id = R.id.view_separator;
            final View viewSeparator = a4.a_2.O(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Arguments are positional and mostly TextViews, so the compiler cannot catch two text
            // views in swapped places; this list must follow the constructor's parameter order
            // exactly.
            return new FragmentTaldeTecOrderDetailBinding(constraintLayout, cancelButton, navigationButton, receiveButton, contentScroll, headerBar, noResultView, productsList, ordersRefresh, addressKeyText, addressValueText, bagPriceKeyText, bagPriceValueText, cancelText, cartText, cartPriceKeyText, cartPriceValueText, deliveryDurationKeyText, deliveryDurationValueText, formText, navigationText, paymentDetailText, provisionKeyText, provisionValueText, receiveText, servicePriceKeyText, servicePriceValueText, stationNameText, statusKeyText, statusValueText, termsText, totalPriceKeyText, totalPriceValueText);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its full
        // resource name for the message, and throws Resources.NotFoundException itself if the
        // root's resources do not know the id. Example: a layout missing only tv_cart passes every
        // earlier check, leaves id at R.id.tv_cart, and the message names that resource.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception rather than a partly filled binding, so
        // callers get either a complete binding or none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for inflating with no parent and without attaching, which leaves placing the root
     * to the caller.
     */
    public static FragmentTaldeTecOrderDetailBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with attachToRoot false and adds the root to the parent itself when
     * attachToParent is true. In that case parent must not be null, or addView throws
     * NullPointerException. When a parent is given without attaching, the inflater still uses it
     * to build layout params for the root.
     */
    public static FragmentTaldeTecOrderDetailBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which is what bind expects to cast.
        final View root = inflater.inflate(R.layout.fragment_drive_thru_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The covariant return type narrows ViewBinding's View to ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
