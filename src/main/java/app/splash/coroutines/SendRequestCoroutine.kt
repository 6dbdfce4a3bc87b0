package app.splash.coroutines

import presenter.UserLoginContinuation
import state.pagesState

/**
 * The login request of the login screen: params is the login body, authKey the master token; the
 * result goes to loginResult.
 */
suspend fun sendRequestCoroutine(loginViewModel: LoginViewModel, params: HashMap<String, String>, authKey: String) {
    // Sets LiveData.value, so this must run on the main thread. Params are copied into a
    // HashMap<String, Any>.
    loginViewModel.loginResult.value =
        pagesState { loginViewModel.repository.UserLoginContinuation(authKey, HashMap<String, Any>(params)) }
}
