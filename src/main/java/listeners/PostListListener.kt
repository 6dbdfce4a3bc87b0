package listeners

// Listener of the post list view.
interface PostListListener {
    /**
     * Tells the listener that the post list has gone offline.
     */
    fun onOffline()
}
