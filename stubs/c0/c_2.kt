// Stand-in for Compose's Arrangement as c0.c_2 (a_5 = Start, c = Top).
package c0

import androidx.compose.foundation.layout.Arrangement

object c_2 {
    @JvmField val a_5: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
