package collectionutils;

import java.util.AbstractList;
import java.util.RandomAccess;

// Stands for kotlin.collections.EmptyList: the one shared empty, read-only list.
public final class EmptyList extends AbstractList<Object> implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
