/*
 * Callback contract with a single method that receives a posts fragment.
 */
package app.contactcenter.listeners;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterPostsFragment;

public interface PostsFragmentBinder {
    void bindPostsFragment(ContactCenterPostsFragment contactCenterPostsFragment);
}
