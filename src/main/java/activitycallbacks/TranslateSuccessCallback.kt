package activitycallbacks

// Translation from English done: hands the text on, as any finished translation does.
typealias TranslateSuccessCallback = successlisteners.TranslateSuccessListener
