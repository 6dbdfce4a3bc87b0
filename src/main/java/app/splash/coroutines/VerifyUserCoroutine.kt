package app.splash.coroutines

/**
 * Name : verifyUserCoroutine
 * Description : Makes an API call to verify user credentials.
 */
suspend fun verifyUserCoroutine(
    loginViewModel: LoginViewModel, email: String, masterToken: String
) {
    // The result is set with value, not postValue, so this must run on the main thread, as it does
    // under viewModelScope.
    loginViewModel.verifyUserResult.value = loginViewModel.repository.verifyUserContinuation(masterToken, email)
}
