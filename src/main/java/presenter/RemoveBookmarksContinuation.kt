package presenter

import okhttp3.ResponseBody

/**
 * Returns the server response unchanged, after the local bookmark flags have been cleared.
 */
suspend fun SplashRepository.RemoveBookmarksContinuation(authorizationToken: String,masterToken:String,body:HashMap<String,ArrayList<String>>): ResponseBody {
    val response = api.removeBookmarks(buildHeaders(authorizationToken, masterToken), body)
    // clear the bookmark state of the removed posts in the local database
    body["post_ids"]?.let {
        // Runs after the network call, whatever the response says; with no database, or no
        // "post_ids" key, only the local update is skipped.
        database?.appDao()?.updateBookmarkStatus(it, 0)
    }
    return response
}
