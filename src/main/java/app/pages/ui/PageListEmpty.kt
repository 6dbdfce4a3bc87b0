/*
 * Draws the page list's empty state into the composer passed as the first argument.
 */
package app.pages.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import com.appmysite.baselibrary.emitContent
import kotlin.jvm.internal.Lambda

// Screen shown in place of the list when it has no rows.
class PageListEmpty(
    private val pageListView: AMSPageListComposeView
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        emitContent(p1) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // emptyText is read on each composition, so the box shows the view's current text.
                Text(pageListView.emptyText)
            }
        }
    }
}
