// Stand-in for androidx.paging.ItemSnapshotList as paging.PageSnapshot: the items loaded so far.
package paging

class PageSnapshot(val items: List<Any?>) {
    fun itemCount(): Int = items.size
}
