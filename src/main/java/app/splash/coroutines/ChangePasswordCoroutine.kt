package app.splash.coroutines

/**
 * Name : profileViewModel_changePasswordCoroutine
 * Description : Makes an API call to change user password.
 */
suspend fun profileViewModel_changePasswordCoroutine(
    profileViewModel: ProfileViewModel,
    params: HashMap<String, String>,
    userId: String,
    authKey: String
) {

    // Setting value here requires the caller's coroutine to be on the main thread.
    profileViewModel.changePasswordResult.value =
        profileViewModel.repository.changePasswordCoroutine(userId, authKey, params)


}
