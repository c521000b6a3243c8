/*
 * A web view client for the agreement screen that toggles the fragment's button container once a
 * page finishes loading. It shows the container unless the fragment's agreementTag equals the one
 * tag that hides it.
 */
package app.agreement.handlers;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.norsavio.features.auth.presentation.agreement.AgreementFragment;

import app.imageloading.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UrlInterceptingWebViewClient;

public final class AgreementWebViewClient extends UrlInterceptingWebViewClient {
    public final AgreementFragment fragment;

    public AgreementWebViewClient(AgreementFragment fragment, FragmentActivity context) {
        super(context);
        this.fragment = fragment;
        // This throws on a null context, but only after the superclass constructor has already
        // received it.
        Intrinsics.checkNotNull(context);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The superclass handler runs before the buttons are toggled.
        super.onPageFinished(view, url);
        ConstraintLayout constraintLayout = fragment.getBinding().buttonContainer;
        // areEqual accepts a null tag, so a null agreementTag shows the buttons.
        if (!Intrinsics.areEqual(fragment.agreementTag, "opetKvkkAndEtkAgreement")) {
            Intrinsics.checkNotNull(constraintLayout);
            ViewUtils.show(constraintLayout);
        } else {
            Intrinsics.checkNotNull(constraintLayout);
            ViewUtils.hide(constraintLayout);
        }
    }
}
