package app.garvaro.android.network

import android.content.Context
import app.garvaro.android.network.response.GetAllPagesResponseList
import app.garvaro.android.network.response.settingsResponse.SettingsResponse
import app.pages.ui.PageListItem
import com.google.gson.Gson

/**
 * Process-wide store of API data: the app settings JSON and the saved pages request value (both
 * kept in CMS_SHARED_PREFERENCES), and the pages handed between list levels and the detail screen.
 */
class APIData {
    /**
     * Held in memory only, so these values are lost when the process ends.
     */
    var pageItems: List<PageListItem>? = null
    var pageList = HashMap<String, GetAllPagesResponseList>()
    private var settingsJson: String? = null
    private var settingsResponse: SettingsResponse? = null

    // Parsed again only when the stored JSON has changed.
    fun getSettingsResponse(context: Context): SettingsResponse? {
        // With no stored settings this returns null and leaves the cache as it was.
        val json = prefs(context).getString(SETTINGS_KEY, null) ?: return null
        if (json != settingsJson) {
            // settingsJson is updated only after parsing succeeds, so a Gson failure throws to the
            // caller and leaves the cache unchanged.
            settingsResponse = Gson().fromJson(json, SettingsResponse::class.java)
            settingsJson = json
        }
        return settingsResponse
    }

    fun settings(context: Context): SettingsResponse? = getSettingsResponse(context)

    /**
     * A missing key gives "", not null.
     */
    fun savedPagesValue(context: Context): String? = prefs(context).getString(PAGES_KEY, "")

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    companion object {
        const val PREFS = "CMS_SHARED_PREFERENCES"
        const val SETTINGS_KEY = "settings_response"
        const val PAGES_KEY = "pages_value"

        @JvmField
        var instance: APIData? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): APIData = instance ?: APIData().also { instance = it }
    }
}
