// Stand-in for kotlin.text's toIntOrNull as numbers.NumberConverter.
package numbers

object NumberConverter {
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
