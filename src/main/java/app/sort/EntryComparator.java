package app.sort;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be SortItem instances; any other type throws ClassCastException
        // before comparing.
        SortItem firstItem = (SortItem) first;
        SortItem secondItem = (SortItem) second;
        return ef.m_2.h(firstItem.sortKey, secondItem.sortKey);
    }
}
