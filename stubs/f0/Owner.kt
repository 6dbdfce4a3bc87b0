// Stand-in for Compose's LazyLayoutItemProvider as f0.Owner.
package f0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

interface Owner : LazyLayoutItemProvider
