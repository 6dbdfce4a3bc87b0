/*
 * Checks that MainActivity, finding client id "42" stored, starts HomeActivity and finishes
 * itself.
 */
package app.garvaro.android

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.garvaro.android.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test fun routesByStoredClient() {
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().putString("client_id", "42").commit()
        // setup() runs the whole start-up, so the HomeActivity start is already recorded when it
        // returns.
        val chosen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(chosen).nextStartedActivity.component!!.className)
        assertTrue(chosen.isFinishing)
    }
}
