package com.appmysite.baselibrary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content with a Composer handed over explicitly, for callers that hold the
 * Composer as a plain parameter.
 */
@Suppress("UNCHECKED_CAST")
fun emitContent(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
