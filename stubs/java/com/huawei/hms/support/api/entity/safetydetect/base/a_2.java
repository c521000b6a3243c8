// Stand-in for the base of Huawei's Safety Detect request entities (obfuscated name; no registry serves the SDK).
package com.huawei.hms.support.api.entity.safetydetect.base;

public abstract class a_2 {
}
