// Stand-in for androidx.collection's ContainerHelpers.binarySearch as c6.ArrayUtils.
package c6;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Searches the first size entries of the sorted array; a miss gives the complement (~) of the
     * insertion point. A size past the array's length throws IndexOutOfBoundsException.
     */
    public static int binarySearch(int size, int value, int[] array) {
        return Arrays.binarySearch(array, 0, size, value);
    }
}
