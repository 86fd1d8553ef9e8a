/*
 * Bundles small one-argument callbacks into one class, where the constructor's kind picks what
 * invoke returns: a no-op, fixed enter or exit transitions, a pop-up option setter, item keys for
 * comics and skeletons, or a lazy-list block of skeleton items.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.PopUpToBuilder
import com.brarevex.mycomicapp.features.home.model.home.ComicModel

class MultiLambda2(@JvmField val kind: Int) :
    ClickHandler2 {
    /**
     * Kinds 1 to 7 and any unlisted kind throw, and p1 must match each branch's cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit
        8 -> EnterTransition.None
        9 -> EnterTransition.None
        10 -> ExitTransition.None
        11 -> ExitTransition.None
        12 -> EnterTransition.None
        13 -> ExitTransition.None
        14 -> EnterTransition.None
        15 -> ExitTransition.None
        16 -> {
            (p1 as PopUpToBuilder).saveState = true
            Unit
        }
        17 -> {
            // Comic id 42 gives popular_42, keeping popular and latest keys apart.
            val comic: ComicModel = p1 as ComicModel

            "popular_" + comic.id
        }
        18 -> "popular_skeleton_" + (p1 as Int)
        19 -> "latest_skeleton_" + (p1 as Int)
        20 -> {
            val comic: ComicModel = p1 as ComicModel

            "latest_" + comic.id
        }
        21 -> {
            // three placeholder cards while the popular row loads
            (p1 as LazyListScope).items(3, MultiLambda2(18) as (Int) -> Any, itemContent = HomeSkeletons.popularSkeletonItem)
            Unit
        }
        else -> throw IllegalArgumentException("MultiLambda2 kind $kind")
    }
}
