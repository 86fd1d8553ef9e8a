/*
 * Implements a three-argument function whose body is picked by kind, fixed at construction, with
 * target as the receiver or data for that body. Each call casts target and the three arguments to
 * the types its branch expects, then forwards them to a helper or emits Compose content. Kinds 2,
 * 5 and 6 are the composable bodies: they ignore p1 and take the Composer from p2 and an Int from
 * p3.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.b
import androidx.compose.material3.internal.j
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.d
import androidx.navigation.NavType
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import kotlin.coroutines.Continuation as CoroutineContinuation

// Shared three-argument lambda; kind selects which body runs against target.
class ComicPageAdapter(val target: Any?, val kind: Int) :
    ComposableFunction3<Any?, Any?, Any?, Any?> {
    /**
     * The when runs on every call, so one instance always takes the same branch; any kind outside
     * 0 to 9, including negatives, falls to the final branch. A caller passing the wrong type for
     * a kind gets a ClassCastException from that branch's casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> b(
            target as BottomAppBarScrollBehavior,
            p1 as MeasureScope,
            p2 as Measurable,
            p3 as Constraints
        )

        1 -> BufferedChannel.b(target as BufferedChannel<*>, p1 as SelectInstance<*>, p2, p3)
        // p3 must be a boxed Int and p2 a Composer; both go to runContent together with the
        // content block.
        2 -> (p2 as Composer).runContent(p3 as Int) {
            // A null target is allowed here: null shows "Mulai Baca" and any non-null state shows
            // "Lanjut Baca", and nothing else in the state is read.
            val pm: ComicDetailState? = target as ComicDetailState?

            Icon(
                Icons.AutoMirrored.Filled.MenuBook,
                null,
                Modifier.size(18.dp)
            )
            // Puts a fixed 6 dp gap between the 18 dp icon and the label text.
            Spacer(Modifier.width(6.dp))
            Text(if (pm != null) "Lanjut Baca" else "Mulai Baca", style = MaterialTheme.typography.labelLarge)
        }

        3 -> CoreTextFieldSemanticsModifierNode.i(
            target as CoreTextFieldSemanticsModifierNode,
            p1 as Int,
            p2 as Int,
            p3 as Boolean
        )

        4 -> MutexImpl.c(target as MutexImpl, p1 as SelectInstance<*>, p2, p3)
        5 -> (p2 as Composer).runContent(p3 as Int) {
            val ta: PremiumPackage? = target as PremiumPackage?

            Column(
                Modifier.Companion.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The !! throws NullPointerException when target is null, unlike kind 2, which
                // accepts null; after it, ta is smart-cast, so ta.features needs no second check.
                Text(
                    ta!!.title, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(Modifier.height(8.dp))
                // Emits one Text per feature in list order; an empty features list leaves only the
                // bold title and the 8 dp spacer.
                for (s in ta.features) {
                    Text(
                        s,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        6 -> (p2 as Composer).runContent(p3 as Int) {
            val tm: ReadHistoryEntry? = target as ReadHistoryEntry?

            Column(Modifier.Companion.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    // As in kind 5, a null target throws here; the title is always drawn before
                    // the description.
                    Text(tm!!.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(tm.description, style = MaterialTheme.typography.bodyMedium)
                }
        }

        7 -> d(
            target as RouteBuilder,
            p1 as Int,
            p2 as String,
            p3 as NavType<*>
        )

        // The p3 cast is to a nullable type, so a null continuation passes it, while p1 and p2
        // must be non-null.
        8 -> SemaphoreAndMutexImpl.a(
            target as SemaphoreAndMutexImpl,
            p1 as Throwable,
            p2 as Unit,
            p3 as CoroutineContinuation<*>?
        )

        // Same argument shape as kind 3: two Ints and a Boolean, cast in that order.
        9 -> TextFieldDecoratorModifierNode.r(
            target as TextFieldDecoratorModifierNode,
            p1 as Int,
            p2 as Int,
            p3 as Boolean
        )

        else -> j(
            target as ComposeCallback,
            p1 as MeasureScope,
            p2 as Measurable,
            p3 as Constraints
        )
    }

}
