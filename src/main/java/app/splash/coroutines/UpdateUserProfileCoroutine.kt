package app.splash.coroutines

/**
 * Name : profileViewModel_profileCoroutine
 * Description : Makes an API call to update user profile.
 */
suspend fun profileViewModel_profileCoroutine(
    profileViewModel: ProfileViewModel,
    params: HashMap<String, String>,
    userId: String,
    authKey: String
) {

    // This replaces the last stored profile update state, so observers see only the latest result.
    profileViewModel.profileResult.value =
        profileViewModel.repository.profileContinuation(userId, authKey, params)


}
