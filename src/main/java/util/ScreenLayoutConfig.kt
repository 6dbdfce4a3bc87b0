package util

import android.content.res.Resources
import colors.ColorGroup
import colors.ColorItem

/**
 * Screen facts and insets shared by the screens, and the parser of CMS colour values.
 */
object ScreenLayoutConfig {
    var titleBarHeight: Int = 0
    var bottomInset: Int = 0

    /**
     * A smallest width of 600 dp or more counts as large; system resources are read on every
     * access.
     */
    val isLargeScreen: Boolean
        get() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    fun toColorGroup(appData: String?): ColorGroup? = parseColorGroup(appData)

    // "#RRGGBB" gives one colour, "#RRGGBB,#RRGGBB" a gradient; blank or null gives null.
    fun parseColorGroup(appData: String?): ColorGroup? {
        // Blank parts are dropped: "#FF0000, ,#00FF00" gives two colours, and ",," gives null.
        val colors = appData?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        if (colors.isNullOrEmpty()) return null
        return ColorGroup(colors.map { ColorItem(it) })
    }
}
