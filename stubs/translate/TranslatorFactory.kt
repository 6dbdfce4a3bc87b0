// Stand-in for ML Kit's Translation.getClient as translate.TranslatorFactory.
package translate

object TranslatorFactory {
    @JvmStatic
    fun create(options: TranslatorOptions): Translator = Translator(options)
}
