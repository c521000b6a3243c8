package routing

import auth.AuthManager
import consent.ConsentType

/**
 * The route needs the member's consent of the given type. The KVKK consents are the member's
 * KVKK and commercial messages consent (the push inbox's and the assistant's), given on registration or in the profile; nothing here can
 * give it, so an unmet entry keeps the route closed.
 */
class ConsentRouteEntry(val type: ConsentType) : RouteEntry() {
    override fun isSatisfied(): Boolean = when (type) {
        ConsentType.LanneZaKVKK, ConsentType.OpedoKVKK -> AuthManager.member?.opetKvkkAndEtk == true
    }
}
