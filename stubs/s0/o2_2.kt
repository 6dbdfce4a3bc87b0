// Stand-in for Compose's SkippableUpdater as s0.o2_2: the real SkippableUpdater.
package s0

typealias o2_2 = androidx.compose.runtime.SkippableUpdater<Any>
