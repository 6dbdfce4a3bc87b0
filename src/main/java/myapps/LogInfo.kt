/*
 * Writes an info-level Logcat message under the caller's tag.
 */
package myapps

import android.util.Log

fun logInfo(tag: String, message: String) {
    Log.i(tag, message)
}
