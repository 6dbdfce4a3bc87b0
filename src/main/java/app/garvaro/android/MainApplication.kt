/*
 * At process start, builds the preference wrapper and stores the device's ANDROID_ID in
 * DeviceConfig.udid, or an empty string if the platform returns none.
 */
package app.garvaro.android

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import config.DeviceConfig

class MainApplication : Application() {
    /**
     * Set in onCreate; calling preferences() before that throws.
     */
    private lateinit var prefs: Preferences

    override fun onCreate() {
        super.onCreate()
        prefs = Preferences(getSharedPreferences("app_preferences", Context.MODE_PRIVATE))
        DeviceConfig.udid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun preferences(): Preferences = prefs

    /**
     * The app's own stored values (tokens).
     */
    class Preferences(val sharedPrefs: SharedPreferences) {
        /**
         * Each read calls edit() and yields a new Editor, so changes must be applied on the same
         * Editor they were made on.
         */
        val editor: SharedPreferences.Editor get() = sharedPrefs.edit()

        fun remove(key: String) {
            sharedPrefs.edit().remove(key).apply()
        }
    }
}
