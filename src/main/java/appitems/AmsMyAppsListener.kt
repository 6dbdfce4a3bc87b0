package appitems

// Callbacks of the My apps view.
interface AmsMyAppsListener {
    fun setupListView()
    fun setupGridView()
    fun onOpenWebsite()
    fun openMainActivity()
    fun onAppClick(amsItem: AmsItem)
    fun onLogout()
    /**
     * Called by MyAppsViewModel after each successful apps load.
     */
    fun onAmsReady()
    fun refreshPages()
}
