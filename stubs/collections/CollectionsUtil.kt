// Stand-in for kotlin.collections' contains as collections.CollectionsUtil.
package collections

object CollectionsUtil {
    @JvmStatic
    fun <T> contains(items: Iterable<T>, element: T): Boolean = items.contains(element)
}
