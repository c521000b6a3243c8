/*
 * Applied to the posts screen's primary button, it sets a FragmentClickListener built from the
 * fragment and 6 as the button's click listener.
 */
package app.contactcenter.listeners;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsFragment;

import app.campaign3.FragmentClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PostsPrimaryButtonBinder extends Lambda implements Function1 {
    /**
     * Passed into each listener this binder creates.
     */
    public final ContactCenterPostsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        ContactCenterPostsFragment fragment = this.fragment;
        // A new listener is built on each invocation, and setOnClickListener replaces whatever
        // listener the button held before.
        FragmentClickListener listener = new FragmentClickListener(fragment, 6);
        fontTextView.setOnClickListener(listener);
        return Unit.INSTANCE;
    }

    public PostsPrimaryButtonBinder(ContactCenterPostsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
