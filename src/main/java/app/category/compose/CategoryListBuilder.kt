/*
 * Builds the content of the category list. invoke passes categories.size to lazyListScope.a along
 * with d0.h0_2.n and one CategoryItemContent, wrapped by a1.a_2, which receives the index at call
 * time and builds that category's row from the same list and flags.
 */
package app.category.compose

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

import app.pages.ui.PageListItem

import kotlin.jvm.internal.Lambda

class CategoryListBuilder(val categories: List<PageListItem>,
                          val useAltLayout: Boolean,
                          val view: AMSCategoryComposeView,
                          val showArrow: Boolean) :
    Lambda<Unit>(1),
    Function1<d0.i0_2, Unit>
{
    override fun invoke(lazyListScope: d0.i0_2) {
        lazyListScope.a(this.categories.size,
                        null,
                d0.h0_2.n,
                a1.a_2(-1540413501,
                        CategoryItemContent(this.categories, this.useAltLayout, this.view, this.showArrow),
                true))
    }
}
