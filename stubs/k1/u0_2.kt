// Stand-in for Compose's Shape as k1.u0_2.
package k1

typealias u0_2 = androidx.compose.ui.graphics.Shape
