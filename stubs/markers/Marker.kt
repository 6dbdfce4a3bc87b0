// Stand-in for kotlinx.coroutines.internal.Symbol under the renamed name markers.Marker: the same class as kb.StateToken.
package markers

typealias Marker = kb.StateToken
