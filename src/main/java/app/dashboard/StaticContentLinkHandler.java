/*
 * Runs when a static content button is tapped. It reads the "url" and "adjustEvent" parameters of
 * the response, opens the link if one is present, and then reports the Adjust event if one is
 * present. The two steps are independent, so a response may carry either, both or neither.
 */
package app.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.dratelix.data.model.StaticContentResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StaticContentLinkHandler extends Lambda implements Function1 {
    public final StaticContentResponse response;
    public final TextView view;
    public final DashboardFragment fragment;

    public StaticContentLinkHandler(StaticContentResponse response, TextView view, DashboardFragment fragment) {
        super(1);
        this.response = response;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        String mobileUrl = this.response.getParameter("url");
        if (mobileUrl != null) {
            TextView view = this.view;
            DashboardFragment fragment = this.fragment;
            // links with the app's own scheme are handled in-app, others go to an external viewer
            if (kotlin.text.StringsKt.equals(qb.a_2.a0(mobileUrl).getScheme(), view.getContext().getString(com.norsavio.R.string.APP_SCHEME), false)) {
                FragmentNavigationKt.openUri(fragment, qb.a_2.a0(mobileUrl), null, 4);
            } else {
                try {
                    // ACTION_VIEW lets the system pick any installed app that can open the URI.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(mobileUrl)));
                } catch (ActivityNotFoundException e) {
                    // nothing can open this link; the click is ignored
                }
            }
        }
        // This runs after the link step, whether or not a link was present or could be opened.
        String adjustEvenToken = this.response.getParameter("adjustEvent");
        if (adjustEvenToken != null) {
            Adjust.trackEvent(new AdjustEvent(adjustEvenToken));
        }
        return Unit.INSTANCE;
    }
}
