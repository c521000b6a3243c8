/*
 * Keeps the ticket list and the no-result view mutually exclusive: showing the no-result view
 * hides the list, and hiding it shows the list.
 */
package app.contactcenter.listeners;

import android.view.View;

import com.norsavio.core.view.NoResultView;
import com.norsavio.databinding.FragmentContactCenterPostsBinding;

public final class PostsNoResultListener implements NoResultView.VisibilityListener {
    public final FragmentContactCenterPostsBinding binding;

    public PostsNoResultListener(FragmentContactCenterPostsBinding fragmentContactCenterPostsBinding) {
        binding = fragmentContactCenterPostsBinding;
    }

    @Override
    public final void onHidden() {
        binding.ticketList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onShown() {
        // Uses GONE rather than INVISIBLE, so the list takes no layout space while it is hidden.
        binding.ticketList.setVisibility(View.GONE);
    }
}
