/*
 * Reports a tag click: invoke passes tags[index] to onTagClick on view.listener. When listener is
 * null, the safe call skips both the lookup and the call.
 */
package app.category.compose

import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

import app.pages.ui.PageListItem

import kotlin.jvm.internal.Lambda

class TagClickListener(val view: AMSTagComposeView,
                       val tags: List<PageListItem>,
                       val index: Int) :
    Lambda<Unit>(0),
    Function0<Unit>
{
    override fun invoke() {
        this.view.listener?.onTagClick(this.tags[this.index])
    }
}
