// Stand-in for the outlined node update of an inlined Compose Layout (twin of kc.s_2.g) under the name layout.NodeUpdater.
package layout

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

object NodeUpdater {
    @JvmStatic
    fun applyPolicies(composer: s0.j_2, policy: MeasurePolicy, setPolicy: Any, localsComposer: s0.j_2,
                      locals: CompositionLocalMap, setLocals: Any): Boolean =
        kc.s_2.g(composer, policy, setPolicy, localsComposer, locals, setLocals)
}
