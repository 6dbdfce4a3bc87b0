// Stand-in for Compose's LazyLayoutItemProvider under the renamed name f0.Owner.
package f0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

interface Owner : LazyLayoutItemProvider
