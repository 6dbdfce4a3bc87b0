// Stand-in for kotlin.text's toIntOrNull under the renamed name numbers.NumberConverter.
package numbers

object NumberConverter {
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
