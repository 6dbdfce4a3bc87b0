package model

import appitems.AmsItem

/**
 * The apps to show in the My apps list or grid (already filtered by the search text).
 */
class AppModel(val apps: List<AmsItem>)
