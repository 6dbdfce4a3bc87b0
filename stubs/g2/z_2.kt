// Stand-in for Compose's TextStyle as g2.z_2.
package g2

typealias z_2 = androidx.compose.ui.text.TextStyle
