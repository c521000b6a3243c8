/*
 * Kotlin function object applied to a FontTextView: it sets the view's click listener to an
 * ActivityBackClickListener built from the fragment and 6.
 */
package melbero;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;

import app.ui.ActivityBackClickListener;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PrimaryButtonBinder extends Lambda implements Function1 {
    public final MelbeRoListFragment fragment;

    public PrimaryButtonBinder(MelbeRoListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a FontTextView throws ClassCastException here.
        FontTextView button = (FontTextView) o;
        button.setOnClickListener(new ActivityBackClickListener(fragment, 6));
        return Unit.INSTANCE;
    }
}
