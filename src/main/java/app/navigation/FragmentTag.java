/*
 * Identifies a fragment by a pipe-separated string and reads it back. The first constructor takes
 * the fragment's class name, a random UUID as tag, a detachable flag and a Version. toString
 * writes a fixed prefix, the class name, DETACHABLE or nothing, the tag and the dotted version.
 * The shared parser turns such a string back into a FragmentTag. Equality and hashing cover the
 * four final fields, not the mutable isValid and isDetachable flags; the parser uses isValid to
 * mark input it cannot read.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

public final class FragmentTag {

    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final FragmentTagParser parser = new FragmentTagParser();

    public final String className;
    public final Boolean detachable;
    public final String tag;
    public final Version version;

    public boolean isValid;
    public boolean isDetachable;

    /**
     * A fresh UUID gives each call its own tag, so two tags for the same fragment class and
     * version differ.
     */
    public FragmentTag(Fragment fragment, boolean detachable, Version version) {
        this(
                fragment.getClass().getName(),
                Boolean.valueOf(detachable),
                UUID.randomUUID().toString(),
                version
        );
    }

    public FragmentTag(String className, Boolean detachable, String tag, Version version) {
        this.className = className;
        this.detachable = detachable;
        this.tag = tag;
        this.version = version;
        isValid = true;
        // A null detachable yields false here.
        isDetachable = Boolean.TRUE.equals(detachable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FragmentTag) {
                FragmentTag tagOther = (FragmentTag) other;
                if (Objects.equals(className, tagOther.className)
                        && Objects.equals(detachable, tagOther.detachable)
                        && Objects.equals(tag, tagOther.tag)
                        && Objects.equals(version, tagOther.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses multiplier 31 with 0 for null fields, matching the null-tolerant equality above.
        int result = (className != null ? className.hashCode() : 0) * 31;
        result = (result + (detachable != null ? detachable.hashCode() : 0)) * 31;
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        return result + (version != null ? version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("com.prirovio.navigator")
                .append("|")
                .append(className)
                .append("|")
                .append(Boolean.TRUE.equals(detachable) ? "DETACHABLE" : "")
                .append("|")
                .append(tag)
                .append("|")
                .append(version != null ? (Object) version : "")
                .toString();
    }

    public static final class Version {
        public final int major;
        public final int minor;
        public final int patch;
        public final int build;

        public Version(int major, int minor, int patch, int build) {
            this.major = major;
            this.minor = minor;
            this.patch = patch;
            this.build = build;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Version) {
                    Version versionOther = (Version) other;
                    if (major == versionOther.major && minor == versionOther.minor
                            && patch == versionOther.patch && build == versionOther.build) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return ((major * 31 + minor) * 31 + patch) * 31 + build;
        }

        @Override
        public final String toString() {
            return new StringBuilder()
                    .append(major).append(".")
                    .append(minor).append(".")
                    .append(patch).append(".")
                    .append(build)
                    .toString();
        }
    }

    public static final class FragmentTagParser {
        public final FragmentTag parse(String input) {
            Version version = null;
            if (input != null && input.startsWith("com.prirovio.navigator")) {
                // Literal split on the separator, keeping trailing empty fields.
                List<String> tokens = Arrays.asList(input.split(Pattern.quote("|"), -1));
                // Expects at least five fields. A string with fewer separators makes get throw
                // IndexOutOfBoundsException, and fields past the fifth are ignored.
                String prefix = tokens.get(0);
                String className = tokens.get(1);
                String detachableString = tokens.get(2);
                String tag = tokens.get(3);
                String versionString = tokens.get(4);

                // startsWith also admits text that continues the prefix before the first
                // separator; comparing the whole first field rejects it.
                if (!"com.prirovio.navigator".equals(prefix)) {
                    FragmentTag invalid = new FragmentTag(null, null, null, null);
                    invalid.isValid = false;
                    return invalid;
                }

                // Only the exact word DETACHABLE gives true; an empty or different field gives
                // false, not null.
                Boolean detachable = "DETACHABLE".equals(detachableString);

                if (versionString.contains(".")) {
                    List<String> parts = Arrays.asList(versionString.split(Pattern.quote("."), -1));
                    version = new Version(
                            Integer.parseInt(parts.get(0)),
                            Integer.parseInt(parts.get(1)),
                            Integer.parseInt(parts.get(2)),
                            Integer.parseInt(parts.get(3))
                    );
                }
                return new FragmentTag(className, detachable, tag, version);
            }
            // Null input, or input without the prefix, yields an all-null tag marked invalid, with
            // isDetachable false.
            FragmentTag invalid = new FragmentTag(null, null, null, null);
            invalid.isValid = false;
            return invalid;
        }
    }
}
