/*
 * Each click builds a fresh FreeContentFragmentFactory, sets its routes to arguments naming the
 * fableInfo content, and has FragmentNavigationKt navigate there with a transition, starting from
 * the DalsaDexFragment given at construction.
 */
package dalsadex;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.fable.landing.presentation.DalsaDexFragment;
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import gx.i_2;

import kotlin.Unit;

/**
 * Click callback that opens the tales information page, the static content under the keyword "fableInfo".
 */
public final class FableInfoClick extends i_2 implements Function1<View, Unit> {
    /**
     * The fragment that navigation starts from; it is set once in the constructor.
     */
    public final DalsaDexFragment fragment;

    public FableInfoClick(DalsaDexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        // A null view fails here with Kotlin's null-parameter error, even though the view is not
        // used afterwards.
        Intrinsics.checkNotNullParameter(view, "it");
        // A new factory for each click, so the routes set below belong to this navigation only.
        FreeContentFragmentFactory route = new FreeContentFragmentFactory();
        route.routes = new FreeContentFragmentFactory.FreeContentArgs(null, "fableInfo", null, null, null, 29);
        FragmentNavigationKt.navigateWithTransition(this.fragment, route, null, 6);
        // Function1 must return a value, and Unit carries none.
        return Unit.INSTANCE;
    }
}
