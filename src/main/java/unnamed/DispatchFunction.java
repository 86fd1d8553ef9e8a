/*
 * Implements a one-argument callback whose behavior is chosen by an integer kind set at
 * construction, so one class replaces many small lambdas. invoke tests the kind against 0 through
 * 28 with nested inequality checks, casts the argument to the type that kind expects and returns
 * the result; any other kind reaches the innermost call. Most kinds forward the argument to a
 * single Compose or text-input helper. Kinds 2 and 3 work on the argument directly, and kinds 4
 * and 5 look up a serializer for a TypeContext with a polymorphic fallback. No state exists
 * besides the kind.
 */
package unnamed;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.layout.Placeable;

/**
 * Holds only the kind, so one instance can serve any number of calls; a wrong argument type
 * surfaces as ClassCastException inside invoke.
 */
public final class DispatchFunction implements ClickHandler2 {
    /**
     * Kinds map to branches by nesting depth: kind 0 is the outermost return and kind 28 the
     * deepest named one, while any value above 28 or below 0 reaches the TextFieldKeyInput.h call.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // Each "if (n != k)" skips the return written just after its closing brace, so the return
        // for kind k sits below the block it guards; e.g. kind 2 passes the checks for 0 and 1,
        // fails the one for 2 and reaches "return object" after that block.
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    if (n != 7) {
                                        if (n != 8) {
                                            if (n != 9) {
                                                if (n != 10) {
                                                    if (n != 11) {
                                                        if (n != 12) {
                                                            if (n != 13) {
                                                                if (n != 14) {
                                                                    if (n != 15) {
                                                                        if (n != 16) {
                                                                            if (n != 17) {
                                                                                if (n != 18) {
                                                                                    if (n != 19) {
                                                                                        if (n != 20) {
                                                                                            if (n != 21) {
                                                                                                if (n != 22) {
                                                                                                    if (n != 23) {
                                                                                                        if (n != 24) {
                                                                                                            if (n != 25) {
                                                                                                                if (n != 26) {
                                                                                                                    if (n != 27) {
                                                                                                                        if (n != 28) {
                                                                                                                            // Reached only when the kind is outside 0–28, e.g.
                                                                                                                            // 29 or -1.
                                                                                                                            return TextFieldKeyInput.h((TextFieldPreparedSelection)object);
                                                                                                                        }
                                                                                                                        // Kinds 24 through 28 each pass the prepared
                                                                                                                        // selection to a different TextFieldKeyInput helper:
                                                                                                                        // i for 28, then g, b, f and j for 27 down to 24.
                                                                                                                        return TextFieldKeyInput.i((TextFieldPreparedSelection)object);
                                                                                                                    }
                                                                                                                    return TextFieldKeyInput.g((TextFieldPreparedSelection)object);
                                                                                                                }
                                                                                                                return TextFieldKeyInput.b((TextFieldPreparedSelection)object);
                                                                                                            }
                                                                                                            return TextFieldKeyInput.f((TextFieldPreparedSelection)object);
                                                                                                        }
                                                                                                        return TextFieldKeyInput.j((TextFieldPreparedSelection)object);
                                                                                                    }
                                                                                                    // Kind 23 calls TextFieldKeyEventHandler.a and kind
                                                                                                    // 22 calls b, both with a
                                                                                                    // SelectionMovementDeletionContext.
                                                                                                    return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext)object);
                                                                                                }
                                                                                                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext)object);
                                                                                            }
                                                                                            // Kind 21 expects a boxed Float and kind 20 a
                                                                                            // placement scope.
                                                                                            return TargetedFlingBehaviorKt.a((Float)object);
                                                                                        }
                                                                                        return TabIndicatorOffsetNode.a((Placeable.PlacementScope)object);
                                                                                    }
                                                                                    // Kinds 19, 18 and 17 pass Resources to the
                                                                                    // SystemBarStyle companion methods a, b and c
                                                                                    // respectively.
                                                                                    return ((SystemBarStyle.Companion)null).a((Resources)object);
                                                                                }
                                                                                return ((SystemBarStyle.Companion)null).b((Resources)object);
                                                                            }
                                                                            return ((SystemBarStyle.Companion)null).c((Resources)object);
                                                                        }
                                                                        // Kind 16 goes to SwipeToDismissBoxState.a, and
                                                                        // kinds 15, 14 and 13 to SwipeToDismissBoxKt d, g
                                                                        // and a.
                                                                        return SwipeToDismissBoxState.a((SwipeToDismissBoxValue)object);
                                                                    }
                                                                    return SwipeToDismissBoxKt.d((SwipeToDismissBoxValue)object);
                                                                }
                                                                return SwipeToDismissBoxKt.g((SwipeToDismissBoxValue)object);
                                                            }
                                                            return SwipeToDismissBoxKt.a((SwipeToDismissBoxValue)object);
                                                        }
                                                        // Kinds 12, 11 and 10 hand an AnimationScope to
                                                        // SuspendAnimationKt e, c and h respectively.
                                                        return SuspendAnimationKt.e((AnimationScope)object);
                                                    }
                                                    return SuspendAnimationKt.c((AnimationScope)object);
                                                }
                                                return SuspendAnimationKt.h((AnimationScope)object);
                                            }
                                            // Kind 9 takes a SnapshotIdSet; kinds 8, 7 and 6 take
                                            // a SheetValue for SheetState.e, SheetState.a and
                                            // SheetDefaultsKt.b.
                                            return SnapshotKt.d((SnapshotIdSet)object);
                                        }
                                        return SheetState.e((SheetValue)object);
                                    }
                                    return SheetState.a((SheetValue)object);
                                }
                                return SheetDefaultsKt.b((SheetValue)object);
                            }
                            // Kind 5 does the same lookup as kind 4 but passes a found serializer
                            // through RuntimeHelpers.wrapValue; a miss returns plain null.
                            TypeContext context = (TypeContext)object;
                            RuntimeHelpers.checkParameter(context, "it");
                            // A direct lookup wins; a ContextHolder is created only when that
                            // lookup returns null and the context qualifies as polymorphic.
                            Serializer serializer = SerializerLookup.find(context);
                            if (serializer == null) {
                                if (BaseUseCase.isPolymorphicCandidate(context)) {
                                    serializer = new ContextHolder(context);
                                } else {
                                    serializer = null;
                                }
                            }
                            return serializer != null ? RuntimeHelpers.wrapValue(serializer) : null;
                        }
                        // Kind 4 returns the serializer unwrapped, or null when neither the lookup
                        // nor the polymorphic check yields one.
                        TypeContext context = (TypeContext)object;
                        RuntimeHelpers.checkParameter(context, "it");
                        Serializer serializer = SerializerLookup.find(context);
                        if (serializer == null) {
                            if (BaseUseCase.isPolymorphicCandidate(context)) {
                                serializer = new ContextHolder(context);
                            } else {
                                serializer = null;
                            }
                        }
                        return serializer;
                    }
                    // Kind 3 replaces the argument with a boxed Boolean: true for a null argument,
                    // false otherwise.
                    object = object == null;
                    return object;
                }
                // Kind 2 returns its argument unchanged.
                return object;
            }
            // Kind 1 returns a new iterator from the ElementSource after checkParameter rejects a
            // null argument.
            ElementSource source = (ElementSource)object;
            RuntimeHelpers.checkParameter(source, "it");
            return source.iterator();
        }
        // Kind 0 expects a boxed Long.
        return SelectionRegistrarImpl.c((Long)object);
    }
}
