package c6

/** Process-wide string slot, written by SetStoredValueLambda. */
object AppSettings {
    @JvmField
    var storedValue: String = ""
}
