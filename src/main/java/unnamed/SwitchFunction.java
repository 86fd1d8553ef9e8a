/*
 * Packs four one-argument callbacks into one ClickHandler2 class that captures two objects and a
 * boolean. invoke casts the captured objects and the argument for the case chosen by kind, passes
 * them with the flag to a static helper, and returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchFunction implements ClickHandler2 {
    public final Object first;
    /**
     * Passed to every case, but at a different argument position per helper: second for cases 0
     * and 3, first for cases 1 and 2.
     */
    public final boolean flag;
    public final Object second;
    public final int kind;

    public SwitchFunction(Object first, boolean z, Object second, int i) {
        this.kind = i;
        super();
        this.first = first;
        this.flag = z;
        this.second = second;
    }

    /**
     * Same state as the other constructor with the flag moved first, so callers can supply it in
     * either order.
     */
    public SwitchFunction(boolean flag, Object first, Object second, int i) {
        this.kind = i;
        super();
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        // A captured value or argument of the wrong type for the kind fails with
        // ClassCastException only here, when invoke runs.
        switch (this.kind) {
            case 0:
                NavBackStackEntry entry = (NavBackStackEntry) this.first;
                List list = (List) this.second;
                DisposableEffectScope effectScope = (DisposableEffectScope) p1;
                return DialogHostKt.a(entry, flag, list, effectScope);

            case 1:
                PagerState pagerState = (PagerState) this.first;
                CoroutineScope coroutineScop = (CoroutineScope) this.second;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                boolean flagValue = flag;
                return PagerKt.g(
                        flagValue, pagerState, coroutineScop, receiver
                );


            case 2:
                CoroutineScope scope = (CoroutineScope) this.first;
                SearchBarState searchBarState = (SearchBarState) this.second;
                FocusState focusState = (FocusState) p1;
                return SearchBarDefaults.o(
                        flag, scope, searchBarState, focusState
                );


            // Any kind other than 0, 1 or 2 lands here.
            default:

                State state = (State) this.first;
                Placeable placeable = (Placeable) this.second;
                Placeable.PlacementScope placementScop = (Placeable.PlacementScope) p1;
                return SegmentedButtonKt.e(state, this.flag, placeable, placementScop);

        }
    }
}
