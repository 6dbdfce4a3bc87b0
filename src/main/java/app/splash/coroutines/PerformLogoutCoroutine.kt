package app.splash.coroutines

import state.PagesState

/**
 * Makes an API call to log the user out.
 * Calls onSuccess if the API call succeeds.
 */
suspend fun performLogoutCoroutine(
    profileViewModel: ProfileViewModel,
    token: String,
    onSuccess: () -> Unit
) {
    // The token is sent as the auth token of the logout request.
    val result = profileViewModel.repository.logoutContinuation(authToken = token)

    // onSuccess runs before logoutResult observers are notified of the result.
    if (result is PagesState.PagesSuccess) {
        onSuccess()
    }

    profileViewModel.logoutResult.value = result
}
