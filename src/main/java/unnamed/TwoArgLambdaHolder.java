/*
 * Bundles many unrelated two-argument callbacks into one class. The constructor stores an id and
 * one captured value, and invoke switches on the id, casts the captured value and both arguments
 * to what that branch expects, and runs it. Most ids forward straight to a static helper in a UI
 * or coroutine library, with the captured value as the first argument. Ids 2, 3, 5 and 11 are
 * composable content blocks that either emit UI or skip, id 4 reports an image-load failure, and
 * id 19 finds the next delimiter in a character sequence.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Log;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDownwardKt;
import androidx.compose.material.icons.filled.ArrowUpwardKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.brarevex.mycomicapp.features.comic.model.ChapterDetailModel;
import com.brarevex.mycomicapp.features.comic.model.ComicDetailModel;
import com.brarevex.mycomicapp.features.home.model.bookmark.SortOrder;

import java.util.Set;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

public final class TwoArgLambdaHolder implements TwoArgFunction {

    /**
     * The closed-over value. Its type is fixed by id: a State for 2, a ChapterDetailModel for 3,
     * an ImageLoadState for 4, and so on. A value of the wrong type fails with ClassCastException
     * when invoke casts it.
     */
    public final Object captured;
    public final int id;

    public TwoArgLambdaHolder(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for every branch that produces no result of its own.
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.captured;
        switch (this.id) {
            case 0:
                // This branch and the others that only return a helper's result pass the captured
                // value first and both arguments in order, each cast to the helper's parameter
                // types.
                return AndroidParagraph.a((TextInclusionStrategy) obj3, (RectF) obj, (RectF) obj2);
            case 1:
                return BasicTextKt.j((SelectionRegistrar) obj3, (SaverScope) obj, (Long) obj2);
            case 2:
                // Holds the current SortOrder; reading getValue inside the body ties this block to
                // that state.
                State state = (State) obj3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute gets whether the low two bits of changed differ from 2, together
                // with bit 0, and decides whether the body runs. When it declines, skipToGroupEnd
                // keeps the group's previous output. Example: changed 2 gives false and 0, and
                // changed 3 gives true and 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tracing calls come in start and end pairs around the body and only run while
                    // a composition trace is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(942490064, changed, -1, "com.brarevex.mycomicapp.features.home.presentation.bookmark.BookmarkTab.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookmarkTab.kt:87)");
                    }
                    // The arrow follows the sort state: DESCENDING shows the down arrow, and any
                    // other value, null included, shows the up arrow. The icon is drawn white with
                    // the content description "Toggle sort order".
                    IconKt.Icon_ww6aTOc_3((SortOrder) state.getValue() == SortOrder.DESCENDING ? ArrowDownwardKt.getArrowDownward(Icons.INSTANCE.getDefault()) : ArrowUpwardKt.getArrowUpward(Icons.INSTANCE.getDefault()), "Toggle sort order", (Modifier) null, Color.Companion.getWhite_0d7_KjU(), composer, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                ChapterDetailModel detail = (ChapterDetailModel) obj3;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-835326017, changed2, -1, "com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_detail.LocalChapterDetailContent.<anonymous>.<anonymous> (ChapterDetailScreen.kt:194)");
                    }
                    // Shows the chapter title through the Material 3 Text composable, with most
                    // style arguments left at their defaults.
                    TextKt.Text_Nvy7gAk(detail.getTitle(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 0, 24576, 245758);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 4:
                ImageLoadState imageLoadState = (ImageLoadState) obj3;
                int intValue = (Integer) obj;
                String error = (String) obj2;
                // The error text must be non-null and is checked first. For the arguments 3 and
                // "timeout", the log line reads "Failed to load image 3: timeout".
                Checks.checkNotNullParameter(error, "error");
                Log.e("NativeReader", "Failed to load image " + intValue + ": " + error);
                // The failure callback is optional; when the load state has none, the failure is
                // only logged.
                ComposeCallback composeCallback = imageLoadState.onLoadFailed;
                if (composeCallback != null) {
                    composeCallback.invoke();
                }
                return unit;
            case 5:
                ComicDetailModel comic = (ComicDetailModel) obj3;
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1873841017, changed3, -1, "com.brarevex.mycomicapp.features.comic.presentation.screens.comic_detail.BuildComicInfo.<anonymous> (ComicDetailScreen.kt:638)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Emits a Column by hand. The measure policy (top arrangement, start
                    // alignment), the composite key hash, the current composition locals and the
                    // materialized modifier are all gathered before the node is started, then
                    // written onto it.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer3, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    ComposeCallback constructor = companion2.getConstructor();
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    // On first composition a new layout node is created from the constructor; on
                    // recomposition the existing node in this slot is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // Node properties are applied through an Updater over the same composer, which
                    // now points at the node just started or reused.
                    Composer nodeComposer = Updater.constructor_impl(composer3);
                    TwoArgFunction setKeyHash = ComposeNodeFactory.applyNodeProperties(companion2, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged node skips the update.
                    if (nodeComposer.getInserting() || !Checks.areEqual(nodeComposer.rememberedValue(), compoundKeyHash)) {
                        ComposeGroupSaver.updateCompositeKeyHash(setKeyHash, compoundKeyHash, nodeComposer, compoundKeyHash);
                    }
                    Updater.set_impl_2(nodeComposer, materializeModifier, companion2.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The three rows become the column's children. They run between
                    // startReusableNode and endNode so that they attach to this node rather than
                    // to its parent.
                    InfoRow.InfoRow("Judul", comic.getTitle(), composer3, 6);
                    InfoRow.InfoRow("Penulis", comic.getAuthor(), composer3, 6);
                    InfoRow.InfoRow("Status", comic.getStatus(), composer3, 6);
                    composer3.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                return ComposerKt.a((RememberManager) obj3, (Integer) obj, obj2);
            case 7:
                return ContextMenu_androidKt.h((CoroutineScope) obj3, (TextFieldSelectionState) obj, (TextContextMenuItems) obj2);
            case 8:
                return DatePickerKt.j((FiniteAnimationSpec) obj3, (IntSize) obj, (IntSize) obj2);
            case 9:
                return DragAndDropSourceNode.a((DragAndDropSourceNode) obj3, (DragAndDropStartTransferScope) obj, (Offset) obj2);
            case 10:
                return FutureKt.c((CompletableDeferred) obj3, obj, (Throwable) obj2);
            case 11:
                BottomBarItem item = (BottomBarItem) obj3;
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2044144257, changed4, -1, "com.brarevex.mycomicapp.features.home.presentation.component.HomeBottomBar.<anonymous>.<anonymous>.<anonymous> (HomeBottomBar.kt:33)");
                    }
                    // Shows the bottom bar item's label as plain text with default styling.
                    TextKt.Text_Nvy7gAk(item.label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 12:
                return ModalBottomSheetKt.j((SheetState) obj3, (IntSize) obj, (Constraints) obj2);
            case 13:
                return SafeCollector_commonKt.a((SafeCollector) obj3, (Integer) obj, (ChannelResult) obj2);
            case 14:
                return Scrollable2DNode.c((Scrollable2DNode) obj3, (Float) obj, (Float) obj2);
            case 15:
                return ScrollableNode.d((ScrollableNode) obj3, (Float) obj, (Float) obj2);
            case 16:
                return SelectionRegistrarImpl.d((LayoutCoordinates) obj3, (Selectable) obj, (Selectable) obj2);
            case 17:
                return SliderKt.p((CoroutineScopeHolder) obj3, (PointerInputChange) obj, (Float) obj2);
            case 18:
                return SnapshotStateObserver.a((SnapshotStateObserver) obj3, (Set) obj, (Snapshot) obj2);
            case 19:
                char[] delimiters = (char[]) obj3;
                CharSequence DelimitedRangesSequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Checks.checkNotNullParameter(DelimitedRangesSequence, "$this$DelimitedRangesSequence");
                // Position of the next delimiter at or after startIndex, paired with the delimiter length
                int index = StringSlicer.indexOfAny(DelimitedRangesSequence, delimiters, startIndex, false);
                // Example: for "a,b" with delimiter ',' and startIndex 0, if the lookup reports 1,
                // the branch returns (1, 1). A negative result means no delimiter was found, and
                // the branch returns null instead of a pair.
                if (index >= 0) {
                    return new ValuePair(Integer.valueOf(index), 1);
                }
                return null;
            case 20:
                return TextFieldDecoratorModifierNode.w((TextFieldDecoratorModifierNode) obj3, (ClipEntry) obj, (ClipMetadata) obj2);
            default:
                return ((WrapContentElement.Companion) null).c((Alignment) obj3, (IntSize) obj, (LayoutDirection) obj2);
        }
    }
}
