/*
 * Replays AMSCategoryComposeView.categoryMessage with the stored view, kind and showButton,
 * passing changedFlags or 1; the changed parameter is never read.
 */
package app.category.compose

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryMessageContent(
    val categoryView: AMSCategoryComposeView,
    val kind: Int,
    val showButton: Boolean,
    val changedFlags: Int
) : (s0.j_2, Int) -> Unit {
    override fun invoke(composer: s0.j_2, changed: Int) {
        AMSCategoryComposeView.categoryMessage(categoryView, kind, showButton, composer, changedFlags or 1)
    }
}
