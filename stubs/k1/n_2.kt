// Stand-in for Compose's BlendModeColorFilterHelper (API 29+) as k1.n_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package k1

import android.graphics.BlendModeColorFilter
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toAndroidBlendMode

class n_2 private constructor() {
    @RequiresApi(29)
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(w_2.i(color), BlendMode(blendMode).toAndroidBlendMode())

    companion object {
        @JvmField
        val a = n_2()
    }
}
