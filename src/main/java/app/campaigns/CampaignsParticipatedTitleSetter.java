/*
 * Stateless singleton applied to a title TextView that sets its text to the participated-campaigns
 * title string looked up through StringResources. A null view fails the check before any text is
 * set, and repeat calls just write the same text again.
 */
package app.campaigns;

import android.widget.TextView;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.imageloading.StringResources;

import kotlin.Unit;

public final class CampaignsParticipatedTitleSetter extends Lambda implements Function1 {
    public static final CampaignsParticipatedTitleSetter INSTANCE = new CampaignsParticipatedTitleSetter();

    public CampaignsParticipatedTitleSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView applyOnTitle = (TextView) o;
        Intrinsics.checkNotNullParameter(applyOnTitle, "$this$applyOnTitle");
        applyOnTitle.setText(StringResources.getString(R.string.navigation_campaignsParticipated_title_text));
        return Unit.INSTANCE;
    }
}
