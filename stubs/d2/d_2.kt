// Stand-in for Compose's painterResource as d2.d_2.
package d2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object d_2 {
    @JvmStatic
    fun a(id: Int, composer: Composer): Painter = s0.explicit(composer) { painterResource(id) }

    @JvmStatic
    fun a(id: Int, composer: s0.j_2): Painter = a(id, composer.composer)
}
