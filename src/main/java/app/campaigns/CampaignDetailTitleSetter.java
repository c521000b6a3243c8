/*
 * Stateless singleton applied to a title TextView that sets its text to the campaign-detail title
 * string from StringResources; holding no state, the one INSTANCE can be reused for every call.
 */
package app.campaigns;

import android.widget.TextView;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.imageloading.StringResources;

import kotlin.Unit;

public final class CampaignDetailTitleSetter extends Lambda implements Function1 {
    public static final CampaignDetailTitleSetter INSTANCE = new CampaignDetailTitleSetter();

    public CampaignDetailTitleSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        TextView applyOnTitle = (TextView) o;
        // A null view fails this check before any text is set.
        Intrinsics.checkNotNullParameter(applyOnTitle, "$this$applyOnTitle");
        applyOnTitle.setText(StringResources.getString(R.string.navigation_campaignDetail_title_text));
        return Unit.INSTANCE;
    }
}
