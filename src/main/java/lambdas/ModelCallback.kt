package lambdas

// Result of a translation model download.
typealias ModelCallback = (Boolean) -> Unit
