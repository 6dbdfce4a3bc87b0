// Stand-in for Compose's SkippableUpdater type as named by t.h's parameter (app.sort.RecomposeScope).
package app.sort

interface RecomposeScope
