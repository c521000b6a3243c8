package extensions

import permissions.RequiredPermission

/** The permission an abroad company's data is used for, by its name ("Notification", "Location", "Opedo"). */
object PermissionParser {
    fun parse(usedFor: String): RequiredPermission =
        RequiredPermission.values().first { it.name.equals(usedFor, ignoreCase = true) }
}
