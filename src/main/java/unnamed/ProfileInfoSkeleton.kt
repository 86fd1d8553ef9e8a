/*
 * Draws a loading placeholder for a profile header: a round avatar, two text bars beside it, a
 * pill-shaped status bar with a smaller bar at the far right, and one last line below.
 * ProfileInfoSkeleton builds one animated gradient brush and passes it to every shape and to the
 * three helper composables, so all placeholders shimmer in step. The helpers hold no state; each
 * only sizes, clips or rounds a Box and fills it with the brush it is given.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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

/**
 * A composable that displays a skeleton placeholder for the profile info section.
 * It includes shimmer animation effects for a modern loading state.
 */
@Composable
fun ProfileInfoSkeleton(modifier: Modifier = Modifier) {
    // The two ends share alpha 0.6 and the middle stop is 0.2, so a lighter band sits between
    // darker edges.
    val shimmerColors = listOf(
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
    )
    // The transition is remembered across recompositions; each frame it changes
    // translateAnimation, which recomposes this function and rebuilds the brush.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The value runs from 0 to 1000 in 1200 ms, then Restart jumps back to 0 rather than
    // reversing, so the band always sweeps in one direction.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )
    // The gradient runs diagonally from the origin to (t, t). At t = 500 the light middle stop
    // falls near (250, 250), and points past the end take the last colour under the default clamp
    // tile mode.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = translateAnimation, y = translateAnimation)
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The passed padding comes before size in ProfileImageSkeleton, so it adds a 12dp gap
            // outside the 50dp circle.
            ProfileImageSkeleton(brush, Modifier.padding(end = 12.dp))
            ProfileDetailsSkeleton(brush)
        }
        // SpaceBetween across the full width puts the status pill at the left edge and the 80dp
        // bar at the right edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {
            PremiumStatusSkeleton(brush)
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(20.dp)
                    .background(brush, RoundedCornerShape(4.dp))
            )
        }
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .width(150.dp)
                .height(15.dp)
                .background(brush, RoundedCornerShape(4.dp))
        )
    }
}

/**
 * A composable that displays a skeleton placeholder for the profile image in the profile info section.
 */
@Composable
fun ProfileImageSkeleton(
    brush: Brush,
    modifier: Modifier = Modifier
) {
    // Clipping before the background makes the fill circular rather than a square.
    Box(
        modifier = modifier
            .size(50.dp)
            .clip(CircleShape)
            .background(brush)
    )
}

/**
 * A composable that displays a skeleton placeholder for the profile details in the profile info section.
 */
@Composable
fun ProfileDetailsSkeleton(brush: Brush, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(20.dp)
                .background(brush, RoundedCornerShape(4.dp))
        )
        // The spacer leaves a 4dp gap between the 120x20 title bar and the 150x15 subtitle bar.
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .width(150.dp)
                .height(15.dp)
                .background(brush, RoundedCornerShape(4.dp))
        )
    }
}

/**
 * A composable that displays a skeleton placeholder for the premium status section.
 */
@Composable
fun PremiumStatusSkeleton(brush: Brush, modifier: Modifier = Modifier) {
    // The 14dp corners on a box only 25dp high round both ends fully, giving a pill shape.
    Box(
        modifier = modifier
            .width(100.dp)
            .height(25.dp)
            .background(brush, RoundedCornerShape(14.dp))
    )
}
