package app.pages.ui

/**
 * One node of a page, category or tag tree: a page list row, a category cell or a tag chip.
 */
class PageListItem {
    var id: String? = null
    var title: String? = null
    var parentId: String? = null
    /**
     * Null and empty both mean a leaf: renderItem draws no arrow for either.
     */
    var children: List<PageListItem>? = null
    var name: String? = null
    var displayName: String? = null
    var translatedName: String? = null
    var imageUrl: String? = null
}
