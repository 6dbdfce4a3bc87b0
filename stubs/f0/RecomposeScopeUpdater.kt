// Stand-in for the restart lambda of Compose's lazy layout SkippableItem (f0.RecomposeScopeUpdater): calls s_2.b again.
package f0

import androidx.compose.runtime.Composer

class RecomposeScopeUpdater(
    private val owner: Owner,
    private val content: Any,
    private val key: Int,
    private val value: Any,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        androidx.activity.s_2.b(owner, content, key, value, app.sort.Composer(composer), changed or 1)
}
