// Stand-in for Compose's Applier as s0.d_2.
package s0

typealias d_2<T> = androidx.compose.runtime.Applier<T>
