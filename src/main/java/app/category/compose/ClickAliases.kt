package app.category.compose

// The row, image and title taps of the list layouts make the same onItemClick call as the grid's
// CategoryItemClick, and their arrows the same onArrowClick call; the title setters are TranslationSetter.
typealias AltEndImageRowClick = CategoryItemClick
/**
 * These names are one type, not wrappers, so changing CategoryItemClick changes every list and
 * grid tap at once.
 */
typealias AltEndImageClick = CategoryItemClick
typealias AltStartImageClick = CategoryItemClick
typealias AltTitleClick = CategoryItemClick
typealias ImageClick = CategoryItemClick
typealias TitleClick = CategoryItemClick
typealias AltArrowClick = CategoryArrowClickAction
typealias ArrowClick = CategoryArrowClickAction
typealias CategoryTitleSetter = TranslationSetter
typealias TagTitleSetter = TranslationSetter
