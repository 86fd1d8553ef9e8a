package unnamed

/** ScreenContentLambda cases 2 and 3 (the search tab's filter panel and graph); they join ScreenContentLambda with the search job. */
internal fun ScreenContentLambda.searchCase(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            2 -> {
                val state = first as MutableState<ComicStatus>
                val state1 = second as MutableState<ComicType>
                val state2 = third as MutableState<List<*>>
                val state3 = fourth as MutableIntState
                val values = p1 as PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                composableLambdaInstance(-2075813107, true, @Composable { contentPadding: PaddingValues ->
                    Column(
                        modifier = Modifier.padding(contentPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The tab index selects the panel; any value other than 0 or 1 renders an
                        // empty Column.
                        when (state3.intValue) {
                            0 -> {
                                val value = state.value
                                val value1 = state1.value
                                // The chip's callbacks write straight back into the same states it
                                // reads, so selections persist across recomposition.
                                GenreChip(
                                    value,
                                    value1,
                                    { state.value = it },
                                    { state1.value = it },
                                    null
                                )
                            }

                            1 -> {
                                val value = state2.value
                                GenreSelectAction(value, { state2.value = it }, null, null)
                            }

                            else -> Unit
                        }
                    }
                }).invoke(values, composer, intValue)
                return Unit
            }

            else -> {
                val controller = first as NavHostController
                val controller1 = second as NavHostController
                val model = third as SearchParamsViewModel
                val model1 = fourth as SearchViewModel
                val values = p1 as PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                // The inner NavHost is driven by controller, while the graph builder receives
                // controller1, so routes inside the graph may navigate on a different controller
                // than the host.
                composableLambdaInstance(-950414300, true, @Composable { contentPadding: PaddingValues ->
                    Box(modifier = Modifier.padding(contentPadding), contentAlignment = Alignment.TopStart) {
                        NavHost(
                            navController = controller,
                            startDestination = SearchRouteDestination.route,
                            builder = { SearchRouteGraph(controller1, model, model1) }
                        )
                    }
                }).invoke(values, composer, intValue)
                return Unit
            }
        }
}
