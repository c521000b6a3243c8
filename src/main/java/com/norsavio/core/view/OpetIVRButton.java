package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsavio.R;
import com.norsavio.databinding.ViewIvrButtonBinding;

import kotlin.jvm.functions.Function1;

import app.imageloading.StringResources;

import kotlin.Unit;

/**
 * OPET Interactive Voice Response Button View
 */
public final class OpetIVRButton extends ConstraintLayout {

    //region Fields
    public final ViewIvrButtonBinding binding;
    //endregion Fields

    // region - Getters

    /**
     * Binding of the IVR button layout.
     */
    public final ViewIvrButtonBinding getBinding() {
        return this.binding;
    }

    // endregion - Getters

    // region - Constructors

    public OpetIVRButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout's views as children of this view. The
        // binding has to exist before the text lines below can use it.
        ViewIvrButtonBinding binding = ViewIvrButtonBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = binding;
        // The title and description come from string resources at construction, so they replace
        // any text the layout file sets.
        this.binding.tvTitle.setText(StringResources.getString(R.string.navigation_contactcenter_call_title_text));
        this.binding.tvDescription.setText(StringResources.getString(R.string.label_opetWithYou_text));
    }

    // endregion - Constructors

    // region - Public API

    /**
     * Applies the given action to the IVR container layout.
     */
    public final void withConstraintLayout(Function1<? super ConstraintLayout, Unit> action) {
        // The action runs at once on the inner clViewIvr container, not on this view. It works the
        // same as forConstraintLayout.
        ConstraintLayout layout;
        layout = this.binding.clViewIvr;
        action.invoke(layout);
    }

    /**
     * Applies the given action to the IVR container layout.
     */
    public final void forConstraintLayout(Function1<? super ConstraintLayout, Unit> action) {
        ConstraintLayout layout = this.binding.clViewIvr;
        action.invoke(layout);
    }
    // endregion - Public API
}
