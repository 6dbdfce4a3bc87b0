// Stand-in for ML Kit's TranslateRemoteModel as be.b_2: the same class as translate.TranslateRequest.
package be

typealias b_2 = translate.TranslateRequest
