package i8

/**
 * Insets as the base library views read them (the title bar height is the status bar inset).
 */
object InsetsStore {
    /**
     * Both start at 0 until assigned, so earlier readers get no inset.
     */
    var titleBarHeight: Int = 0
    var bottomInset: Int = 0
}
