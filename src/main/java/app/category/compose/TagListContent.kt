/*
 * Sets up the tag list. Unless the skip test passes, it builds a modifier from 16, 0, 16, 0
 * through e_2.f and then f_2.f, plus content padding of (0, 0, 0, 100). It hands both, with a new
 * TagLazyColumnBuilder, to d0.a_2.a.
 */
package app.category.compose

import androidx.compose.ui.Modifier
import app.pages.ui.PageListItem
import c0.y0_2
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class TagListContent(
    val tagView: AMSTagComposeView,
    val items: List<PageListItem>
) : (s0.j_2, Int) -> Unit {
    override fun invoke(composer: s0.j_2, changed: Int) {
        // The x() path needs changed and 0xb to equal 2 and t() to be true. For example, changed 6
        // qualifies (6 and 11 is 2), but changed 3 or 0 does not.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.x()
        } else {
            val modifierCompanion = Modifier
            val horizontal = 16f
            val vertical = 0f
            val modifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.layout.e_2.f(modifierCompanion, horizontal, vertical, horizontal, vertical)
            )
            val zero = 0.0f
            val contentPadding = y0_2(zero, zero, zero, 100f)
            d0.a_2.a(
                modifier,
                null,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                TagLazyColumnBuilder(tagView, items),
                composer,
                390,
                250
            )
        }
    }
}
