/*
 * Text watcher that filters the participated campaigns list after each text change. The
 * before-change and on-change callbacks do nothing.
 */
package app.campaigns;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign2.CampaignAdapter;

import com.norsavio.features.campaigns.presentation.CampaignsParticipatedFragment;

public final class ParticipatedSearchWatcher implements TextWatcher {
    public final CampaignsParticipatedFragment fragment;

    public ParticipatedSearchWatcher(CampaignsParticipatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable, or an adapter other than CampaignAdapter, leaves the list untouched.
        if (editable != null) {
            RecyclerView.Adapter adapter = this.fragment.getBinding().rcCampaigns.getAdapter();
            if (adapter != null && (adapter instanceof CampaignAdapter)) {
                CampaignAdapter campaignAdapter = (CampaignAdapter) adapter;
                // CampaignFilter is an inner class, so every change creates a new filter bound to
                // this adapter and gives it the whole current text.
                campaignAdapter.new CampaignFilter().filter(editable);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
