/*
 * Builds grid content for a list of category items. It wraps a CategoryGridItemContent, made from
 * the same four values, with a1.a_2, a fixed number and true, and passes it with items.size and
 * the received scope to e0.m0_2.c.
 */
package app.category.compose

import androidx.compose.ui.text.TextStyle
import app.pages.ui.PageListItem
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import kotlin.jvm.internal.Ref

class CategoryGridBuilder(
    val items: List<PageListItem>,
    val categoryView: AMSCategoryComposeView,
    val placeholder: Ref.IntRef,
    val labelStyle: TextStyle
) : (e0.m0_2) -> Unit {
    override fun invoke(scope: e0.m0_2) {
        val size = items.size
        val itemContent = CategoryGridItemContent(items, categoryView, placeholder, labelStyle)
        e0.m0_2.c(scope, size, a1.a_2(2022318209, itemContent, true))
    }
}
