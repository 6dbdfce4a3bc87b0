// Stand-in for the Compose semantics property keys read by PointSpacing as semantics.Keys: the real collection keys.
package semantics

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object Keys {
    @JvmField
    val primary: SemanticsPropertyKey<CollectionInfo> = SemanticsProperties.CollectionInfo

    @JvmField
    val secondary: SemanticsPropertyKey<Unit> = SemanticsProperties.SelectableGroup
}
