/*
 * Wraps a ComposeView that fills this FrameLayout. setPageDetail replaces the whole content with a
 * lazy column: one title item, then one item per block. The style and padding fields are plain
 * properties read while composing, so changing them shows only after the next setPageDetail or
 * recomposition. PageDetailTitleContent and PageDetailBlockContent draw the title and each block,
 * and both receive this view.
 */
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pages.ui.PageBlock
import app.pages.ui.PageDetailBlockContent
import app.pages.ui.PageDetailTitleContent
import kotlin.jvm.internal.Ref

/**
 * One page: its title, then its blocks as tappable rows; a tap hands the block to detailListener.
 * Both texts pass through the translation path.
 */
class AMSPageDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Listener {
        fun addPageItem(block: PageBlock)
    }

    var detailListener: Listener? = null
    var contentPaddingLeft: Dp = 16.dp
    var contentPaddingTop: Dp = 8.dp
    var contentPaddingRight: Dp = 16.dp
    var contentPaddingBottom: Dp = 8.dp

    // Style of the block rows and of the page title.
    var titleStyle: TextStyle = TextStyle(fontSize = 16.sp)
    var textStyle: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
    /**
     * Fill of each block row, handed over as a SolidColor brush.
     */
    var blockColor: Color = Color(0xFFF2F2F2)
    var textColor: Color = Color.Black

    private val composeView = ComposeView(context)

    init {
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setPageDetail(title: String, blocks: List<PageBlock>) {
        composeView.setContent {
            LazyColumn(Modifier) {
                item {
                    // The title shows at most 5 lines.
                    PageDetailTitleContent(this@AMSPageDetailView, title, BiasAlignment.Horizontal(-1f), 5)
                        .invoke(currentComposer, 0)
                }
                // One lazy item per block, addressed by position in the list captured by this
                // setPageDetail call.
                items(blocks.size) { index ->
                    val color = Ref.LongRef().apply { element = textColor.value.toLong() }
                    PageDetailBlockContent(this@AMSPageDetailView, SolidColor(blockColor), blocks[index], blocks[index].title, color)
                        .invoke(currentComposer, 0)
                }
            }
        }
    }
}
