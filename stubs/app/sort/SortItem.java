// Stand-in for the library list item sorted by EntryComparator as app.sort.SortItem.
package app.sort;

public class SortItem {
    public int sortKey;

    public SortItem(int sortKey) {
        this.sortKey = sortKey;
    }
}
