/*
 * Opens a tapped BriteTia service entry in whichever app handles its URL, by starting an
 * ACTION_VIEW intent from the hosting fragment.
 */
package app.britetia.services;

import android.content.Intent;
import android.net.Uri;

import app.assistance.BriteTiaServicesAdapter;

import com.dratelix.data.model.BriteTiaAssistanceResponse;
import com.norsavio.features.britetia.services.presentation.BriteTiaServicesFragment;

public final class BriteTiaItemClickListener implements BriteTiaServicesAdapter.OnServiceClickListener {
    public final BriteTiaServicesFragment fragment;

    public BriteTiaItemClickListener(BriteTiaServicesFragment briteTiaServicesFragment) {
        this.fragment = briteTiaServicesFragment;
    }

    @Override // app.assistance.BriteTiaServicesAdapter.OnServiceClickListener
    public final void onServiceClick(BriteTiaAssistanceResponse briteTiaAssistanceResponse) {
        String url = briteTiaAssistanceResponse.getUrl();
        // Entries without a URL are skipped silently, with no feedback to the user.
        if (url != null) {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
