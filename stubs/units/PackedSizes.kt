// Stand-in for the unpackInt2 helper (lower half of a packed IntSize) as units.PackedSizes.
package units

object PackedSizes {
    @JvmStatic
    fun low(value: Long): Int = (value and 0xFFFFFFFFL).toInt()
}
