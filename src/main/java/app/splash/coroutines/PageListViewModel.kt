package app.splash.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.garvaro.android.network.response.GetAllPagesResponseList
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import presenter.SplashRepository
import state.PagesState

/**
 * Content of the app: pages, categories, tags, init data, page details and bookmarks.
 */
class PageListViewModel(val repository: SplashRepository) : ViewModel() {
    var isAddingBookmark = false
    val pagesResult = MutableLiveData<PagesState<List<GetAllPagesResponseList>>>()
    val categoriesResult = MutableLiveData<PagesState<JsonElement>>()
    val tagsSearchResult = MutableLiveData<PagesState<JsonElement>>()
    val initResult = MutableLiveData<PagesState<JsonElement>>()
    val pagesDetailsResult = MutableLiveData<PagesState<GetAllPagesResponseList>>()

    // The pages result, read-only.
    val pagesResponse: LiveData<PagesState<List<GetAllPagesResponseList>>> get() = pagesResult

    // Pages value of the last request, reused when a new master token arrives.
    private var pagesValue = ""

    /**
     * Keeps params so loadPages can repeat this request with another token.
     */
    fun getAllPages(params: String) {
        pagesValue = params
        viewModelScope.launch { pageListViewModel_getAllPagesCoroutine(this@PageListViewModel, params) }
    }

    /**
     * Repeats the last getAllPages request with token as the master token. Its result replaces
     * pagesResult.
     */
    fun loadPages(token: String) {
        viewModelScope.launch { pagesResult.value = repository.getAllPagesContinuation(pagesValue, token) }
    }
}
