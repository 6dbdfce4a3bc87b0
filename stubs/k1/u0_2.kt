// Stand-in for Compose's Shape under the renamed name k1.u0_2.
package k1

typealias u0_2 = androidx.compose.ui.graphics.Shape
