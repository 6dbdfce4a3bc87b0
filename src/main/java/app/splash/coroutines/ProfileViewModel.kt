package app.splash.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.garvaro.android.network.models.login.LogoutData
import app.garvaro.android.network.models.userProfile.ProfileData
import presenter.ProfileRepository
import state.PagesState

/**
 * Handles API calls related to profile
 *
 * Stores API response results in MutableLiveData.
 *
 * @param repository -> Provides methods to call api;s
 */
class ProfileViewModel(
    val repository: ProfileRepository
) : ViewModel() {

    // Stores result of user profile update API
    val profileResult = MutableLiveData<PagesState<ProfileData>>()

    // Stores result of fetching user profile
    val userProfileResult = MutableLiveData<PagesState<ProfileData>>()

    // Stores result of logout API
    val logoutResult = MutableLiveData<PagesState<LogoutData>>()

    // Stores result of deleting account API
    val deleteAccountResult = MutableLiveData<PagesState<LogoutData>>()

    // Stores result of changing password API
    val changePasswordResult = MutableLiveData<PagesState<ProfileData>>()

}
