/*
 * Holds stateless helpers. isNetworkAvailable asks ConnectivityManager for the active network's
 * capabilities. saveClient stores the client id and secret in private SharedPreferences named
 * APIData.PREFS and mirrors the id into DeviceConfig. openUrl starts an ACTION_VIEW intent for a
 * parsed URI.
 */
package common

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import app.garvaro.android.network.APIData
import config.DeviceConfig

/**
 * The app's helper statics: logging, connectivity, the chosen app's client credentials
 * (CMS_SHARED_PREFERENCES) and opening links.
 */
object AppSettings {
    const val TAG = "Garvaro"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities reported for it, the answer is false.
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) } ?: return false
        // Internet capability means the network claims internet access; it doesn't prove the
        // connection has been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    fun saveClient(context: Context, clientId: String, clientSecret: String) {
        context.getSharedPreferences(APIData.PREFS, Context.MODE_PRIVATE).edit()
            .putString("client_id", clientId)
            .putString("client_secret", clientSecret)
            .apply()
        // Mirrors the id in memory so readers of DeviceConfig see it at once without reading
        // preferences.
        DeviceConfig.amsClientId = clientId
    }

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
