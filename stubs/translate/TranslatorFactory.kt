// Stand-in for ML Kit's Translation.getClient under the renamed name translate.TranslatorFactory.
package translate

object TranslatorFactory {
    @JvmStatic
    fun create(options: TranslatorOptions): Translator = Translator(options)
}
