// Stand-in for ML Kit's TranslateRemoteModel as translate.TranslateRequest: the model of one language.
package translate

class TranslateRequest(val language: String)
