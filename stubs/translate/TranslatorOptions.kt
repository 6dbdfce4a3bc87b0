// Stand-in for ML Kit's TranslatorOptions under the renamed name translate.TranslatorOptions.
package translate

class TranslatorOptions(val sourceLanguage: String, val targetLanguage: String)
