/*
 * Renders one of two parts of the home tab, selected by a mode flag. The two public constructors
 * take the same three values in a different order, and only that order decides the mode: mode 0
 * builds the scrolling list of home sections, and mode 1 draws the popular section from the
 * current UI state. invoke treats its second argument as the Composer and its third as an Int,
 * then returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brarevex.mycomicapp.features.home.presentation.home.HomeViewModel

class HomeTabContent private constructor(
	val mode: Int,
	val viewModel: HomeViewModel,
	val onItemClick: ClickHandler2,
	val uiState: State<HomeUiState>
) : ComposableFunction3 {

	constructor(uiState: State<HomeUiState>, viewModel: HomeViewModel, onItemClick: ClickHandler2) : this(0, viewModel, onItemClick, uiState)
	constructor(viewModel: HomeViewModel, onItemClick: ClickHandler2, uiState: State<HomeUiState>) : this(1, viewModel, onItemClick, uiState)

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		(p2 as Composer).runContent(p3 as Int) {
		when (mode) {
			0 -> {
				// Pull-to-refresh content: the home sections in a full-size list
				val modifier = Modifier.fillMaxSize()
				val fillMaxSize = PaddingValues(bottom = 16.dp)
				// Keying remember on all three values means the SwitchLambda is rebuilt only when
				// one of them changes. Otherwise the same instance is reused across
				// recompositions.
				val content = remember(uiState, viewModel, onItemClick) { SwitchLambda(viewModel, 15, onItemClick, uiState) }
				LazyColumn(modifier = modifier, contentPadding = fillMaxSize) { content(this) }
			}
			else -> {
				// Each uiState.value read happens during composition, so a change to the state
				// recomposes this section.
				val home = uiState.value.popularItems
				val boolean = uiState.value.isPopularLoading
				HomeTabSections.PopularSection(home, boolean, uiState.value.popularError, viewModel::retryPopular, onItemClick)
			}
		}
		}
		return Unit
	}
}
