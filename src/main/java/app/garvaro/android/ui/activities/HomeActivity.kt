package app.garvaro.android.ui.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import activitycallbacks.DialogExitListener
import j7.ConfirmDialog
import myapps.PageListFragment

/**
 * Home of the chosen app: the page list tab. Back goes up the page levels; on the first level it
 * asks before closing the app.
 */
class HomeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the restored fragment stays, and its arguments
        // come back with it.
        if (savedInstanceState == null) {
            val fragment = PageListFragment().apply { arguments = Bundle().apply { putBoolean("fromBottom", true) } }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Each press pops one level while any pushed page level is on the back stack.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    confirmExit()
                }
            }
        })
    }

    // The side menu button is shown when the Intent asks for it (extra "menuEnabled").
    fun isMenuEnabled(): Boolean = intent.getBooleanExtra("menuEnabled", false)

    private fun confirmExit() {
        val dialog = ConfirmDialog()
        dialog.listener = DialogExitListener(dialog, this)
        dialog.show(supportFragmentManager, "confirm_exit")
    }
}
