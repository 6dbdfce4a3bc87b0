/*
 * Asks the list to scroll to the selected tile's index.
 */
package activitycallbacks

import app.garvaro.android.ui.activities.GalleryActivity
import d0.k0_2

// Scrolls the row to the selected tile
suspend fun scrollToSelectedTile(listState: k0_2, activity: GalleryActivity) {
    // Read when the coroutine runs, not when it was launched.
    val index = activity.selectedIndex
    val scrollable = listState.d
    val density = listState.h_2
    scrollable.h(f0.f_2(index, 0, 100, scrollable, density, null))
}
