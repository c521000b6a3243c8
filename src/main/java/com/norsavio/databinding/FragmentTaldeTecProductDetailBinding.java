/*
 * Binds the product detail layout. inflate creates the tree from
 * R.layout.fragment_drive_thru_product_detail, and bind checks each required child by id before
 * building the object. If any child is missing, bind throws with the failing id's resource name.
 * ll_content and v_top_separator must exist but are not kept; the title, price, weight and
 * description texts are exposed as fields.
 */
package com.norsavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsavio.R;

import views.ViewFinder;

public final class FragmentTaldeTecProductDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvDescriptionKey;

    public final TextView tvDescriptionValue;

    public final TextView tvPrice;

    /**
     * Holds the view with id tv_product_title; the field name drops the tv prefix.
     */
    public final TextView productTitle;

    public final TextView tvWeight;

    /**
     * Arguments are positional and all five after the root are TextViews, so their order must
     * match the call in bind or the texts land in the wrong fields.
     */
    public FragmentTaldeTecProductDetailBinding(ConstraintLayout rootView,
            TextView tvDescriptionKey, TextView tvDescriptionValue,
            TextView tvPrice, TextView tvProductTitle,
            TextView tvWeight) {
        this.rootView = rootView;
        this.tvDescriptionKey = tvDescriptionKey;
        this.tvDescriptionValue = tvDescriptionValue;
        this.tvPrice = tvPrice;
        this.productTitle = tvProductTitle;
        this.tvWeight = tvWeight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTaldeTecProductDetailBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams to the inflater. Attachment happens through addView, which
     * needs a non-null parent when attachToParent is true.
     */
    public static FragmentTaldeTecProductDetailBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drive_thru_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaldeTecProductDetailBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any id is checked.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // ll_content is required; binding aborts if it is absent, even though no field holds
            // it.
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewFinder.findViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_description_key;
            TextView tvDescriptionKey = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvDescriptionKey == null) {
                break missingId;
            }

            id = R.id.tv_description_value;
            TextView tvDescriptionValue = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvDescriptionValue == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = (TextView) ViewFinder.findViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.v_top_separator;
            View vTopSeparator = ViewFinder.findViewById(rootView, id);
            if (vTopSeparator == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed.
            return new FragmentTaldeTecProductDetailBinding(clRoot,
                    tvDescriptionKey, tvDescriptionValue, tvPrice, tvProductTitle, tvWeight);
        }
        // id names the lookup that broke out of the block, so the exception message identifies
        // exactly which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
