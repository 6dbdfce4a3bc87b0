// Stand-in for Compose's LazyGridItemScope as e0.u_2.
package e0

typealias u_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
