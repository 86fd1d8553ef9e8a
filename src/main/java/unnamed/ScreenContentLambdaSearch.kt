/*
 * Supplies the search tab's body for one case of ScreenContentLambda. The first controller hosts a
 * nested NavHost that starts at the search route; the second controller and both search view
 * models go into the graph builder. The padding, the composer and the changed flags arrive untyped
 * and are cast before the composable is invoked.
 */
package unnamed

/** ScreenContentLambda case 3, the search tab's nested graph; out of the build (see the README). */
internal fun ScreenContentLambda.searchCase(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            else -> {
                val controller = first as NavHostController
                val controller1 = second as NavHostController
                val model = third as SearchParamsViewModel
                val model1 = fourth as SearchViewModel
                val values = p1 as PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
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
