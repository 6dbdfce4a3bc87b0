// Stand-in for Compose's SkippableUpdater as app.sort.o2_2: holds the wrapped composer.
package app.sort

class o2_2(@JvmField val composer: s0.j_2) : RecomposeScope
