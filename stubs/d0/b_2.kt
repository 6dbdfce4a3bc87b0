// Stand-in for Compose's LazyItemScope under the renamed name d0.b_2.
package d0

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
