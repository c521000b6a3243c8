package uw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Stands for kotlin.collections.MapsKt: o0 is toList, giving the entries as pairs (tw.h_2, the files' kotlin.Pair).
public final class t_2 {
    private t_2() {
    }

    public static <K, V> List<tw.h_2<K, V>> o0(Map<? extends K, ? extends V> map) {
        List<tw.h_2<K, V>> pairs = new ArrayList<>(map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            pairs.add(new tw.h_2<K, V>(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }
}
