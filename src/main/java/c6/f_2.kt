package c6

import textutils.TextResolver

// Hands a text to the setter in the target language (unchanged when translation is off).
object f_2 {
    @JvmStatic
    fun g(text: String, setter: (String) -> Unit) = TextResolver.resolve(text, setter)
}
