/*
 * Logs the click, moves viewPager to this tile's page and then records the index in selectedIndex,
 * which GalleryItemContent compares against.
 */
package activitycallbacks

import app.garvaro.android.ui.activities.GalleryActivity
import common.AppSettings

// Selects the clicked tile and shows its page
class GalleryItemClickAction(
    private val activity: GalleryActivity,
    private val itemIndex: Int
) : () -> Unit {
    override fun invoke() {
        AppSettings.log("Clicked")
        activity.viewPager.setCurrentItem(itemIndex)
        activity.selectedIndex = itemIndex
    }
}
