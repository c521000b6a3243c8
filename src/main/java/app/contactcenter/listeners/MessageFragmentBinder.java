/*
 * Callback contract with a single method that receives a message fragment.
 */
package app.contactcenter.listeners;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

public interface MessageFragmentBinder {
    void bindMessageFragment(ContactCenterMessageFragment contactCenterMessageFragment);
}
