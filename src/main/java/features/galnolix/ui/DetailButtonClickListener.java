package features.galnolix.ui;

import android.view.View;

import com.dratelix.data.model.GalnoLixByIdResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.galnolix.presentation.GalnoLixDetailFragment;

import delegates.UriParser;

/**
 * On click, opens the item's button address: an app address goes to its screen, any other opens
 * outside the app.
 */
public final class DetailButtonClickListener implements View.OnClickListener {
    public final GalnoLixByIdResponse galnoLix;
    public final GalnoLixDetailFragment fragment;

    public DetailButtonClickListener(GalnoLixByIdResponse galnoLix, GalnoLixDetailFragment fragment) {
        this.galnoLix = galnoLix;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String url = this.galnoLix.getButtonUrl();
        if (url != null) {
            FragmentNavigationKt.openUri(this.fragment, UriParser.parse(url), null, 6);
        }
    }
}
