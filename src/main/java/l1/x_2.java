package l1;

import android.os.Build;

import java.util.Arrays;

/**
 * Stands for Media3's Util: a SDK_INT, e DEVICE_DEBUG_INFO, b binarySearchCeil (exclusive) and f
 * binarySearchFloor (inclusive), each with stayInBounds as the last argument.
 */
public final class x_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    private x_2() {
    }

    /** The index of the first element greater than value (the length when there is none). */
    public static int b(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (++index < array.length && array[index] == value) {
                // skip equal elements
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /** The index of the last element less than or equal to value (-1 when there is none). */
    public static int f(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
                // skip equal elements
            }
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
