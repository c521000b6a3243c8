// Stand-in for Huawei's HMS Location Kit (no registry serves it): there is no HMS location service, so no fix is ever delivered.
package com.huawei.hms.location;

public class SettingsClient {
}
