// Stand-in for Compose's BlendMode.toPorterDuffMode as k1.a_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package k1

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toPorterDuffMode

object a_2 {
    @JvmStatic
    fun b(blendMode: Int): PorterDuff.Mode = BlendMode(blendMode).toPorterDuffMode()
}
