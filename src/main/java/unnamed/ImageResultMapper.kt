/*
 * Casts the loader to zn4, runs c on the request, and wraps the result: tf5 becomes ef and ob2
 * becomes cf. A non-null a is converted with my2.a first.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

object ImageResultMapper {
    suspend fun mapToState(loader: jy2, request: sy2): Any {
        return when (val r = (loader as zn4).c(request)) {
            is tf5 -> ef(
                my2.a(r.a, request.a, DrawScope.DefaultFilterQuality),
                r
            )

            is ob2 -> cf(
                r.a?.let { my2.a(it, request.a, DrawScope.DefaultFilterQuality) }, r
            )
        }
    }
}
