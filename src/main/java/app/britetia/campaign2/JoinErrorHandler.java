/*
 * Kotlin function that routes an error message string to the fragment, choosing a dialog or an
 * alert by the request path captured at construction.
 */
package app.britetia.campaign2;

import com.norsavio.features.britetia.createyourcampaign.presentation.BriteTiaCreateYourCampaignFragment;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JoinErrorHandler extends Lambda implements Function1 {
    public final String requestPath;
    public final BriteTiaCreateYourCampaignFragment fragment;

    public JoinErrorHandler(String requestPath, BriteTiaCreateYourCampaignFragment fragment) {
        super(1);
        this.requestPath = requestPath;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        // A null message is dropped and nothing is shown.
        if (it != null) {
            String request = this.requestPath;
            // The match ignores case, so API/CreateOwnCampaigns/Join also takes the dialog branch,
            // while any other path, null included, gets the alert.
            if (StringsKt.equals(request, "api/createowncampaigns/join", true)) {
                this.fragment.showErrorDialog(it);
            } else {
                this.fragment.showErrorAlert(it);
            }
        }
        return Unit.INSTANCE;
    }
}
