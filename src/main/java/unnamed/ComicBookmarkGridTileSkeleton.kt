/*
 * Draws a placeholder tile made of a square cover and two shorter title bars, all filled with one
 * animated gradient so they shimmer together. An infinite transition moves a float from 0 to 1000
 * over 1200 ms and then restarts. Each frame builds a new linear gradient that runs from the
 * origin to that value on both axes, and all three boxes share that gradient. The tile is 102dp
 * wide.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shimmer skeleton for a bookmark grid tile: a cover and two title lines.
 */
@Composable
fun ComicBookmarkGridTileSkeleton(
    modifier: Modifier = Modifier
) {
    // The two outer stops are at 0.6 alpha and the middle one is at 0.2, so a lighter band sits in
    // the middle of the gradient. The colours come from the theme's surfaceVariant, so they follow
    // the active colour scheme.
    val shimmerColors = listOf(
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
    )

    val transition = rememberInfiniteTransition(label = "shimmer")
    // Reading translateAnim.value while building the brush makes this composable recompose on
    // every frame. With FastOutSlowInEasing the band moves quickly at first and slows near 1000,
    // then RepeatMode.Restart jumps it back to 0.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )

    // The end offset is in pixels. At a value of 500 the gradient runs from (0,0) to (500,500),
    // which puts the light band near (250,250). Past the end point the gradient clamps to its last
    // colour.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(translateAnim.value, translateAnim.value)
    )

    Column(
        modifier = modifier
            .width(102.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .width(102.dp)
                .height(102.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(brush)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The fractions apply to the 102dp column, so this bar is about 81.6dp wide and the next
        // one about 40.8dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(brush)
        )
    }
}
