/*
 * Reacts to the result of sending a voice message. It takes the value out of the OneShot, and when
 * the member limit state is OK it shows a success dialog whose positive button runs
 * VoiceSendClickHandler. A null value does nothing.
 */
package app.contactcenter.listeners

import app.core.OneShot
import app.imageloading.StringResources
import app.station.search.MemberLimitViewModel
import com.norsavio.R
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment

class VoiceSendResultLambda(private val fragment: ContactCenterVoiceMessageFragment) : (OneShot<*>) -> Unit {
    override fun invoke(result: OneShot<*>) {
        // The cast needs the value to be a MemberLimitState or null. Any other type makes it throw
        // ClassCastException.
        val memberLimitState = result.takeValue() as MemberLimitViewModel.MemberLimitState?

        memberLimitState?.also {
            when (it) {
                is MemberLimitViewModel.MemberLimitState.MemberLimitOkState -> {
                    fragment.showCustomDialog(
                        title = StringResources.getString(R.string.label_contactcenter_messagevoice_sendsuccess_title_text),
                        message = StringResources.getString(R.string.label_contactcenter_messagevoice_sendsuccess_description_text),
                        onPositiveButtonClick = { VoiceSendClickHandler(fragment).invoke(it) }
                    )
                }
                is MemberLimitViewModel.MemberLimitState.MemberLimitErrorState -> {
                }
            }
        }
    }
}
