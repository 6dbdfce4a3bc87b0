package callbacks

// Callback of TranslationHelper: gets the translated text, or the download result.
typealias TranslationCallback = (Any?) -> Unit
