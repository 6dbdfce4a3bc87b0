// Stand-in for the packInts helper of Compose/kotlinx as internals.Packing.
package internals

object Packing {
    /** [high] goes into the upper 32 bits, [low] into the lower 32 bits. */
    @JvmStatic
    fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}
