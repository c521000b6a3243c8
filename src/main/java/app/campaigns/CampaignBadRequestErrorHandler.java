/*
 * Maps a bad-request error array onto the campaign participation form. Each item that has both a
 * message and a property name of plate, cardNo or participationCode gets its message stored on the
 * fragment with setErrorContent and shown on the participate binding's primary input. Items with a
 * null message, a null name or any other name are skipped, so an empty array changes nothing.
 */
package app.campaigns;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignBadRequestErrorHandler extends Lambda implements Function1 {
    /**
     * Fragment captured at construction; every matching error is written to it.
     */
    public final CampaignDetailsFragment $this_apply;

    public CampaignBadRequestErrorHandler(CampaignDetailsFragment $receiver) {
        super(1);
        this.$this_apply = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        BadRequestErrorItemResponse[] errors = (BadRequestErrorItemResponse[]) o;
        // A null array fails this check before any item is read.
        Intrinsics.checkNotNullParameter(errors, "errors");
        CampaignDetailsFragment campaignDetailsFragment = this.$this_apply;
        for (BadRequestErrorItemResponse error : errors) {
            String errorMessage = error.getErrorMessage();
            if (errorMessage != null) {
                String propertyName = error.getPropertyName();
                if (propertyName != null) {
                    int hashCode = propertyName.hashCode();
                    // Each branch pairs an integer hash pre-check with an exact equals test, so a
                    // hash match alone never routes an error. All three names end in the same two
                    // calls, so when several items match, each later one sets the content and
                    // input error again.
                    if (hashCode != -1809373490) {
                        if (hashCode != -1367605007) {
                            if (hashCode == 106748694 && propertyName.equals("plate")) {
                                campaignDetailsFragment.setErrorContent(errorMessage);
                                campaignDetailsFragment.getBinding().participateCampaignBinding.slivPrimaryInput.showError(errorMessage);
                            }
                        } else if (propertyName.equals("cardNo")) {
                            campaignDetailsFragment.setErrorContent(errorMessage);
                            campaignDetailsFragment.getBinding().participateCampaignBinding.slivPrimaryInput.showError(errorMessage);
                        }
                    } else if (propertyName.equals("participationCode")) {
                        campaignDetailsFragment.setErrorContent(errorMessage);
                        campaignDetailsFragment.getBinding().participateCampaignBinding.slivPrimaryInput.showError(errorMessage);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
