package app.splash.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.garvaro.android.network.models.login.ForgotPasswordData
import app.garvaro.android.network.models.login.LoginData
import app.garvaro.android.network.models.login.VerifyUserData
import app.garvaro.android.network.models.userProfile.ProfileData
import kotlinx.coroutines.launch
import presenter.LoginRepository
import state.PagesState

/**
 * Handles API calls related to login and user profile.
 *
 * Uses LiveData to observe API states in UI.
 */
class LoginViewModel(
    val repository: LoginRepository               // Provides API access
) : ViewModel() {


    // Stores result of user verification
    val verifyUserResult = MutableLiveData<PagesState<VerifyUserData>>()

    // Stores result of user login
    val loginResult = MutableLiveData<PagesState<LoginData>>()

    // Stores a second login result
    val loginRetryResult = MutableLiveData<PagesState<LoginData>>()

    // Stores user profile data
    val profileResult = MutableLiveData<PagesState<ProfileData>>()

    // Stores result of forgot password request
    val forgotPasswordResult = MutableLiveData<PagesState<ForgotPasswordData>>()

    // Starts a request with the given parameters in the view model scope
    fun sendRequest(params: HashMap<String, String>, authKey: String) {
        // viewModelScope runs on the main dispatcher and cancels this request when the view model
        // is cleared, so no result is stored after that.
        viewModelScope.launch { sendRequestCoroutine(this@LoginViewModel, params, authKey) }
    }

}
