package ox;

import kotlin.text.StringsKt;

// Stands for kotlin.text.StringsKt (its StringNumberConversions part): j0 is toIntOrNull.
public final class k {
    private k() {
    }

    public static Integer j0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
