// Stand-in for Compose's LazyItemScope as d0.b_2.
package d0

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
