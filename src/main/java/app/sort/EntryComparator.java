/*
 * Orders SortItem objects by their sortKey fields; passing anything other than a SortItem makes
 * compare() throw ClassCastException.
 */
package app.sort;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        SortItem firstItem = (SortItem) first;
        SortItem secondItem = (SortItem) second;
        return Intrinsics.compare(firstItem.sortKey, secondItem.sortKey);
    }
}
