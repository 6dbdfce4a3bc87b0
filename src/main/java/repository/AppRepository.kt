package repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ApiService
import app.splash.coroutines.MyAppsViewModel

/**
 * The builder account API for the My apps screen; as a factory it makes that screen's view model.
 */
class AppRepository(val api: ApiService) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted; every request yields a MyAppsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MyAppsViewModel(this) as T
}
