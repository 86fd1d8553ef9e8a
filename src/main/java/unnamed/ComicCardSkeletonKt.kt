/*
 * Shows a placeholder comic card with a moving gradient shimmer while real content loads.
 * ComicCardSkeleton creates one infinite transition and one linear-gradient brush from it. It
 * passes that same brush to ComicThumbnailSkeleton and ComicInfoSkeleton, so every placeholder
 * block shimmers in step. The card is a fixed 246 by 128 dp surface. It has a shimmering backdrop,
 * with a row holding a thumbnail block and text bars drawn on top.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

@Composable
fun ComicCardSkeleton(modifier: Modifier = Modifier) {
    // The label only names this transition in Compose tooling and does not affect the animation.
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
    // The stops go dim, faint, dim (alpha 0.6, 0.2, 0.6), so a lighter band sits in the middle of
    // the gradient and travels as its end point moves.
    val shimmerColors = listOf(
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
    )
    // The value runs from 0 to 1000 in 1200 ms with FastOutSlowIn easing, then jumps back to 0
    // instead of reversing, so the sweep always moves in the same direction.
    val translateAnim by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )
    // The start stays at the origin while the end slides diagonally in pixels. At translateAnim
    // 500 the faint middle stop sits near (250, 250). The brush is rebuilt on every animation
    // frame.
    val shimmerBrush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = translateAnim, y = translateAnim)
    )

    // Leaves a 16 dp gap after the card, outside its visible surface.
    Box(
        modifier = modifier.padding(end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The surface colour is drawn first, and the shimmer box below is clipped to the same 8 dp
        // corners so it does not spill past them.
        Box(
            modifier = Modifier
                .width(246.dp)
                .height(128.dp)
                .background(MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Shimmer effect background
            Box(
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(shimmerBrush)
            )
            // The thumbnail is measured first and the info column takes what is left: 246 minus 20
            // dp of horizontal padding minus 82 dp leaves 144 dp.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 10.dp,
                        vertical = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Thumbnail skeleton with shimmer
                ComicThumbnailSkeleton(shimmerBrush)
                // Info column skeleton with shimmer
                ComicInfoSkeleton(shimmerBrush)
            }
        }
    }
}

@Composable
fun ComicInfoSkeleton(shimmerBrush: Brush, modifier: Modifier = Modifier) {
    // fillMaxWidth here fills only the width the parent row leaves over, and the bars below take
    // 80% and 60% of that.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title skeleton
        Box(
            Modifier
                .fillMaxWidth(0.8f)
                .height(16.dp)
                .background(shimmerBrush, RoundedCornerShape(4.dp))
        )
        // The gap between the title and subtitle bars is smaller than the 6 dp gap before the
        // status row.
        Spacer(Modifier.height(4.dp))
        // Subtitle skeleton
        Box(
            Modifier
                .fillMaxWidth(0.6f)
                .height(16.dp)
                .background(shimmerBrush, RoundedCornerShape(4.dp))
        )
        Spacer(Modifier.height(6.dp))
        // Status row skeleton
        Row(
            modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status bars have fixed widths (80 and 24 dp) rather than fractions, so they keep
            // their size whatever width the column gets.
            Box(
                Modifier
                    .width(80.dp)
                    .height(12.dp)
                    .background(shimmerBrush, RoundedCornerShape(4.dp))
            )
            Spacer(Modifier.width(4.dp))
            Box(
                Modifier
                    .width(24.dp)
                    .height(12.dp)
                    .background(shimmerBrush, RoundedCornerShape(4.dp))
            )
        }
    }
}

@Composable
fun ComicThumbnailSkeleton(shimmerBrush: Brush, modifier: Modifier = Modifier) {
    // Padding comes before background, so the shimmer fills only 74 of the 82 dp and the last 8 dp
    // is a blank gap. Inside the card's 96 dp of inner height, the 104 dp height request is held
    // to 96 dp.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .width(82.dp)
            .height(104.dp)
            .padding(
                end = 8.dp
            )
            .background(shimmerBrush)
    )
}
