package app.pages.ui

import colors.ColorGroup
import colors.ColorItem

/**
 * Look of the page list from the CMS settings: layout "1" draws plain rows, "2" draws tiles.
 */
class PageListStyle {
    /**
     * Any value other than "2" draws plain rows.
     */
    var layout: String = "1"
    /**
     * Only the first colour of each group is used.
     */
    var backgroundColors: ColorGroup? = null
    var textColor: ColorItem? = null
    var tileBackgroundColors: ColorGroup? = null
}
