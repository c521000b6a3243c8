/*
 * Back-button callback for the message screen that drops every view model held by the hosting
 * activity and then performs a back press.
 */
package app.contactcenter.listeners;

import androidx.activity.ComponentActivity;

import com.norsavio.core.view.OpetButton;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MessageBackButtonClick extends Lambda implements Function1 {
    public final ContactCenterMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OpetButton) obj, "it");
        ComponentActivity activity = fragment.requireActivity();
        // Because the store is cleared first, any view model requested from this activity
        // afterwards is a new instance; requireActivity throws if the fragment is detached.
        activity.getViewModelStore().clear();
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public MessageBackButtonClick(ContactCenterMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
