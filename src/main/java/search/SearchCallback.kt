package search

// Callbacks of a search box.
interface SearchCallback {
    fun onSearchTextChanged(text: String)
    /**
     * Clearing has its own callback, separate from a text change.
     */
    fun onClearSearch()
}
