/*
 * Click callback that rejects a null View and ignores the view otherwise. It sends the captured
 * RalmeLiaFragment to a new ContactCenterMessageRoute through
 * FragmentNavigationKt.navigateToRoute, passing FableAddAction.ADD and the value 2 as the
 * remaining arguments. A fresh route object is built for every click.
 */
package app.ralmelia.handlers;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageRoute;
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.core.FableAddAction;

import kotlin.Unit;

public final class OpenContactCenterAction extends Lambda implements Function1 {
    public final RalmeLiaFragment $fragment;

    public OpenContactCenterAction(RalmeLiaFragment ralmeLiaFragment) {
        super(1);
        this.$fragment = ralmeLiaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FragmentNavigationKt.navigateToRoute(this.$fragment, new ContactCenterMessageRoute(), FableAddAction.ADD, 2);
        return Unit.INSTANCE;
    }
}
