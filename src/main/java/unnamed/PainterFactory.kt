/*
 * Converts an ImageSource into a Compose Painter by its runtime type. Bitmaps are wrapped
 * directly, vectors are resolved through the context's resources, and any other source falls back
 * to EmptyPainter.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.asImageBitmap

internal object PainterFactory {
    fun toPainter(
        image: ImageSource,
        context: Context,
        filterQuality: FilterQuality
    ): Painter {
        if (image is BitmapImageSource) {
            val bitmap = image.bitmap
            return BitmapPainter(bitmap.asImageBitmap(), filterQuality = filterQuality)
        }
        if (image is VectorImageSource) {
            val r: Resources = context.resources
            // mutate() gives the drawable its own state, so changes through the wrapper don't
            // reach other drawables from the same resource.
            val drawable = DrawableResolver.toDrawable(image, r).mutate()
            return VectorPainterWrapper(drawable)
        }
        return EmptyPainter(image)
    }
}
