package ox;

import kotlin.text.StringsKt;

// Stands for kotlin.text.StringsKt (its _Strings part): Q0 is drop(1), the text after its first character.
public final class s_2 {
    private s_2() {
    }

    public static String Q0(String text) {
        return StringsKt.drop(text, 1);
    }
}
