/*
 * Implements a no-argument callback whose behavior is chosen by an integer kind fixed at
 * construction, so one class stands in for many small lambdas that each capture a single value.
 * invoke switches on the kind, casts the captured value to the type that branch expects and
 * forwards it to one helper, returning that helper's result. The branches that only cause a side
 * effect return the shared UnitResult instead. Kind 7 is the largest branch: it scans a class
 * loader for plain directories and jar archives and returns resource roots for both. Any
 * throwable, checked or not, leaves invoke unchanged through the generic rethrow helper.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;
import com.brarevex.mycomicapp.features.home.presentation.profile.ProfileViewModel;
import com.brarevex.mycomicapp.features.home.presentation.search.SearchParamsViewModel;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Instances are immutable; pairing a kind with a value of the wrong type fails only when invoke
 * runs, with a ClassCastException.
 */
public final class DispatchCallable implements ComposeCallback {
    /**
     * Selects the branch in invoke; 0 through 28 have their own cases, and every other number,
     * negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * Captured object handed to the selected branch; the type it must have differs per kind.
     */
    public final Object value;

    public DispatchCallable(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        try {
            int n = this.kind;
            // Returned by kinds 5 and 17, which only cause a side effect, so those paths still
            // yield a value.
            UnitResult unit = UnitResult.INSTANCE;
            Object object = this.value;
            switch (n) {
                // Kinds outside 0–28 land here, so an unexpected kind reads the value as
                // TextFieldColors and throws ClassCastException if it is anything else.
                default: {
                    return TextFieldColors.a((TextFieldColors)object);
                }
                case 28: {
                    return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode)object);
                }
                case 27: {
                    return TextAnnotatedStringNode.d((TextAnnotatedStringNode)object);
                }
                case 26: {
                    return SnapshotStateObserver.b((SnapshotStateObserver)object);
                }
                case 25: {
                    return SliderState.a((SliderState)object);
                }
                case 24: {
                    return SheetState.b((SheetState)object);
                }
                case 23: {
                    return SharedSQLiteStatement.a((SharedSQLiteStatement)object);
                }
                case 22: {
                    return ShaderBrushSpan.a((ShaderBrushSpan)object);
                }
                case 21: {
                    // Only the first list element is used; an empty list throws
                    // IndexOutOfBoundsException.
                    return ((ElementHolder)((ArrayList)object).get(0)).resolve();
                }
                case 20: {
                    PolymorphicDescriptor descriptor = (PolymorphicDescriptor)object;
                    // Kind 20 hashes the descriptor together with its own typeParameters field.
                    return MemberSignature.hashOf(descriptor, descriptor.typeParameters);
                }
                case 19: {
                    // Kind 19 returns the captured value itself.
                    return object;
                }
                case 18: {
                    return SeekableTransitionState.b((SeekableTransitionState)object);
                }
                case 17: {
                    ((SearchParamsViewModel)object).onEvent(SearchEvent.INSTANCE);
                    return unit;
                }
                case 16: {
                    return SearchBarState.a((SearchBarState)object);
                }
                case 15: {
                    return SearchBarKt.x((PredictiveBackState)object);
                }
                case 14: {
                    return ScrollableNode.c((ScrollableNode)object);
                }
                case 13: {
                    return Scrollable2DNode.b((Scrollable2DNode)object);
                }
                case 12: {
                    return ((SavedStateRegistryController.Companion)null).a((SavedStateRegistryOwner)object);
                }
                case 11: {
                    return SavedStateHandlesProvider.a((ViewModelStoreOwner)object);
                }
                case 10: {
                    return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper)object);
                }
                case 9: {
                    return RoomDatabase.b((Callable)object);
                }
                case 8: {
                    return RoomDatabase.d((Runnable)object);
                }
                case 7: {
                    ClassLoaderSource source = (ClassLoaderSource)object;
                    ClassLoader classLoader = source.classLoader;
                    RootFilter rootFilter = source.rootFilter;
                    // Plain directories on the class path.
                    Enumeration<URL> enumeration = classLoader.getResources("");
                    RuntimeHelpers.checkExpressionValue(enumeration, "getResources(...)");
                    Iterable iterable = Collections.list(enumeration);
                    RuntimeHelpers.checkExpressionValue(iterable, "list(...)");
                    ArrayList arrayList = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    // Only URLs with the "file" protocol become roots; any other protocol leaves
                    // root null and the URL is skipped.
                    while (iterator.hasNext()) {
                        URL url = (URL)iterator.next();
                        ResourceRoot root = null;
                        RuntimeHelpers.checkNotNull(url);
                        if (RuntimeHelpers.areEqual(url.getProtocol(), "file")) {
                            String separator = ResourcePath.SEPARATOR;
                            // url.toURI can throw URISyntaxException, which escapes through the
                            // catch below without being wrapped.
                            ResourcePath path = FileUtils.toPath(new File(url.toURI()));
                            root = new ResourceRoot(rootFilter, path);
                        }
                        if (root == null) continue;
                        arrayList.add(root);
                    }
                    // Jar files on the class path, found through their manifests.
                    Enumeration<URL> enumeration2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    RuntimeHelpers.checkExpressionValue(enumeration2, "getResources(...)");
                    Iterable iterable2 = Collections.list(enumeration2);
                    RuntimeHelpers.checkExpressionValue(iterable2, "list(...)");
                    ArrayList arrayList2 = new ArrayList();
                    Iterator iterator2 = iterable2.iterator();
                    while (iterator2.hasNext()) {
                        URL url = (URL)iterator2.next();
                        ResourceRoot root;
                        int index;
                        RuntimeHelpers.checkNotNull(url);
                        String string = url.toString();
                        RuntimeHelpers.checkExpressionValue(string, "toString(...)");
                        // A manifest counts as inside a jar only if its URL starts with
                        // "jar:file:" and a "!" is found, searching from index 6; other URLs give
                        // a null root and are skipped.
                        if (StringUtils.startsWith(string, "jar:file:", false) && (index = StringSlicer.findDelimiter(string, 6, "!")) != -1) {
                            String separator = ResourcePath.SEPARATOR;
                            // Cutting from index 4 up to the "!" drops the "jar:" prefix and the
                            // entry path, e.g. "jar:file:/a/lib.jar!/META-INF/MANIFEST.MF" becomes
                            // "file:/a/lib.jar", which URI.create and File can turn into a local
                            // path.
                            String jarPath = string.substring(4, index);
                            RuntimeHelpers.checkExpressionValue(jarPath, "substring(...)");
                            URI uri = URI.create(jarPath);
                            // The archive gets the same filter as the directory roots, and each
                            // archive root is anchored at ClassLoaderSource.defaultRoot rather
                            // than at the manifest's path.
                            ArchiveRoot archive = Archives.openArchive(FileUtils.toPath(new File(uri)), rootFilter, new Mapper(25));
                            ResourcePath defaultRoot = ClassLoaderSource.defaultRoot;
                            root = new ResourceRoot(archive, defaultRoot);
                        } else {
                            root = null;
                        }
                        if (root == null) continue;
                        arrayList2.add(root);
                    }
                    // Directory roots and archive roots are combined into one result; a class path
                    // with neither gives an empty result.
                    return CollectionUtils.plus(arrayList, arrayList2);
                }
                case 6: {
                    return Recomposer.e((Recomposer)object);
                }
                case 5: {
                    ((ProfileViewModel)object).logout();
                    return unit;
                }
                case 4: {
                    return ProcessDataManagerImpl.c((UuidGenerator)object);
                }
                case 3: {
                    ContextHolder holder = (ContextHolder)object;
                    // Kind 3 builds an element-less descriptor named
                    // "kotlinx.serialization.Polymorphic", filled in by a DispatchFunction2 of
                    // kind 20 that captures the same holder, then pairs it with the holder's
                    // context.
                    PolymorphicDescriptor descriptor = TypeUtilsKt.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphismKind.POLYMORPHIC, new DescriptorElement[0], new DispatchFunction2(holder, 20));
                    TypeContext context = holder.context;
                    // Fails before any decoder is built if the holder's context is null.
                    RuntimeHelpers.checkParameter(context, "context");
                    return new PolymorphicDecoder(descriptor, context);
                }
                case 2: {
                    return PassthroughConnectionPool.b((PassthroughConnectionPool)object);
                }
                case 1: {
                    // Kind 1 creates a new SourceWrapper on every call; nothing is cached.
                    return new SourceWrapper((SourceData)object);
                }
                case 0: {
                    // Kind 0 builds the element-less descriptor for "kotlin.Unit" through a
                    // DispatchFunction2 of kind 17 over the captured builder.
                    return TypeUtilsKt.buildDescriptor("kotlin.Unit", BasicKind.UNIT, new DescriptorElement[0], new DispatchFunction2((DescriptorBuilder)object, 17));
                }
            }
        }
        catch (Throwable throwable) {
            // The throw keyword only satisfies the compiler; rethrowUnchecked throws by itself, so
            // I/O and URI exceptions from kind 7 reach the caller as their original type.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as-is.
        throw (T) thrown;
    }
}
