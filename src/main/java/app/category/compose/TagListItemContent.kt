package app.category.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.appmysite.baselibrary.emitContent
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView
import app.pages.ui.PageListItem

/**
 * The whole tag list as the content of one lazy item: the tags one under the other, each drawn by
 * TagItemContent.
 */
class TagListItemContent(
    private val tagView: AMSTagComposeView,
    private val tags: List<PageListItem>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Built once per invocation and shared by every tag row, which it picks by index.
        val itemContent = TagItemContent(tagView, tags)
        emitContent(composer) {
            Column {
                // An empty tags list leaves an empty Column.
                for (index in tags.indices) {
                    // Each row gets 0 as changed flags, not the changed value passed in.
                    itemContent.invoke(scope, index, s0.j_2(currentComposer), 0)
                }
            }
        }
    }
}

// An item whose content is a composable-lambda object.
fun LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) {
    // The content always gets changed flags 0, whatever the caller had.
    item(key, contentType) { content.invoke(this, currentComposer, 0) }
}
