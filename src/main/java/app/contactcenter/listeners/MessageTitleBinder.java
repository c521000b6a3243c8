/*
 * Shared stateless callback that sets a text view's text to the contact-center message title, read
 * through StringResources.
 */
package app.contactcenter.listeners;

import android.widget.TextView;

import com.norsavio.R;

import app.imageloading.StringResources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MessageTitleBinder extends Lambda implements Function1 {
    /**
     * Holds no state, so this single instance can serve every title view.
     */
    public static final MessageTitleBinder instance = new MessageTitleBinder();

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$applyOnTitle");
        textView.setText(StringResources.getString(R.string.navigation_contactcenter_message_title_text));
        return Unit.INSTANCE;
    }

    public MessageTitleBinder() {
        super(1);
    }
}
