/*
 * Reacts to a master token result for a PageListFragment: on success it saves the access token to
 * preferences and Session, then has the page view model load pages with it; any other state shows
 * the fragment's error.
 */
package myapps

import androidx.lifecycle.Observer
import state.PagesState
import app.splash.coroutines.PageListViewModel
import app.garvaro.android.MainApplication
import app.garvaro.android.network.APIData
import app.garvaro.android.network.response.MasterTokenResponse
import settings.Session

class MasterTokenObserver(private val fragment: PageListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not a PagesState, null included, fails this cast and throws.
        when (val state = value as PagesState<*>) {
            is PagesState.PagesSuccess -> {
                APIData.getInstance()!!.let {
                    val token = state.response as MasterTokenResponse
                    val editor =
                        (fragment.requireContext().applicationContext as MainApplication).preferences().editor
                    editor.putString("masterToken", token.access_token).apply()
                    Session.adminToken = token.access_token
                    (fragment.pageViewModel() as PageListViewModel).loadPages(token.access_token)
                }
            }
            is PagesState.TokenError -> fragment.showError()
            else -> fragment.showError()
        }
    }
}
