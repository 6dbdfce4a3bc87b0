// Stand-in for androidx.paging.ItemSnapshotList under the renamed name paging.PageSnapshot: the items loaded so far.
package paging

class PageSnapshot(val items: List<Any?>) {
    fun itemCount(): Int = items.size
}
