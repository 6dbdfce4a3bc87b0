// Stand-in for ML Kit's TranslatorOptions as translate.TranslatorOptions.
package translate

class TranslatorOptions(val sourceLanguage: String, val targetLanguage: String)
