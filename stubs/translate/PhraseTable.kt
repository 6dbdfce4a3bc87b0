// Stand-in for ML Kit's on-device translation models: per-language phrase tables read from stubs/translate/phrases.json.
package translate

import com.google.gson.JsonParser
import java.io.File
import java.io.InputStream

/**
 * English is the pivot: the file maps a language code to its table of English phrase -> phrase in
 * that language. "en" is always available. A language with no table fails every request for it.
 * The file is read from the classpath (translate/phrases.json), else from the path in the system
 * property translate.phrases, else from stubs/translate/phrases.json under the working directory.
 */
internal object PhraseTable {
    const val ENGLISH = "en"
    private const val RESOURCE = "translate/phrases.json"

    private val tables: Map<String, Map<String, String>> by lazy { load() }

    fun hasLanguage(language: String): Boolean = language == ENGLISH || tables.containsKey(language)

    fun translate(text: String, source: String, target: String): String {
        if (source == target) return text
        val english = if (source == ENGLISH) text else lookUp(text, reversed(tableOf(source)))
        return if (target == ENGLISH) english else lookUp(english, tableOf(target))
    }

    private fun tableOf(language: String): Map<String, String> =
        if (language == ENGLISH) emptyMap()
        else tables[language] ?: throw IllegalStateException("No translation model for language '$language'")

    private fun reversed(table: Map<String, String>): Map<String, String> =
        table.entries.associate { (english, translated) -> translated to english }

    /** The whole text when the table holds it, else word by word; unknown words stay as they are. */
    private fun lookUp(text: String, table: Map<String, String>): String {
        table[text]?.let { return it }
        findIgnoringCase(text, table)?.let { return it }
        // Words missing from the table pass through unchanged; ML Kit's models translate free text
        // instead.
        return text.split(" ").joinToString(" ") { word -> table[word] ?: findIgnoringCase(word, table) ?: word }
    }

    private fun findIgnoringCase(text: String, table: Map<String, String>): String? =
        table.entries.firstOrNull { it.key.equals(text, ignoreCase = true) }?.value

    private fun load(): Map<String, Map<String, String>> {
        val stream: InputStream = PhraseTable::class.java.classLoader?.getResourceAsStream(RESOURCE)
            ?: File(System.getProperty("translate.phrases") ?: "stubs/$RESOURCE").takeIf { it.isFile }?.inputStream()
            ?: return emptyMap()
        // Entries that are not objects (such as the "//" note) are not languages.
        val root = stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
        return root.entrySet().filter { it.value.isJsonObject }.associate { (language, table) ->
            language to table.asJsonObject.entrySet().associate { (english, phrase) -> english to phrase.asString }
        }
    }
}
