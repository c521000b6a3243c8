package features.galnolix.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.GalnoLixByIdResponse;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;

/**
 * On click, opens the item's URL through an ACTION_VIEW intent started from the detail fragment.
 */
public final class GalnoLixLinkClickListener implements View.OnClickListener {
    public final GalnoLixByIdResponse galnoLix;
    public final GalnoLixDetailFragment fragment;

    public GalnoLixLinkClickListener(GalnoLixByIdResponse galnoLixByIdResponse, GalnoLixDetailFragment galnoLixDetailFragment) {
        this.galnoLix = galnoLixByIdResponse;
        this.fragment = galnoLixDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        GalnoLixDetailFragment.GalnoLixDetailCompanion companion = GalnoLixDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(this.galnoLix, "$galnoLix");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // A null URL makes the click do nothing. Any other string is parsed and sent as-is, and
        // the click does nothing if no app can open it.
        String url = this.galnoLix.getUrl();
        if (url != null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            try {
                this.fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this URL.
            }
        }
    }
}
