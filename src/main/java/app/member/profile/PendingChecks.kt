package app.member.profile

/**
 * What the main screen must still do once the member's data is in (MainActivity.pendingKvkkCheck
 * and pendingMemberSwitch): ask for the KVKK consent, or switch to the member's screens.
 */
object PendingChecks {
    var kvkkCheck = false
    var memberSwitch = false
}
