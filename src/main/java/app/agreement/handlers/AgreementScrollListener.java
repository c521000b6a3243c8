/*
 * Shows or hides the agreement screen's scroll-down hint as the content scroll view moves. On each
 * scroll change it works out the furthest offset that the scroll view's first child allows. It
 * hides the hint only when the current offset equals that offset and shows it otherwise.
 */
package app.agreement.handlers;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.norsavio.databinding.FragmentAgreementBinding;
import com.norsavio.features.auth.presentation.agreement.AgreementFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementScrollListener implements ViewTreeObserver.OnScrollChangedListener {


    public final FragmentAgreementBinding binding;

    public final AgreementFragment fragment;
    public AgreementScrollListener(AgreementFragment fragment, FragmentAgreementBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onScrollChanged() {
        int bottom;
        AgreementFragment agreementFragment = fragment;
        FragmentAgreementBinding agreementBinding = binding;
        AgreementFragment.Factory factory = AgreementFragment.Companion;
        // These checks throw if the fragment or the binding captured at construction is null.
        Intrinsics.checkNotNullParameter(agreementFragment, "this$0");
        Intrinsics.checkNotNullParameter(agreementBinding, "$this_apply");
        ScrollView svContent = agreementBinding.contentScroll;
        Intrinsics.checkNotNullExpressionValue(svContent, "svContent");
        // Largest scroll offset the content can reach
        if (svContent.getChildCount() > 0) {
            View child = svContent.getChildAt(0);
            Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
            // Example: a child 1500 px tall in a 1000 px view gives 500, while a child shorter
            // than the view gives 0 through max, so the hint hides while unscrolled.
            bottom = Math.max(0, child.getHeight() - svContent.getHeight());
        } else {
            bottom = 0;
        }
        // Exact equality is used, so the hint stays visible at any offset short of the bottom,
        // even by one pixel.
        if (agreementBinding.contentScroll.getScrollY() == bottom) {
            agreementBinding.scrollDownText.setVisibility(View.GONE);
        } else {
            agreementBinding.scrollDownText.setVisibility(View.VISIBLE);
        }
    }

}
