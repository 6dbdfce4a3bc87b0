package app.splash.coroutines

import state.PagesState

/**
 * Calls API to remove user account.
 * Runs APi in background coroutine
 *
 * @param profileViewModel -> For  ViewModel
 * @param authKey -> Auth key sent with the request
 * @param onSuccess -> Executes on success return
 */
suspend fun profileViewModel_deleteAccountCoroutine(
    profileViewModel: ProfileViewModel,
    authKey: String,
    onSuccess: () -> Unit
) {

    // The request is sent with only the auth key, so the account it acts on is the one tied to
    // that key.
    val result = profileViewModel.repository.deleteAccountContinuation(authToken = authKey)

    // onSuccess runs before observers of deleteAccountResult see the new state.
    if (result is PagesState.PagesSuccess) {
        onSuccess()
    }

    // Every outcome, error included, is stored so the UI can react to failures too.
    profileViewModel.deleteAccountResult.value = result
}
