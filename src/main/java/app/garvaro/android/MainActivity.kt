package app.garvaro.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.garvaro.android.network.APIData
import app.garvaro.android.ui.activities.HomeActivity
import config.DeviceConfig
import myapps.MyAppsFragment

/**
 * Start screen: with no app chosen yet (stored client id "0") it shows My apps, otherwise it opens
 * the chosen app's home.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing preference and a stored null both count as "0", meaning no app is chosen.
        val clientId = getSharedPreferences(APIData.PREFS, Context.MODE_PRIVATE).getString("client_id", "0") ?: "0"
        if (clientId == "0") {
            // Only on first creation, since after recreation the fragment manager restores My apps
            // itself.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().replace(android.R.id.content, MyAppsFragment()).commit()
            }
        } else {
            DeviceConfig.amsClientId = clientId
            startActivity(Intent(this, HomeActivity::class.java))
            // Finishing removes this screen, so back from home does not return here.
            finish()
        }
    }
}
