package c6

import textutils.TextResolver

// The translate helper under its renamed name.
object f_2 {
    @JvmStatic
    fun g(text: String, setter: (String) -> Unit) = TextResolver.resolve(text, setter)
}
