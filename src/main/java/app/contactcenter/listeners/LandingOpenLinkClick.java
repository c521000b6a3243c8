package app.contactcenter.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsavio.core.platform.AppConfig;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterLandingFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Dials the call center: opens its tel: address in whichever app handles ACTION_VIEW for it.
 */
public final class LandingOpenLinkClick extends Lambda implements Function1 {
    public final ContactCenterLandingFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Fragment host = fragment;
        Uri parse = Uri.parse(AppConfig.callCenter.phoneUri());
        // Does nothing if no installed app can view the URI. Throws
        // IllegalStateException if the fragment is no longer attached to an activity.
        try {
            host.startActivity(new Intent("android.intent.action.VIEW", parse));
        } catch (ActivityNotFoundException ignored) {
        }
        return Unit.INSTANCE;
    }

    public LandingOpenLinkClick(ContactCenterLandingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
