/*
 * Applied to the message screen's primary button, it sets a FragmentBackClickListener built from
 * the fragment and 9 as the button's click listener.
 */
package app.contactcenter.listeners;

import android.view.View;

import app.ui.FragmentBackClickListener;

import com.norsavio.core.view.base.FontTextView;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MessagePrimaryButtonBinder extends Lambda implements Function1 {
    /**
     * Passed into each listener this binder creates.
     */
    public final ContactCenterMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FontTextView fontTextView = (FontTextView) obj;
        Intrinsics.checkNotNullParameter(fontTextView, "$this$applyOnPrimaryButton");
        ContactCenterMessageFragment fragment = this.fragment;
        // A new listener is created on every invocation, and setOnClickListener replaces any
        // listener the button had before.
        View.OnClickListener listener = new FragmentBackClickListener(fragment, 9);
        fontTextView.setOnClickListener(listener);
        return Unit.INSTANCE;
    }

    public MessagePrimaryButtonBinder(ContactCenterMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
