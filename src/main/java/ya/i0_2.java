package ya;

import java.util.Collections;

/** Stands for Guava's RegularImmutableMap; g_3 is the empty map. */
public class i0_2<K, V> extends u_2<K, V> {
    public static final i0_2<Object, Object> g_3 = new i0_2<>();

    i0_2() {
        super(Collections.emptyMap());
    }
}
