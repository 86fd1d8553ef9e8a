/*
 * Restart lambda for the comic card composables: it keeps the arguments of one call and, when
 * invoked with a Composer, calls the same composable again with them. Id 0 reruns ComicCard and
 * any other id reruns ComicCardFallbackContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.brarevex.mycomicapp.features.home.model.home.ComicModel;

public final class ComicCardLambda implements TwoArgFunction {
    public final int id;
    public final ComicModel comic;
    public final Modifier modifier;
    public final ComposeCallback onClick;
    public final int changedFlags;

    public ComicCardLambda(ComicModel comicModel, Modifier modifier, ComposeCallback composeCallback, int i, int i2) {
        this.id = i2;
        this.comic = comicModel;
        this.modifier = modifier;
        this.onClick = composeCallback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object intValue) {
        Composer composer = (Composer) obj;
        ((Integer) intValue).getClass();
        switch (this.id) {
            case 0:
                // The stored flags get their lowest bit set and pass through updateChangedFlags
                // before the call. Both branches therefore re-enter with flags derived from the
                // original call, not from the integer given to invoke, which is only unboxed.
                ComicCard.ComicCard(this.comic, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ComicCardFallbackContent.ComicCardFallbackContent(this.comic, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
