/*
 * Folds three finished network results (the member profile, plate products and the BriteTia
 * membership) into the shared state on AuthManager, but only when the current user role is MEMBER.
 * Along the way it raises flags on PendingChecks when the member is inactive, consent preferences
 * are incomplete, or plate products return 404. It then broadcasts member info. The combined value
 * is always true, so it only signals that all three sources arrived and their side effects ran.
 */
package app.member.profile

import auth.AuthManager
import app.imageloading.permissionPreferences
import app.retrofit.Resource
import app.rxfunctions.CombineFunction3
import com.dratelix.data.model.BriteTiaMemberResponse
import com.dratelix.data.model.MemberResponse
import com.dratelix.data.model.PlateProductResponse

class ProfileCombiner(private val viewModel: StartupViewModel) : CombineFunction3<Resource<*>, Resource<*>, Resource<*>, Boolean> {
    override fun combine(userProfile: Resource<*>, plateProducts: Resource<*>, briteTia: Resource<*>): Boolean {
        if (viewModel.authManager.userRole == AuthManager.UserRole.MEMBER) {
            if (userProfile.response.code == 204) {
                // With a 204 the value is stored even if null, and a null member still passes the
                // isActive check below because null != false.
                AuthManager.member = userProfile.value as MemberResponse?
                if (AuthManager.member?.isActive != false) {
                    val preferences = permissionPreferences
                    // kvkkCheck stays untouched only when location or notification is granted and
                    // campaign is also granted; for example location=true and campaign=false sets
                    // it.
                    when (preferences.location || preferences.notification) {
                        true -> when (preferences.campaign) {
                            true -> Unit
                            false -> PendingChecks.kvkkCheck = true
                        }
                        false -> PendingChecks.kvkkCheck = true
                    }
                } else PendingChecks.kvkkCheck = true
            } else if (userProfile.value != null && userProfile.response.code in 200..400) {
                // Reached for any non-204 code in 200..400 with a non-null value; the range is
                // closed, so 400 itself is accepted.
                AuthManager.member = userProfile.value as MemberResponse?
                if (AuthManager.member?.isActive != false) {
                    val preferences = permissionPreferences
                    when (preferences.location || preferences.notification) {
                        true -> when (preferences.campaign) {
                            true -> Unit
                            false -> PendingChecks.kvkkCheck = true
                        }
                        false -> PendingChecks.kvkkCheck = true
                    }
                } else PendingChecks.kvkkCheck = true
            }
            // Each branch leaves any earlier plateProduct in place unless a value is assigned.
            when (plateProducts.response.code) {
                // A 204 response carries no body
                204 -> (plateProducts.value as PlateProductResponse?)?.let { AuthManager.plateProduct = it }
                // A 404 flags memberSwitch and stores nothing.
                404 -> PendingChecks.memberSwitch = true
                else -> when (plateProducts.value != null && plateProducts.response.code in 200..400) {
                    // Other codes need both a non-null value and a code in 200..400; anything else
                    // is ignored.
                    true -> AuthManager.plateProduct = plateProducts.value as PlateProductResponse
                    false -> Unit
                }
            }

            when (briteTia.response.code) {
                // Unlike plate products, a 204 assigns even a null value, clearing any earlier
                // briteTiaMember.
                204 -> AuthManager.briteTiaMember = briteTia.value as BriteTiaMemberResponse?
                else -> when (briteTia.value != null && briteTia.response.code in 200..400) {
                    true -> AuthManager.briteTiaMember = briteTia.value as BriteTiaMemberResponse?
                    false -> Unit
                }
            }
            // Runs on every member-role call, whatever the three response codes were.
            AuthManager.broadCastMemberInfo(AuthManager.isPlus)
        }
        // Also true for non-member roles, where nothing above runs.
        return true
    }
}
