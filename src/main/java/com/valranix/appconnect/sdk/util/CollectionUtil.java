/*
 * Null-tolerant helpers for collections and arrays: emptiness checks, copying arrays into new
 * mutable lists, mapping a list through a Converter, and checks or text built over the elements.
 */
package com.valranix.appconnect.sdk.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isEmpty(final T[] collection) {
        return collection == null || collection.length == 0;
    }

    /**
     * Returns null for a null array, so callers must check for it. Otherwise it returns a new
     * ArrayList that the caller may change freely.
     */
    public static List<String> asList(String[] array) {
        if (array == null) {
            return null;
        }
        ArrayList<String> resultList = new ArrayList<>();
        Collections.addAll(resultList, array);
        return resultList;
    }

    public static List<Integer> asList(int[] array) {
        if (array == null) {
            return null;
        }
        ArrayList<Integer> resultList = new ArrayList<>();
        for (int i : array) {
            resultList.add(i);
        }
        return resultList;
    }

    public static <I, O> List<O> convert(List<I> inputList, Converter<I, O> converter) {

        // A null or empty input yields a new empty list rather than null. Otherwise order is kept,
        // and the converter runs once per element, null elements included.
        if (isEmpty(inputList)) {
            return new ArrayList<>();
        }

        List<O> resultList = new ArrayList<>(inputList.size());

        for (I i : inputList) {
            resultList.add(converter.convert(i));
        }

        return resultList;
    }

    /**
     * An empty collection returns true; a null collection throws NullPointerException.
     */
    public static <E> boolean areAllItemsNotNull(Collection<E> collection) {
        for (E item : collection) {
            if (item == null) {
                return false;
            }
        }
        return true;
    }

    public static String getListElementsString(Collection<?> collection){
        StringBuilder stringBuilder = new StringBuilder();
        // Each element is followed by a newline, so elements a and b give "a", newline, "b",
        // newline, and an empty collection gives "". A null element throws NullPointerException.
        for (Object item : collection) {
            stringBuilder.append(item.toString()).append("\n");
        }

        return stringBuilder.toString();
    }
}
