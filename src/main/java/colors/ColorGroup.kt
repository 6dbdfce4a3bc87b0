package colors

/**
 * A solid colour (one item) or a gradient (several items).
 */
class ColorGroup(var colors: List<ColorItem>? = null)
