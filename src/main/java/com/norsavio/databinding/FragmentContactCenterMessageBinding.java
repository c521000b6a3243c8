/*
 * Wraps an inflated fragment_contact_center_message layout so callers reach its views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads turn the layout
 * resource into a view tree and hand its root to bind, the one place where views are located. bind
 * checks each required ID in a fixed order, collects the typed children and passes them to the
 * constructor. A missing ID stops the chain and raises a NullPointerException naming that ID, so
 * an object returned by bind or inflate has every field set. The fields are assigned once in the
 * constructor and never changed.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsavio.R;
import com.norsavio.core.view.ErrorToolTip;
import com.norsavio.core.view.ListPicker;
import com.norsavio.core.view.NoResultView;
import com.norsavio.core.view.OpetButton;
import com.norsavio.core.view.OpetInputView;
import com.norsavio.core.view.SecondaryHeaderBar;
import com.norsavio.core.view.SingleLineInputView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds references to views of one inflated tree, not copies, so anything done through a field
 * acts on the live view that bind found.
 */
public final class FragmentContactCenterMessageBinding implements ViewBinding {
    /**
     * Root of the tree, and the same instance as slidingPanel, because bind passes the one cast
     * root view for both parameters.
     */
    public final SlidingUpPanelLayout rootView;
    /**
     * Filled from the view with ID cl_province, not from an ID named after the field; it is a
     * NestedScrollView rather than a list widget.
     */
    public final NestedScrollView provinceList;
    public final SecondaryHeaderBar headerBar;
    /**
     * The three ListPicker fields share a type, so only the constructor's parameter order ties
     * each one to its ID: categoriesPicker to lp_categories_type, spinnerDistrict to lp_district,
     * spinnerProvince to lp_province.
     */
    public final ListPicker categoriesPicker;
    public final ListPicker spinnerDistrict;
    public final ListPicker spinnerProvince;
    public final NoResultView noResultView;
    public final OpetButton continueButton;
    public final OpetInputView messageInput;
    /**
     * conditionsList comes from rc_conditions, stationList from rc_station_list and imagesList
     * from rv_images; all three are RecyclerView, so the argument order in bind is what keeps them
     * apart.
     */
    public final RecyclerView conditionsList;
    public final RecyclerView stationList;
    /**
     * Taken from the rl_empty ID.
     */
    public final RelativeLayout emptyView;
    public final RecyclerView imagesList;
    /**
     * Same object as rootView, since bind fills both from the cast root, so configuring the panel
     * here configures the root.
     */
    public final SlidingUpPanelLayout slidingPanel;
    /**
     * The four SingleLineInputView fields map to sliv_card_no, sliv_mobile_phone, sliv_name and
     * sliv_plate, in that order.
     */
    public final SingleLineInputView cardNoInput;
    public final SingleLineInputView mobilePhoneInput;
    public final SingleLineInputView nameInput;
    public final SingleLineInputView plateInput;
    /**
     * Read from sliv_station but typed and cast as a plain TextView, unlike the other sliv_ IDs,
     * which are SingleLineInputView.
     */
    public final TextView stationText;
    /**
     * The six ErrorToolTip fields match tooltip_card_no, tooltip_categories, tooltip_message,
     * tooltip_mobile_phone, tooltip_name and tooltip_plate; being one type, they depend on
     * argument order to land in the right field.
     */
    public final ErrorToolTip tooltipCardNo;
    public final ErrorToolTip tooltipCategories;
    public final ErrorToolTip tooltipMessage;
    public final ErrorToolTip tooltipMobilePhone;
    public final ErrorToolTip tooltipName;
    public final ErrorToolTip tooltipPlate;
    /**
     * tvGuestInfo comes from tv_info_guest, infoImageText from tv_info_image and infoText from
     * tv_info_text.
     */
    public final TextView tvGuestInfo;
    public final TextView infoImageText;
    public final TextView infoText;
    /**
     * Typed as a bare View because bind looks up view_guest_shadow without a cast, so a view of
     * any class with that ID is accepted.
     */
    public final View guestShadow;

    /**
     * Stores each argument as is, with no null or type checks; bind has already rejected nulls
     * before calling it. Several parameters share a type, so reordering them still compiles but
     * wires the wrong views to the fields.
     */
    public FragmentContactCenterMessageBinding(
            SlidingUpPanelLayout slidingUpPanelLayout,
            NestedScrollView nestedScrollView,
            SecondaryHeaderBar secondaryHeaderBar,
            ListPicker listPicker,
            ListPicker listPicker2,
            ListPicker listPicker3,
            NoResultView noResultView,
            OpetButton opetButton,
            OpetInputView opetInputView,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            RelativeLayout relativeLayout,
            RecyclerView recyclerView3,
            SlidingUpPanelLayout slidingUpPanelLayout2,
            SingleLineInputView singleLineInputView,
            SingleLineInputView singleLineInputView2,
            SingleLineInputView singleLineInputView3,
            SingleLineInputView singleLineInputView4,
            TextView textView,
            ErrorToolTip errorToolTip,
            ErrorToolTip errorToolTip2,
            ErrorToolTip errorToolTip3,
            ErrorToolTip errorToolTip4,
            ErrorToolTip errorToolTip5,
            ErrorToolTip errorToolTip6,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            View view) {
        this.rootView = slidingUpPanelLayout;
        this.provinceList = nestedScrollView;
        this.headerBar = secondaryHeaderBar;
        this.categoriesPicker = listPicker;
        this.spinnerDistrict = listPicker2;
        this.spinnerProvince = listPicker3;
        this.noResultView = noResultView;
        this.continueButton = opetButton;
        this.messageInput = opetInputView;
        this.conditionsList = recyclerView;
        this.stationList = recyclerView2;
        this.emptyView = relativeLayout;
        this.imagesList = recyclerView3;
        this.slidingPanel = slidingUpPanelLayout2;
        this.cardNoInput = singleLineInputView;
        this.mobilePhoneInput = singleLineInputView2;
        this.nameInput = singleLineInputView3;
        this.plateInput = singleLineInputView4;
        this.stationText = textView;
        this.tooltipCardNo = errorToolTip;
        this.tooltipCategories = errorToolTip2;
        this.tooltipMessage = errorToolTip3;
        this.tooltipMobilePhone = errorToolTip4;
        this.tooltipName = errorToolTip5;
        this.tooltipPlate = errorToolTip6;
        this.tvGuestInfo = textView2;
        this.infoImageText = textView3;
        this.infoText = textView4;
        this.guestShadow = view;
    }

    /**
     * Narrows the View return type of ViewBinding to SlidingUpPanelLayout, so callers can use
     * panel methods on the root without a cast.
     */
    @Override
    public SlidingUpPanelLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached; the caller must add getRoot() to a hierarchy itself.
     */
    public static FragmentContactCenterMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so viewGroup only supplies layout parameters, then
     * attaches by hand when z is true. With attachToRoot true, LayoutInflater would return the
     * parent instead, and bind would search from the wrong root. When z is true, viewGroup must
     * not be null, or addView throws a NullPointerException.
     */
    public static FragmentContactCenterMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_contact_center_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attachment, so when a required ID is missing the exception is thrown
        // while the new view is already inside viewGroup.
        return bind(inflate);
    }

    /**
     * Looks up every required ID under view in a fixed sequence, each lookup nested inside the
     * previous null check, and builds the binding only when all of them succeed. Before each
     * lookup, i is set to that ID, so on failure it holds the first ID that was not found. Views
     * that are checked but not stored still count as required. A view found with the wrong class
     * throws ClassCastException from its cast instead of the NullPointerException at the end.
     */
    public static FragmentContactCenterMessageBinding bind(View view) {
        // i starts at the first checked ID, and each later step overwrites it before its own
        // lookup.
        int i = R.id.cl_content;
        // cl_content is only checked for presence; the cast fixes the expected class, but the
        // reference is dropped.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_content)) != null) {
            i = R.id.cl_fragment_contact;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_fragment_contact)) != null) {
                i = R.id.cl_province;
                // Unlike the ConstraintLayout checks around it, this result is kept and becomes
                // the provinceList field.
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.cl_province);
                if (nestedScrollView != null) {
                    i = R.id.cl_province_content;
                    // cl_province_content and the following cl_province_header are presence checks
                    // only; no field keeps them.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_province_content)) != null) {
                        i = R.id.cl_province_header;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_province_header)) != null) {
                            i = R.id.header_bar;
                            SecondaryHeaderBar secondaryHeaderBar = (SecondaryHeaderBar) ViewBindings.findChildViewById(view, R.id.header_bar);
                            if (secondaryHeaderBar != null) {
                                i = R.id.lp_categories_type;
                                // The three pickers are looked up in the same order as their
                                // ListPicker parameters, so adding a picker means changing both
                                // sequences together.
                                ListPicker listPicker = (ListPicker) ViewBindings.findChildViewById(view, R.id.lp_categories_type);
                                if (listPicker != null) {
                                    i = R.id.lp_district;
                                    ListPicker listPicker2 = (ListPicker) ViewBindings.findChildViewById(view, R.id.lp_district);
                                    if (listPicker2 != null) {
                                        i = R.id.lp_province;
                                        ListPicker listPicker3 = (ListPicker) ViewBindings.findChildViewById(view, R.id.lp_province);
                                        if (listPicker3 != null) {
                                            i = R.id.no_result_view;
                                            NoResultView noResultView = (NoResultView) ViewBindings.findChildViewById(view, R.id.no_result_view);
                                            if (noResultView != null) {
                                                i = R.id.obtn_continue;
                                                OpetButton opetButton = (OpetButton) ViewBindings.findChildViewById(view, R.id.obtn_continue);
                                                if (opetButton != null) {
                                                    i = R.id.oiv_message;
                                                    OpetInputView opetInputView = (OpetInputView) ViewBindings.findChildViewById(view, R.id.oiv_message);
                                                    if (opetInputView != null) {
                                                        i = R.id.rc_conditions;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rc_conditions);
                                                        if (recyclerView != null) {
                                                            i = R.id.rc_station_list;
                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rc_station_list);
                                                            if (recyclerView2 != null) {
                                                                i = R.id.rl_empty;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_empty);
                                                                if (relativeLayout != null) {
                                                                    i = R.id.rv_images;
                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_images);
                                                                    if (recyclerView3 != null) {
                                                                        // The root is cast only here, after the earlier
                                                                        // children were found, so a root of another class
                                                                        // throws ClassCastException only once those lookups
                                                                        // have passed.
                                                                        SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) view;
                                                                        i = R.id.sliv_card_no;
                                                                        // The card number, mobile phone, name and plate
                                                                        // inputs are found in the same order as the matching
                                                                        // constructor parameters.
                                                                        SingleLineInputView singleLineInputView = (SingleLineInputView) ViewBindings.findChildViewById(view, R.id.sliv_card_no);
                                                                        if (singleLineInputView != null) {
                                                                            i = R.id.sliv_mobile_phone;
                                                                            SingleLineInputView singleLineInputView2 = (SingleLineInputView) ViewBindings.findChildViewById(view, R.id.sliv_mobile_phone);
                                                                            if (singleLineInputView2 != null) {
                                                                                i = R.id.sliv_name;
                                                                                SingleLineInputView singleLineInputView3 = (SingleLineInputView) ViewBindings.findChildViewById(view, R.id.sliv_name);
                                                                                if (singleLineInputView3 != null) {
                                                                                    i = R.id.sliv_plate;
                                                                                    SingleLineInputView singleLineInputView4 = (SingleLineInputView) ViewBindings.findChildViewById(view, R.id.sliv_plate);
                                                                                    if (singleLineInputView4 != null) {
                                                                                        i = R.id.sliv_station;
                                                                                        // sliv_station is cast to TextView, so any TextView
                                                                                        // subclass with this ID passes the check.
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.sliv_station);
                                                                                        if (textView != null) {
                                                                                            i = R.id.sv_content;
                                                                                            // sv_content, v_header_bar, view_bottom,
                                                                                            // view_continue, view_image_shadow, view_images and
                                                                                            // view_province_bottom below are presence checks
                                                                                            // only; removing any of them from the layout makes
                                                                                            // bind throw, even though no field uses it.
                                                                                            if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.sv_content)) != null) {
                                                                                                i = R.id.tooltip_card_no;
                                                                                                // The six tooltips are found in the order card no,
                                                                                                // categories, message, mobile phone, name, plate,
                                                                                                // which is also their parameter order; changing one
                                                                                                // order without the other swaps tooltips with no
                                                                                                // error.
                                                                                                ErrorToolTip errorToolTip = (ErrorToolTip) ViewBindings.findChildViewById(view, R.id.tooltip_card_no);
                                                                                                if (errorToolTip != null) {
                                                                                                    i = R.id.tooltip_categories;
                                                                                                    ErrorToolTip errorToolTip2 = (ErrorToolTip) ViewBindings.findChildViewById(view, R.id.tooltip_categories);
                                                                                                    if (errorToolTip2 != null) {
                                                                                                        i = R.id.tooltip_message;
                                                                                                        ErrorToolTip errorToolTip3 = (ErrorToolTip) ViewBindings.findChildViewById(view, R.id.tooltip_message);
                                                                                                        if (errorToolTip3 != null) {
                                                                                                            i = R.id.tooltip_mobile_phone;
                                                                                                            ErrorToolTip errorToolTip4 = (ErrorToolTip) ViewBindings.findChildViewById(view, R.id.tooltip_mobile_phone);
                                                                                                            if (errorToolTip4 != null) {
                                                                                                                i = R.id.tooltip_name;
                                                                                                                ErrorToolTip errorToolTip5 = (ErrorToolTip) ViewBindings.findChildViewById(view, R.id.tooltip_name);
                                                                                                                if (errorToolTip5 != null) {
                                                                                                                    i = R.id.tooltip_plate;
                                                                                                                    ErrorToolTip errorToolTip6 = (ErrorToolTip) ViewBindings.findChildViewById(view, R.id.tooltip_plate);
                                                                                                                    if (errorToolTip6 != null) {
                                                                                                                        i = R.id.tv_info_guest;
                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_guest);
                                                                                                                        if (textView2 != null) {
                                                                                                                            i = R.id.tv_info_image;
                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_image);
                                                                                                                            if (textView3 != null) {
                                                                                                                                i = R.id.tv_info_text;
                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_text);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i = R.id.v_header_bar;
                                                                                                                                    // No cast here, so the check passes for a view of
                                                                                                                                    // any class with this ID.
                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.v_header_bar) != null) {
                                                                                                                                        i = R.id.view_bottom;
                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.view_bottom) != null) {
                                                                                                                                            i = R.id.view_continue;
                                                                                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.view_continue)) != null) {
                                                                                                                                                i = R.id.view_guest_shadow;
                                                                                                                                                // Unlike the neighbouring shadow check, this result
                                                                                                                                                // is kept, for the guestShadow field.
                                                                                                                                                View guestShadow = ViewBindings.findChildViewById(view, R.id.view_guest_shadow);
                                                                                                                                                if (guestShadow != null) {
                                                                                                                                                    i = R.id.view_image_shadow;
                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.view_image_shadow) != null) {
                                                                                                                                                        i = R.id.view_images;
                                                                                                                                                        // view_images must be a HorizontalScrollView; the
                                                                                                                                                        // RecyclerView kept as imagesList comes from the
                                                                                                                                                        // separate rv_images ID.
                                                                                                                                                        if (((HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.view_images)) != null) {
                                                                                                                                                            i = R.id.view_province_bottom;
                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.view_province_bottom) != null) {
                                                                                                                                                                // slidingUpPanelLayout appears twice, filling both
                                                                                                                                                                // rootView and slidingPanel with the same root view.
                                                                                                                                                                return new FragmentContactCenterMessageBinding(slidingUpPanelLayout, nestedScrollView, secondaryHeaderBar, listPicker, listPicker2, listPicker3, noResultView, opetButton, opetInputView, recyclerView, recyclerView2, relativeLayout, recyclerView3, slidingUpPanelLayout, singleLineInputView, singleLineInputView2, singleLineInputView3, singleLineInputView4, textView, errorToolTip, errorToolTip2, errorToolTip3, errorToolTip4, errorToolTip5, errorToolTip6, textView2, textView3, textView4, guestShadow);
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
        // Reached only when some lookup returned null; getResourceName turns i into the full
        // package-qualified resource name. Example: if lp_district is absent, the checks through
        // lp_categories_type pass, i was last set to R.id.lp_district, and the message reads
        // "Missing required view with ID: " followed by a name ending in id/lp_district.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
