// Stand-in for Compose's Image(painter, ...) in explicit-composer form as z.q0_2.
package z

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object q0_2 {
    /** Bit i of default set means parameter i keeps its default (3 alignment, 4 contentScale, 5 alpha, 6 colorFilter). */
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = s0.explicit(composer) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // changed is never read, unlike compiled Compose, where it marks arguments known
        // unchanged; bit 2 is ignored and only a null modifier gets Modifier.
        Image(
            painter, contentDescription, modifier ?: Modifier,
            alignment.takeIf { given(3) } ?: Alignment.Center,
            contentScale.takeIf { given(4) } ?: ContentScale.Fit,
            if (given(5)) alpha else DefaultAlpha,
            colorFilter.takeIf { given(6) },
        )
    }

    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: s0.j_2, changed: Int, default: Int,
    ) = a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer.composer, changed, default)
}
