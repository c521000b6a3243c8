package permissions

/** What an abroad company uses a member's data for, and so the permission a consent to it grants. */
enum class RequiredPermission {
    Notification,
    Location,
    Opedo
}
