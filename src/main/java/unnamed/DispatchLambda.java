/*
 * Packs many unrelated one-argument callbacks into one ClickHandler2 class. The constructor stores
 * a target and a kind, and invoke switches on kind to cast the target and the argument to that
 * case's types and run the matching action. Most cases forward both values to a static helper and
 * return its result. A few build UI state, error text or serialization descriptors inline, and
 * kinds 0 and 15 return Unit.INSTANCE after a side effect. MatchGroups.iterator builds instances
 * with kind 13 to turn indices into regex groups. Target and kind never change, so one instance
 * always runs the same case.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.unit.Density;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brarevex.mycomicapp.features.home.presentation.main.HomeViewModel;

import java.util.List;

public final class DispatchLambda implements ClickHandler2 {
    /**
     * Receiver captured for the chosen case; its runtime type must match what that case casts it
     * to.
     */
    public final Object target;
    /**
     * Selects the case in invoke; values 0 to 28 have their own branches and every other value
     * runs the default.
     */
    public final int kind;

    public DispatchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {

        // Casts happen inside each branch, so a target or argument of the wrong type throws
        // ClassCastException only when invoke runs.
        switch (this.kind) {
            case 0:
                ((HomeViewModel) this.target).onNotificationPermissionResult(((Boolean) obj).booleanValue());
                Unit invokeResult = Unit.INSTANCE;
                return invokeResult;


            case 1:

                ColorProducer cacheDrawObject =
                        (ColorProducer) this.target;

                CacheDrawScope cacheDrawScopeObj = (CacheDrawScope) obj;

                // Cases 1 to 3 hand the draw-related target and scope to static helpers unchanged
                // and return whatever those produce.
                return IconKt.a(cacheDrawObject, cacheDrawScopeObj);


            case 2:
                GraphicsLayer cacheDrawObj = (GraphicsLayer) this.target;

                ContentDrawScope contentDrawScopeObj = (ContentDrawScope) obj;
                return IconKt.c(cacheDrawObj, contentDrawScopeObj);


            case 3:

                IndicatorLineNode indicatorLineNode = (IndicatorLineNode) this.target;

                CacheDrawScope indicatorDrawScope = (CacheDrawScope) obj;
                return IndicatorLineNode.a(indicatorLineNode, indicatorDrawScope);


            case 4:

                LazyGridState lazyGridThis = (LazyGridState) this.target;

                Float first = (Float) obj;
                // Cases 4, 7 and 10 pass a boxed Float argument and cases 6 and 9 a boxed Integer,
                // each together with the state or provider target.
                return LazyGridState.d(lazyGridThis, first);


            case 5:

                LazyGridState.Companion companion2 = (LazyGridState.Companion) null;

                List second = (List) obj;
                LazyGridPrefetchStrategy apply =
                        (LazyGridPrefetchStrategy)this.target;

                return companion2.c(apply, second);



            case 6:
                LazyListMeasuredItemProvider lazyListMeasuredProvider = (LazyListMeasuredItemProvider) this.target;


                 Integer  intValObj = (Integer) obj;
                return LazyListMeasureKt.c(lazyListMeasuredProvider, intValObj);


            case 7:
                LazyListState currentLazyListState = (LazyListState) this.target;
                Float distanceFloat = (Float) obj;
                return LazyListState.d(currentLazyListState, distanceFloat);


            case 8:
                LazyListState.Companion companion = (LazyListState.Companion) null;
                List second2 = (List) obj;

                LazyListPrefetchStrategy first2 = (LazyListPrefetchStrategy) this.target;
                return companion.d(first2, second2);


            case 9:
                StaggeredGridItemSpan lambdaSpanObj =
                        (StaggeredGridItemSpan) this.target;
                Integer value = (Integer) obj;
                return LazyStaggeredGridIntervalContent.c(lambdaSpanObj, value);



            case 10:
                // Same pattern as cases 4 and 7, for the staggered grid state.
                LazyStaggeredGridState stageList =
                        (LazyStaggeredGridState) this.target;
                Float list2 = (Float) obj;
                return LazyStaggeredGridState.c(stageList, list2);


            case 11:

                Failure failure =
                        (Failure) this.target;

                UiState state = (UiState) obj;
                // The failure's exception message goes into the copy as is, so a null message
                // stays null here, unlike case 12.
                return UiState.copy(state, false, failure.exception.getMessage(), 2);


            case 12:
                Throwable thr = (Throwable) this.target;

                String message = thr.getMessage();
                // A throwable without a message gets a fixed fallback text, so the copied state
                // always carries a non-null message.
                if (message == null) {
                    message = "An unexpected error occurred";
                }

                UiState errorState = (UiState) obj;
                return UiState.copy(errorState, false, message, 2);


            case 13:
                MatchGroups matchResult = (MatchGroups)target;
                Integer index = (Integer)obj;
                // Used by MatchGroups.iterator: each index is mapped to getGroup, which returns
                // null for a group that did not take part in the match.
                return matchResult.getGroup(index.intValue());



            case 14:
                MovableContentState movableState =
                        (MovableContentState) this.target;

                MovableContentStateReference reference = (MovableContentStateReference) obj;
                return MovableContentState.a(movableState, reference);


            case 15:
                UpdateInfoListener listener =
                        (UpdateInfoListener) this.target;

                UpdateInfo updateInfo = (UpdateInfo) obj;
                // Rejects a null update before the listener sees it, then returns Unit.
                Intrinsics.checkNotNullParameter(updateInfo, "updateInfo");
                listener.onUpdateInfo(updateInfo);
                Unit unitResult = Unit.INSTANCE;
                return unitResult;

            case 16:

                DrawerState drawerState = (DrawerState) this.target;

                Density density = (Density) obj;
                // Forwards the drawer state with the current Density argument and returns the
                // helper's result.
                return NavigationDrawerKt.B(drawerState, density);


            case 17:
                DescriptorOwner owner = (DescriptorOwner) this.target;

                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                owner.getClass();
                List emptyAnnotations = EmptyList.INSTANCE;
                // Replaces whatever annotations the builder held with the empty list; the owner
                // contributes nothing else to the descriptor.
                builder.annotations = emptyAnnotations;
                return Unit.INSTANCE;


            case 18:
                PaddingValues paddingValues = (PaddingValues) this.target;

                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                // Forwards the padding values with the inspector info argument.
                return PaddingKt.e(paddingValues, inspectorInfo);


            case 19:
                GeneratedDescriptor descriptor = (GeneratedDescriptor) this.target;

                Integer elementIndex = (Integer) obj;
                // Renders one element as name, colon, serial name: an element named "id" whose
                // descriptor's serial name is "S" gives "id: S". An index outside elementNames
                // throws ArrayIndexOutOfBoundsException.
                return descriptor.elementNames[elementIndex] + ": " + descriptor.getElementDescriptor(elementIndex).getSerialName();


            case 20:
                PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;

                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;

                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Describes a polymorphic value as two elements, a string "type" and a contextual
                // "value"; for a base class whose simple name is Shape the contextual descriptor
                // is named kotlinx.serialization.Polymorphic<Shape>.
                ClassSerialDescriptorBuilder.element(descriptorBuilder, "type", StringSerializer.descriptor);
                ClassSerialDescriptorBuilder.element(descriptorBuilder, "value", TypeUtilsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SerialKinds.CONTEXTUAL, new SerialDescriptor[0]));
                List invokeResult2 = EmptyList.INSTANCE;
                // As in case 17, the builder's annotations end up as the empty list.
                descriptorBuilder.annotations = invokeResult2;
                return Unit.INSTANCE;


            case 21:
                FloatProducer progress = (FloatProducer) this.target;

                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                return PullToRefreshKt.e(progress, semanticsReceiver);


            case 22:
                // Cases 22 and 24 to 28 only cast the target and argument and forward both to a
                // static helper, returning its result.
                ReceiveContentNode contentNode = (ReceiveContentNode) this.target;

                DragAndDropEvent dragEvent = (DragAndDropEvent) obj;
                return ReceiveContentNode.a(contentNode, dragEvent);


            case 23:
                ControlledComposition composition = (ControlledComposition) this.target;

                Object changedValues = obj;
                // The argument is passed through without a cast, so any object is accepted here.
                return Recomposer.a(composition, changedValues);



            case 24:

                Recomposer recomposer = (Recomposer) this.target;

                Throwable cause = (Throwable) obj;
                return Recomposer.g(recomposer, cause);



            case 25:
                RecordingInputConnection inputConnection = (RecordingInputConnection) this.target;

                EditCommand editCommand = (EditCommand)obj;
                return RecordingInputConnection.a(inputConnection, editCommand);



            case 26:
                 RoomConnectionManager connectionManager = (RoomConnectionManager) this.target;

                 SupportSQLiteDatabase database = (SupportSQLiteDatabase)obj;
                // The Room cases 26 to 28 pair the connection manager, database or query target
                // with a database, configuration or statement argument.
                return RoomConnectionManager.a(connectionManager, database);



            case 27:
                 RoomDatabase roomDatabase = (RoomDatabase) this.target;

                 DatabaseConfiguration configuration = (DatabaseConfiguration)obj;
                return RoomDatabase.c(roomDatabase, configuration);



            case 28:
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.target;

                final SQLiteStatement statement = (SQLiteStatement)obj;
                return RoomSQLiteQuery.b(query, statement);



            // Reached for every kind outside 0 to 28, negative values included; it expects a
            // Measurable target and a placement scope argument.
            default:



                Measurable measurable = (Measurable) this.target;


                 Placeable.PlacementScope placementScope = (Placeable.PlacementScope)obj;
                return RulerAlignmentKt.e(measurable, placementScope);


        }
    }
}
