package unnamed

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.datastore.core.CorruptionException
import androidx.navigation.PopUpToBuilder
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * One shared function object per tag: kind picks the branch, p1 is the single argument, and the
 * cast in a branch throws ClassCastException when p1 has another type.
 */
class MultiLambda2(@JvmField val kind: Int) :
    ClickHandler2 {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> ExecutorCoroutineDispatcher.Key.a(p1 as ContextElement)
        2 -> FirebaseSessionsComponent.MainModule.Companion.c(p1 as CorruptionException)
        3 -> FloatingActionButtonKt.g(p1 as SemanticsPropertyReceiver)
        4 -> FontFamilyResolverImpl.c(p1 as TypefaceResult.Immutable)
        5 -> FontFamilyResolverImpl.b(p1 as TypefaceResult.Immutable)
        6 -> FontListFontFamilyTypefaceAdapter.a(p1 as TypefaceRequest)
        7 -> GlobalSnapshot.a(p1)
        8 -> EnterTransition.None
        9 -> EnterTransition.None
        10 -> ExitTransition.None
        11 -> ExitTransition.None
        12 -> EnterTransition.None
        13 -> ExitTransition.None
        14 -> EnterTransition.None
        15 -> ExitTransition.None
        // Marks the popped destinations so their saved state is kept for a later restore.
        16 -> {
            (p1 as PopUpToBuilder).saveState = true
            Unit
        }
        // Stable lazy-list key for a popular comic, e.g. id 42 gives "popular_42"; two comics with
        // the same id in one list would clash.
        17 -> {
            val comic: ComicModel = p1 as ComicModel

            "popular_" + comic.id
        }
        // Keys are made from the item index, so 0..2 give "popular_skeleton_0" to
        // "popular_skeleton_2", apart from real comic keys.
        18 -> "popular_skeleton_" + (p1 as Int)
        19 -> "latest_skeleton_" + (p1 as Int)
        20 -> {
            val comic: ComicModel = p1 as ComicModel

            "latest_" + comic.id
        }
        // Branch 18 supplies the keys for these items.
        21 -> {
            // three placeholder cards while the popular row loads
            (p1 as LazyListScope).items(3, MultiLambda2(18), itemContent = HomeSkeletons.popularSkeletonItem)
            Unit
        }
        22 -> IconButtonKt.n(p1 as SemanticsPropertyReceiver)
        23 -> IconButtonKt.o(p1 as SemanticsPropertyReceiver)
        24 -> IconButtonKt.i(p1 as SemanticsPropertyReceiver)
        25 -> IconButtonKt.c(p1 as SemanticsPropertyReceiver)
        26 -> IconButtonKt.h(p1 as SemanticsPropertyReceiver)
        27 -> IconKt.g(p1 as ContentDrawScope)
        28 -> {
            // A null drawable ends in IllegalStateException, not a missing image.
            val drawable: Drawable = AppCompatResources.getDrawable((p1 as ContextOwner).context, android.R.drawable.ic_dialog_alert)
                ?: throw IllegalStateException("Invalid resource ID: 17301543")
            ImageConversions.fromDrawable(drawable)
        }
        else -> ImeEditCommand_androidKt.g(p1 as TextFieldBuffer)
    }
}
