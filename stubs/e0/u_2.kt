// Stand-in for Compose's LazyGridItemScope under the renamed name e0.u_2.
package e0

typealias u_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
