// Stand-in for Compose's Alignment.Companion as e1.a_2.a_3.
package e1

import androidx.compose.ui.Alignment

class a_2 {
    object a_3 {
        @JvmField val a: Alignment = Alignment.TopStart
        @JvmField val e: Alignment = Alignment.Center
        @JvmField val f: Alignment = Alignment.CenterEnd
        @JvmField val i: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val k: Alignment.Horizontal = Alignment.Start
        @JvmField val l: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
