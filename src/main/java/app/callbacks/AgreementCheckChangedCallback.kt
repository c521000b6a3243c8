package app.callbacks

import android.text.SpannableString
import app.agreement.AgreementType
import app.ui.mapcards.AgreementAdapter
import com.norsavio.core.platform.presentFragment
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

/** The contact centre message form's agreement link: opens the agreement text (kind 14). */
class AgreementCheckChangedCallback(
    private val fragment: ContactCenterMessageFragment,
    @Suppress("unused") private val kind: Int
) : AgreementAdapter.AgreementLinkListener {
    override fun onLinkClicked(tag: String, content: SpannableString) {
        // One agreement screen at a time: the flag is set again on resume and on its result.
        if (!fragment.shouldRefreshAgreements) return
        fragment.shouldRefreshAgreements = false
        val agreement = AgreementFragment.newInstance(tag, null, AgreementType.ContactCenter)
        // The agreement screen reports its result back to the form (request code 1453).
        agreement.setTargetFragment(fragment, 1453)
        fragment.presentFragment(agreement)
    }
}
