package app.search;

/**
 * Static helpers; the empty arrays are shared instances, so callers must not rely on getting a
 * distinct array.
 */
public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    // Returns the index of value within the first size elements, or the bitwise complement of its insertion point.
    public static final int binarySearchInt(int[] array, int size, int value) {
        int lo = 0;
        // With size 0, hi is -1 and the loop never runs, so the result is -1.
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            if (array[mid] < value) {
                lo = mid + 1;
                continue;
            } else if (array[mid] <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        // For example, searching 5 in {1, 3, 7} ends with lo = 2 and returns -3. The caller
        // recovers the insertion point as ~(-3) = 2.
        return -(lo + 1);
    }

    // Returns the index of value within the first size elements, or the bitwise complement of its insertion point.
    public static final int binarySearchLong(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (array[mid] < value) {
                lo = mid + 1;
                continue;
            } else if (array[mid] <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return -(lo + 1);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
