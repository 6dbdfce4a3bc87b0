package app.pages.ui

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/**
 * Host of an AMSPageListComposeView: gets the taps on its rows, arrows and title bar button, and
 * reloads the pages on pull-to-refresh.
 */
interface PageListController {
    /**
     * Tap on the arrow, which only rows with children show.
     */
    fun openPageItem(positionItem: PageListItem)

    /**
     * Tap on the row itself.
     */
    fun selectPage(positionItem: PageListItem)

    fun setTitleBarListener(button: AMSTitleBar.LeftButton)

    fun reload()
}
