// Stand-in for Compose's ComposerImpl as app.sort.ComposerImpl: wraps the real Composer.
package app.sort

open class ComposerImpl(composer: androidx.compose.runtime.Composer) : Composer(composer) {
    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInt(value: Int): Boolean = composer.changed(value)

    fun getSkipping(): Boolean = composer.skipping

    fun skipToGroupEnd() = composer.skipToGroupEnd()

    /** The holder's updateBlock, read when the scope restarts, recomposes the group. */
    fun endRestartGroup(): ScopeHolder? {
        val scope = composer.endRestartGroup() ?: return null
        val holder = ScopeHolder()
        scope.updateScope { c, changed -> holder.updateBlock?.invoke(c, changed) }
        return holder
    }
}
