// Stand-in for kotlinx.coroutines.internal.Symbol as markers.Marker: the same class as kb.StateToken.
package markers

typealias Marker = kb.StateToken
