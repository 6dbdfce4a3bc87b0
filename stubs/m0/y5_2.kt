// Stand-in for Material's Text in explicit-composer form as m0.y5_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package m0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object y5_2 {
    /** Colours and text units come packed in Longs; bit i of default set means parameter i keeps its default. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: s0.j_2, changed: Int, changed1: Int, default: Int,
    ) = s0.explicit(composer.composer) {
        // The changed and changed1 arguments are ignored, so this stub never skips the call the
        // way Compose's compiled Text can when its arguments are unchanged; only the default bits
        // are read.
        fun given(bit: Int) = default and (1 shl bit) == 0
        Text(
            text,
            modifier ?: Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle, fontWeight, fontFamily,
            if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration, textAlign,
            if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            !given(12) || softWrap,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            onTextLayout ?: {},
            style ?: LocalTextStyle.current,
        )
    }
}
