package app.category.compose

/**
 * Loading settings of a category view: whether pull-to-refresh may reload it and whether images
 * keep the default content scale.
 */
class PageLoadingHandler(
    var isRefreshEnabled: Boolean = true,
    var useDefaultScale: Boolean = true,
)
