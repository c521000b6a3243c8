package config;

import java.io.Serializable;

/**
 * What the permissions screen asks for: the permission (a system permission name, or one of the
 * app's settings "Opedo", "Location", "Notification"), whether an explanation comes first, and its
 * texts.
 */
public final class PermissionConfig implements Serializable {
    public final String type;
    public final Boolean showAlert;
    public final int titleRes;
    public final int messageRes;
    public final Integer positiveRes;
    public final Integer negativeRes;

    public PermissionConfig(String type, Boolean showAlert, int titleRes, int messageRes, Integer positiveRes,
            Integer negativeRes) {
        this.type = type;
        this.showAlert = showAlert;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
    }
}
