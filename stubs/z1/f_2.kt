// Stand-in for Compose's ComposeUiNode.Companion as z1.f_2.a_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package z1

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.ComposeUiNode

class f_2 {
    object a_2 {
        @JvmField val b_4: () -> ComposeUiNode = ComposeUiNode.Constructor
        @JvmField val f_4: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
        @JvmField val e_4: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
        @JvmField val i: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    }
}
