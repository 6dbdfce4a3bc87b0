/*
 * Infers the layout direction of sibling semantics nodes from how far apart their centers lie, and
 * detects nodes whose config carries either collection property.
 */
package predicates

import androidx.compose.ui.util.packFloats
import geometry.PackedPoint
import semantics.Keys
import semantics.Lookups
import semantics.Node
import kotlin.math.abs

/**
 * 根据相邻节点中心点的间距判断排列方向。
 */
object PointSpacing {
    /**
     * 节点配置中含 [Keys.primary] 或 [Keys.secondary] 任一属性时为 true。
     */
    fun hasCollectionInfo(node: Node): Boolean =
        Lookups.getOrNull(node.config(), Keys.primary) != null || Lookups.getOrNull(node.config(), Keys.secondary) != null

    /**
     * 累加相邻节点中心点在横、纵方向上的距离；纵向总和小于横向总和时为 true。
     * 少于两个节点时为 true。
     */
    fun isLaidOutHorizontally(nodes: ArrayList<Node>): Boolean {
        if (nodes.size < 2) return true
        // Adjacent pairs give n-1 gap points, so the reduce below always has at least one element
        // after the size guard.
        val deltas = nodes.zipWithNext { a, b ->
            val dx = (a.bounds().center().let { PackedPoint.x(it) } - b.bounds().center().let { PackedPoint.x(it) }).let { abs(it) }
            val dy = (a.bounds().center().let { PackedPoint.y(it) } - b.bounds().center().let { PackedPoint.y(it) }).let { abs(it) }
            PackedPoint(packFloats(dx, dy))
        }
        val sum: Long = deltas.map { it.packed }.reduce { acc, l -> PackedPoint.plus(acc, l) }
        // Strict comparison, so equal horizontal and vertical totals report a vertical layout.
        return PackedPoint.y(sum) < PackedPoint.x(sum)
    }
}
