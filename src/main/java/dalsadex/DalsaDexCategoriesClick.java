/*
 * A one-argument Kotlin function used as a click callback. invoke rejects a null view, asks
 * FragmentNavigationKt to navigate the held fragment to a new BeldaDexRoute, and then returns
 * Unit.
 */
package dalsadex;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.fable.categories.presentation.BeldaDexRoute;
import com.norsavio.features.fable.landing.presentation.DalsaDexFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import gx.i_2;

import kotlin.Unit;

/**
 * Click callback that opens the tale categories.
 */
public final class DalsaDexCategoriesClick extends i_2 implements Function1<View, Unit> {
    public final DalsaDexFragment fragment;

    public DalsaDexCategoriesClick(DalsaDexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        // Throws if the view is null, with "it" as the reported parameter name.
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentNavigationKt.navigateWithTransition(this.fragment, new BeldaDexRoute(), null, 6);
        return Unit.INSTANCE;
    }
}
