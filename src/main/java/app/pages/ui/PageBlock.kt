package app.pages.ui

/**
 * One tappable block of a page's content, as AMSPageDetailView shows it.
 */
class PageBlock(val title: String)
