/*
 * Click callback for the third landing option: after requiring a non-null clicked view, it
 * navigates from the landing fragment to the posts route with a transition.
 */
package app.contactcenter.listeners;

import android.view.View;

import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterLandingFragment;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsRoute;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LandingThirdOptionClick extends Lambda implements Function1 {
    /**
     * The fragment that navigation starts from, fixed at construction.
     */
    public final ContactCenterLandingFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Uses the same trailing null and 6 as the other two options.
        FragmentNavigationKt.navigateWithTransition(fragment, new ContactCenterPostsRoute(), null, 6);
        return Unit.INSTANCE;
    }

    public LandingThirdOptionClick(ContactCenterLandingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
