/*
 * Configures the favorites screen's primary button: invoke receives the FontTextView and installs
 * a FragmentBackClickListener bound to the fragment held in the field.
 */
package app.maps.listeners;

import app.ui.FragmentBackClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteButtonApplier extends Lambda implements Function1 {
    public final FavoriteStationsFragment fragment;

    public FavoriteButtonApplier(FavoriteStationsFragment favoriteStationsFragment) {
        super(1);
        this.fragment = favoriteStationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FontTextView applyOnPrimaryButton = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(applyOnPrimaryButton, "$this$applyOnPrimaryButton");
        // A fresh listener is created on every invoke and replaces whatever click listener the
        // button had; the constant 13 goes to its constructor as is.
        applyOnPrimaryButton.setOnClickListener(new FragmentBackClickListener(this.fragment, 13));
        return Unit.INSTANCE;
    }
}
