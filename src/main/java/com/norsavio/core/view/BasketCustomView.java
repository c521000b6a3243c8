/*
 * Basket view that shows a quantity badge. setQuantity shows or hides the count text depending on
 * the value and writes the number. The count field is only stored and read through its accessors;
 * after construction it never changes the text.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.databinding.ViewBasketBinding;

import kotlin.jvm.internal.Intrinsics;

import app.imageloading.ViewUtils;

public final class BasketCustomView extends ConstraintLayout {

    public final ViewBasketBinding binding;
    /**
     * Only the constructor shows this value, and at that point it is still 0.
     */
    public int count;

    public BasketCustomView(Context context, AttributeSet attrs) {
        super( context, attrs);
        ViewBasketBinding b = ViewBasketBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        binding = b;

        // Shows "0", because count has not been assigned yet during construction.
        binding.tvCount.setText(String.valueOf(count));
    }

    public final void setQuantity(int quantity) {
        TextView tvCount = binding.tvCount;
        // Any quantity of 0 or below hides the badge. The text is still written, so setQuantity(0)
        // hides a view that reads "0".
        if (quantity > 0) {
            Intrinsics.checkNotNull(tvCount);
            ViewUtils.show(tvCount);
        } else {
            Intrinsics.checkNotNull(tvCount);
            ViewUtils.hide(tvCount);
        }
        tvCount.setText(String.valueOf(quantity));
    }

    public final ViewBasketBinding getBinding() {
        return binding;
    }

    public final int getCount() {
        return count;
    }

    /**
     * Stores the value only; the badge text changes only through setQuantity.
     */
    public final void setCount(int count) {
        this.count = count;
    }
}
