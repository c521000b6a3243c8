package ya;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stands for Guava's ImmutableSet (whose constructors Guava keeps to itself); j is the empty set. */
public class j0_2<E> extends AbstractSet<E> {
    @SuppressWarnings("rawtypes")
    public static final j0_2 j = new j0_2<>(Collections.emptySet());

    private final Set<E> elements;

    j0_2(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
