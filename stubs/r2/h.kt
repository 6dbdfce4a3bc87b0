// Stand-in for Compose's TextAlign(value) (3 = Center) as r2.h.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package r2

import androidx.compose.ui.text.style.TextAlign

fun h(value: Int): TextAlign = TextAlign(value)
