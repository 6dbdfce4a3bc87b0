// Stand-in for androidx.collection.ArraySet's backing storage as v.ArraySet.
package v;

/** Sorted hashes with the elements at the same indices; size counts the used slots. */
public final class ArraySet {
    public int[] hashes = new int[0];
    public Object[] array = new Object[0];
    public int size;
}
