// Stand-in for ML Kit's TranslateRemoteModel under the renamed name translate.TranslateRequest: the model of one language.
package translate

class TranslateRequest(val language: String)
