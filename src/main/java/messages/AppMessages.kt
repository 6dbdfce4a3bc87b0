/*
 * Supplies the fixed no-internet text shown by the web view's offline overlay.
 */
package messages

object AppMessages {
    fun noInternetText(): String = "No internet connection"
}
