package theme

import android.content.res.Resources
import i8.InsetsStore

object ScreenMetrics {
    // Status bar height in dp, from the inset stored by the window insets listener.
    fun statusBarHeight(): Float = InsetsStore.titleBarHeight / Resources.getSystem().displayMetrics.density
}
