// Stand-in for coil-compose's rememberAsyncImagePainter as q6.o_2: loads the image from its URL off the main thread.
package q6

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

object o_2 {
    /** Shows placeholder while model (a URL) loads, then the image, or error when it cannot be loaded. */
    @JvmStatic
    fun b(
        model: Any?, placeholder: Painter?, error: Painter?, fallback: Any?, onState: Any?,
        composer: Composer, changed: Int, default: Int,
    ): Painter = s0.explicit(composer) {
        val loaded = remember(model) { mutableStateOf<Painter?>(null) }
        LaunchedEffect(model) {
            loaded.value = withContext(Dispatchers.IO) {
                runCatching {
                    // A null model ends in error here; Coil shows fallback instead, and onState is
                    // never called.
                    URL(model.toString()).openStream().use { BitmapFactory.decodeStream(it) }?.let { BitmapPainter(it.asImageBitmap()) }
                }.getOrNull()
            } ?: error
        }
        loaded.value ?: placeholder ?: error ?: BitmapPainter(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).asImageBitmap())
    }

    @JvmStatic
    fun b(
        model: Any?, placeholder: Painter?, error: Painter?, fallback: Any?, onState: Any?,
        composer: s0.j_2, changed: Int, default: Int,
    ): Painter = b(model, placeholder, error, fallback, onState, composer.composer, changed, default)
}
