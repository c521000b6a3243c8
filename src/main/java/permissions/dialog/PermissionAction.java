/*
 * Callback interface with one method, perform, that runs an action.
 */
package permissions.dialog;

public interface PermissionAction {
    void perform();
}
