/*
 * Starts a fetch of the account's apps when created, with an empty search, and filters them on the
 * device: appsFlow combines the stored list with the search text and emits a new AppModel when
 * either changes. A 401 answer leads to a logout call whose response goes to tokenState; a
 * successful answer stores the list, then tells listener.
 */
package app.splash.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appitems.AmsItem
import appitems.AmsMyAppsListener
import common.AppSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import model.AppModel
import okhttp3.ResponseBody
import repository.AppRepository
import retrofit2.Response
import settings.Session
import java.io.IOException

/**
 * The apps of the builder account, filtered by searchText. When the server refuses the token the
 * account's session is ended there, and tokenState carries that answer.
 */
class MyAppsViewModel(private val repository: AppRepository) : ViewModel() {
    var listener: AmsMyAppsListener? = null
    val tokenState = MutableLiveData<Response<ResponseBody>>()
    private val apps = MutableStateFlow<List<AmsItem>>(emptyList())
    private val search = MutableStateFlow("")

    var searchText: String
        get() = search.value
        set(value) {
            search.value = value
        }

    /**
     * Blank text keeps every app; otherwise the trimmed text is matched case-insensitively, e.g. "
     * mail " keeps "Mailbox".
     */
    val appsFlow: Flow<AppModel> = combine(apps, search) { list, text ->
        AppModel(list.filter { text.isBlank() || it.name.orEmpty().contains(text.trim(), ignoreCase = true) })
    }

    init {
        viewModelScope.launch { fetchPages() }
    }

    suspend fun fetchPages() {
        try {
            val response = repository.api.getApps(Session.masterToken, "")
            if (response.code() == 401) {
                tokenState.value = repository.api.logout(Session.masterToken)
            } else if (response.isSuccessful) {
                apps.value = response.body().orEmpty()
                listener?.onAmsReady()
            }
        } catch (e: IOException) {
            AppSettings.log("Apps not loaded: ${e.message}")
        }
    }
}
