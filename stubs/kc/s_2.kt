// Stand-in for the outlined node update of an inlined Compose Layout (kc.s_2.g): sets policy and locals, answers inserting.
package kc

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

object s_2 {
    @JvmStatic
    fun g(composer: s0.j_2, policy: MeasurePolicy, setPolicy: Any, localsComposer: s0.j_2, locals: CompositionLocalMap, setLocals: Any): Boolean {
        s0.j3_2.f(composer.composer, policy, setPolicy)
        s0.j3_2.f(localsComposer.composer, locals, setLocals)
        return composer.m()
    }
}
