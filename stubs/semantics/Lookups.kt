// Stand-in for Compose's SemanticsConfiguration.getOrNull as semantics.Lookups.
package semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull as configValue

object Lookups {
    @JvmStatic
    fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.configValue(key)
}
