package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Title bar of the library screens: an optional left button and the heading.
 */
class AMSTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class LeftButton { NONE, MENU, BACK }

    private val leftButtonView = TextView(context)
    private val titleView = TextView(context)
    private var leftButton = LeftButton.NONE

    // Gets the left button each time it is tapped.
    var onLeftButtonClick: ((LeftButton) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        leftButtonView.setPadding(32, 24, 32, 24)
        leftButtonView.setOnClickListener { onLeftButtonClick?.invoke(leftButton) }
        titleView.textSize = 18f
        addView(leftButtonView)
        addView(titleView)
        setLeftButton(LeftButton.NONE)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun getTitle(): String = titleView.text.toString()

    fun setLeftButton(button: LeftButton) {
        leftButton = button
        leftButtonView.text = when (button) {
            LeftButton.MENU -> "\u2630"
            LeftButton.BACK -> "\u2190"
            LeftButton.NONE -> ""
        }
        leftButtonView.visibility = if (button == LeftButton.NONE) GONE else VISIBLE
    }
}
