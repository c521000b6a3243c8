/*
 * Handles QR scan results for a CampaignDetailsFragment. On Success it passes the campaign
 * captured at construction, together with the scanned qrResult, to checkQRAndRequest; other
 * results return without action.
 */
package app.campaigns;

import com.dratelix.data.model.CampaignsResponse;
import com.norsavio.features.campaigns.presentation.CampaignDetailsFragment;
import com.norsavio.features.qr.presentation.ScanResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CampaignQrResultHandler extends Lambda implements Function1 {
    /**
     * Campaign fixed when the handler is created; every scan is checked against this one, even if
     * the fragment's campaignsResponse changes later.
     */
    public final CampaignsResponse $response;
    public final CampaignDetailsFragment $this_apply;

    public CampaignQrResultHandler(CampaignDetailsFragment $receiver, CampaignsResponse campaignsResponse) {
        super(1);
        this.$this_apply = $receiver;
        this.$response = campaignsResponse;
    }

    @Override
    public final Object invoke(Object o) {
        ScanResult scanResult = (ScanResult) o;
        if (scanResult instanceof ScanResult.Success) {
            this.$this_apply.checkQRAndRequest(this.$response, ((ScanResult.Success) scanResult).qrResult);
        } else {
            boolean isError = scanResult instanceof ScanResult.Error;
        }
        return Unit.INSTANCE;
    }
}
