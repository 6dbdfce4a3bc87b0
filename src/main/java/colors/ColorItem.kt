/*
 * Holds one colour as a hex string, and argb parses it on each read.
 */
package colors

import android.graphics.Color

class ColorItem(var hex: String = "#000000") {
    val argb: Int get() = Color.parseColor(hex)
}
