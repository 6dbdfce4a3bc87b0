/*
 * Wraps the remember call in a composable lambda and runs it against the given Composer, so the
 * state is kept in that caller's composition; rememberRefreshState makes the same call under a
 * second name.
 */
package app.garvaro.android.base.utils

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Pull-to-refresh state for screens that hold the Composer as a plain parameter.
 */
object CommonTypeConverter {
    @Suppress("UNCHECKED_CAST")
    fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): PullRefreshState {
        val remembered: @Composable () -> PullRefreshState = {
            androidx.compose.material.pullrefresh.rememberPullRefreshState(refreshing, onRefresh)
        }
        // The lambda is run as a function of the Composer and its changed flags, passed here as 0.
        return (remembered as (Composer, Int) -> PullRefreshState).invoke(composer, 0)
    }

    fun rememberRefreshState(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): PullRefreshState =
        rememberPullRefreshState(refreshing, onRefresh, composer)
}
