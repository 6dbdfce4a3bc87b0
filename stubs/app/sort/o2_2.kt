// Stand-in for Compose's SkippableUpdater under the renamed name app.sort.o2_2: holds the renamed composer.
package app.sort

class o2_2(@JvmField val composer: s0.j_2) : RecomposeScope
