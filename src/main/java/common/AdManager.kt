package common

import android.app.Activity

/**
 * Ad banners of an activity. No ad SDK is part of this build, so ads are never enabled and the
 * callers take their no-ad path.
 */
class AdManager(private val activity: Activity) {
    /**
     * Always false, so no ad path runs.
     */
    fun isAdsEnabled(): Boolean = false
}
