package listeners

// A failed translation from English hands back the original text, as any failed translation does.
typealias TranslateFallbackListener = TranslateFailureListener
