/*
 * Configures the stations filter screen's primary button by installing a FragmentClickListener
 * bound to the filter fragment on the FontTextView it receives.
 */
package app.maps.listeners;

import app.campaign3.FragmentClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.maps.presentation.fragment.StationsFilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterPrimaryButtonApplier extends Lambda implements Function1 {
    public final StationsFilterFragment fragment;

    public FilterPrimaryButtonApplier(StationsFilterFragment stationsFilterFragment) {
        super(1);
        this.fragment = stationsFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FontTextView applyOnPrimaryButton = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(applyOnPrimaryButton, "$this$applyOnPrimaryButton");
        // Each invoke creates a new listener that replaces any existing one; the constant 9 is
        // passed to its constructor unchanged.
        applyOnPrimaryButton.setOnClickListener(new FragmentClickListener(this.fragment, 9));
        return Unit.INSTANCE;
    }
}
