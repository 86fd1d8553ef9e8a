/*
 * Returns one of a fixed set of values chosen by the integer id given at construction, so a single
 * callback type can stand in for many zero-argument suppliers. Ids 0 to 28 each have their own
 * case, and any other id, negative ones included, falls through to the last branch. Most cases
 * hand back the result of one static call. Case 13 sorts the fetcher targets and produces one
 * FactoryEntry per target, and each entry wraps a new ComponentSupplier with id 7, which builds a
 * NetworkFetcherFactory around a fresh NetworkClient.
 */
package unnamed

import androidx.activity.compose.ReportDrawnKt
import androidx.compose.foundation.OverscrollConfiguration_androidKt
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionRegistrarKt
import androidx.compose.material.ripple.RippleThemeKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.material3.RippleKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.ShortNavigationBarKt
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.saveable.SaveableStateHolderKt
import androidx.compose.runtime.saveable.SaveableStateRegistryKt
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.savedstate.internal.SavedStateRegistryImpl

import java.util.ServiceConfigurationError

import kotlinx.coroutines.channels.ProduceKt

class ComponentSupplier(val id: Int) : ComposeCallback {
	override fun invoke(): Any? {
		when (id) {
			0 -> return MaterialThemeKt.c()
			1 -> return ModalBottomSheet_androidKt.a()
			2 -> return NavBackStackEntryImpl.c()
			3 -> return NavBackStackEntryImpl.b()
			4 -> return NavigationBarKt.j()
			5 -> return NavigationRailKt.d()
			6 -> return DefaultValues.instance
			7 -> {
				// Every call with id 7 creates a new NetworkClient, so no client is shared between
				// the factories returned here.
				val y = NetworkClient()
				return NetworkFetcherFactory(y)
			}
			8 -> return OverscrollConfiguration_androidKt.a()
			9 -> return PlatformSelectionBehaviors_androidKt.b()
			10 -> return ProduceKt.a()
			11 -> return Unit
			12 -> return PullToRefreshKt.b()
			13 -> {
				val loader = ServiceTargets.fetchers
				val invoke = loader.value
				// Sorting with EntryComparator(10) fixes the order of the entries returned below.
				// A list of n targets yields n entries.
				val services = CollectionExtensions.sortedWith(invoke as List<*>, EntryComparator(10))
				val list = mutableListOf<Any?>()
				for (service in services) {
					// Only the element's type is checked, and its values are never read. Any
					// element that is not a FetcherTargetImpl throws ClassCastException here.
					service as FetcherTargetImpl
					val d = LazyFactory(ComponentSupplier(7))
					val context = FactoryEntry(d, FetcherDataType::class)
					list.add(context)
				}
				return list
			}
			14 -> {
				val loader = ServiceTargets.additional
				val invoke = loader.value
				val services = CollectionExtensions.sortedWith(invoke as List<*>, EntryComparator(11))
				val list = mutableListOf<Any?>()
				// An empty list returns an empty result. With one or more elements, the call below
				// throws NullPointerException when the first element is null, and otherwise throws
				// ClassCastException.
				if (services.size > 0) {
					// No loaded entry can be of the expected type
					services[0]!!.javaClass
					throw ClassCastException()
				}
				return list
			}
			15 -> return ReceiveContentConfigurationKt.a()
			16 -> return ReportDrawnKt.f()
			17 -> return RippleKt.a()
			18 -> return RippleThemeKt.a()
			19 -> return SaveableStateHolderKt.a()
			20 -> return SaveableStateRegistryKt.a()
			21 -> return SavedStateRegistryImpl.b()
			22 -> return SearchBarDefaults.i()
			23 -> return SelectionContainerKt.b()
			24 -> return SelectionRegistrarKt.a()
			25 -> {
				// Any Throwable raised while building the target list is rethrown as a
				// ServiceConfigurationError that keeps the original message and cause.
				val iterator = try {
					arrayOf(FetcherTargetImpl()).asList().iterator()
				} catch (e: Throwable) {
					throw ServiceConfigurationError(e.message, e)
				}
				return ListUtils.wrap(SequenceUtils.toList(SequenceUtils.asSequence(iterator)))
			}
			26 -> {
				val iterator = try {
					// The array is empty, so this case always yields an empty list.
					arrayOf<AdditionalServiceTarget>().asList().iterator()
				} catch (e: Throwable) {
					throw ServiceConfigurationError(e.message, e)
				}
				return ListUtils.wrap(SequenceUtils.toList(SequenceUtils.asSequence(iterator)))
			}
			27 -> return ShapesKt.a()
			28 -> return ShortNavigationBarKt.a()
			else -> return SnackbarHostKt.b()
		}
	}
}
