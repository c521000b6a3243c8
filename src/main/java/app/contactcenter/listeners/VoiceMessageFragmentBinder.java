/*
 * Declares one callback that hands a ContactCenterVoiceMessageFragment to whatever implements it.
 */
package app.contactcenter.listeners;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment;

public interface VoiceMessageFragmentBinder {
    void bindVoiceMessageFragment(ContactCenterVoiceMessageFragment voiceMessageFragment);
}
