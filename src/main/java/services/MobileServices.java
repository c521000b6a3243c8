package services;

/**
 * The mobile services a device offers: Google's, Huawei's or neither. The order is read by
 * ordinal (0 Google, 1 Huawei, 2 none) where the app picks a store, a map or a location provider.
 */
public enum MobileServices {
    Google,
    Huawei,
    None
}
