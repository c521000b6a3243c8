/*
 * Holds one key/value text pair read by Gson. Each field is written under its capitalised name
 * (Key, Value), and is read from either that name or the lowercase one (key, value). Equality and
 * hashing both compare the two fields, and either field may be null.
 */
package app.localization2;

import androidx.activity.result.d_2;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class LanguageResource {
    @SerializedName(alternate = "key", value = "Key")
    private String key;
    @SerializedName(alternate = "value", value = "Value")
    private String value;

    @Override
    public final String toString() {
        return d_2.e(android.support.v4.media.a_2.g("LanguageResource(key=").append(key).append(", value="), value, ')');
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguageResource)) {
            return false;
        }
        LanguageResource other = (LanguageResource) o;
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String key1 = key;
        // A null field counts as 0, so a pair whose key and value are both null hashes to 0.
        // Otherwise the result is 31 times the key hash plus the value hash, which agrees with the
        // field-by-field test in equals.
        int result = (key1 == null ? 0 : key1.hashCode()) * 31;
        String value1 = value;
        return result + (value1 != null ? value1.hashCode() : 0);
    }
}
