package translation

import textutils.TextResolver

object Translator {
    fun translate(text: String, setter: (String) -> Unit) = TextResolver.resolve(text, setter)
}
