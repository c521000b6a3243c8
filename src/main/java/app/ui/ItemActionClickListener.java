/*
 * Runs one of eight item or screen actions chosen by a final integer tag, using a target object
 * and an extra object whose types depend on that tag. Actions include starting voice input after a
 * microphone permission check, leaving screens after releasing a web view or media player,
 * forwarding list items to adapter callbacks, and opening a tel URI for a station phone number.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.adapters.StationListAdapter;
import app.station2.StationFeaturesAdapter;
import app.bramevan.history.PaymentHistoryAdapter;
import com.dratelix.data.model.StationFeatures;
import com.dratelix.data.model.StationResponse;
import com.dratelix.data.model.WalletHistoryResponse;
import com.norsavio.core.platform.RouteActivity;
import com.norsavio.core.view.OpedoAssistantInput;
import com.norsavio.databinding.FragmentAgreementBinding;
import com.norsavio.databinding.FragmentFableDetailBinding;
import com.norsavio.databinding.ViewOpedoAssistantInputBinding;
import com.norsavio.features.auth.presentation.agreement.AgreementFragment;
import com.norsavio.features.fable.categories.presentation.BeldaDexRoute;
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;
import fuelprice.PriceCardAdapter;
import app.speech2.SpeechEngineFactory;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Extra argument for the case; some tags ignore it, and for tags 1 and 3 it holds the fragment
     * while target holds the binding.
     */
    public final Object extra;
    public final int tag;
    /**
     * Must match the type the case casts to, or ClassCastException is thrown when clicked.
     */
    public final Object target;

    public ItemActionClickListener(Object obj, Object obj2, int i) {
        this.tag = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.tag;
        Object obj = this.target;
        Object obj2 = this.extra;
        switch (i) {
            case 0: {
                OpedoAssistantInput input = (OpedoAssistantInput) obj;
                ViewOpedoAssistantInputBinding binding = (ViewOpedoAssistantInputBinding) obj2;
                // a result of 0 means the permission is granted
                if (j0.a_2.a(input.getContext(), "android.permission.RECORD_AUDIO") == 0) {
                    SpeechEngineFactory voiceInput = input.voiceInput;
                    if (voiceInput != null) {
                        voiceInput.engine.start();
                    }
                } else {
                    // Without the permission, the listener is asked to obtain it and the engine is
                    // not started.
                    OpedoAssistantInput.PermissionListener permissionListener = input.permissionListener;
                    if (permissionListener != null) {
                        permissionListener.onPermissionRequired();
                    }
                }
                // Focus is cleared and the listening state is shown whatever the permission result
                // was.
                binding.slivMessage.clearFocus();
                input.showListeningState();
                return;
            }
            case 1: {
                FragmentAgreementBinding binding = (FragmentAgreementBinding) obj;
                AgreementFragment fragment = (AgreementFragment) obj2;
                // The agreement web view is destroyed before leaving; requireActivity then throws
                // if the fragment is detached.
                binding.wvAgreement.destroy();
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 2:
                ((StationListAdapter.StationClickListener) obj).onStationClick((StationResponse) obj2);
                return;
            case 3: {
                FragmentFableDetailBinding binding = (FragmentFableDetailBinding) obj;
                FableDetailFragment fragment = (FableDetailFragment) obj2;
                // The player is released even when the host is not a RouteActivity and nothing
                // else happens.
                binding.mediaPlayer.release();
                FragmentActivity activity = fragment.requireActivity();
                if (activity instanceof RouteActivity) {
                    RouteActivity routeActivity = (RouteActivity) activity;
                    FragmentManager fragmentManager = routeActivity.getSupportFragmentManager();
                    int count = fragmentManager.getBackStackEntryCount();
                    // pop everything except the first back stack entry
                    for (int j = 1; j < count; j++) {
                        fragmentManager.popBackStack();
                    }
                    // The category route replaces the current one after the pops are requested.
                    routeActivity.replaceRoute(new BeldaDexRoute(), null);
                }
                return;
            }
            case 4:
                ((PriceCardAdapter.OnCardClickListener) obj).onDetailsClick();
                return;
            case 5:
                ((StationFeaturesAdapter.FeatureClickListener) obj).onFeatureClick((StationFeatures) obj2);
                return;
            case 6: {
                StationDetailFragment fragment = (StationDetailFragment) obj;
                String phone = (String) obj2;
                // A phone string of 12345 becomes the URI tel:12345, which the VIEW intent asks
                // the system to open.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("tel:" + phone)));
                return;
            }
            // Tag 7 and any unmatched tag report a terms click for the history item.
            default:
                ((PaymentHistoryAdapter.PaymentHistoryListener) obj).onTermsClick((WalletHistoryResponse) obj2);
                return;
        }
    }
}
