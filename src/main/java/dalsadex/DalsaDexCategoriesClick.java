package dalsadex;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.fable.categories.presentation.BeldaDexRoute;
import com.norsavio.features.fable.landing.presentation.DalsaDexFragment;

import d6.f_2;

import fx.l_2;

import gx.i_2;

import tw.n_2;

/**
 * Click callback that opens the tale categories.
 */
public final class DalsaDexCategoriesClick extends i_2 implements l_2<View, n_2> {
    public final DalsaDexFragment fragment;

    public DalsaDexCategoriesClick(DalsaDexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final n_2 invoke(View view) {
        f_2.l(view, "it");
        FragmentNavigationKt.navigateWithTransition(this.fragment, new BeldaDexRoute(), null, 6);
        return n_2.a;
    }
}
