package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Title bar of the library screens; the list view draws it and reports its left button.
 */
class AMSTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * The three left-button states the list view can report.
     */
    enum class LeftButton { NONE, MENU, BACK }
}
