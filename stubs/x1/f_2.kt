// Stand-in for Compose's ContentScale as x1.f_2 (a_2.a_5 = Crop, a_2.b = Fit).
package x1

import androidx.compose.ui.layout.ContentScale

class f_2(@JvmField val scale: ContentScale) : ContentScale by scale {
    object a_2 {
        @JvmField val a_5 = f_2(ContentScale.Crop)
        @JvmField val b = f_2(ContentScale.Fit)
    }
}
