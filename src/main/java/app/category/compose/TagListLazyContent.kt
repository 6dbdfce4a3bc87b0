/*
 * Fills the lazy list with exactly one item whose body is TagListItemContent, so the whole tags
 * list is composed inside a single entry rather than one item per tag.
 */
package app.category.compose

import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView
import app.pages.ui.PageListItem

class TagListLazyContent(
    private val tagView: AMSTagComposeView,
    private val tags: List<PageListItem>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        Log.i("Base Library", "Called inside tag list 222")
        // The key and content type are null; the number passed to composableLambdaInstance is its
        // group key, and true marks the lambda as tracked.
        scope.item(
            null,
            null,
            composableLambdaInstance(
                -482656500,
                true,
                TagListItemContent(tagView, tags),
            ),
        )
    }
}
