package app.callbacks

import app.ui.mapcards.AgreementAdapter
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

/** The contact centre message form's agreement checkbox: keeps its state by tag (kind 11). */
class AgreementLinkClickCallback(
    private val fragment: ContactCenterMessageFragment,
    @Suppress("unused") private val kind: Int
) : AgreementAdapter.AgreementStatusListener {
    override fun onStatusChanged(tag: String, isChecked: Boolean) {
        fragment.agreementValues[tag] = isChecked
    }
}
