/*
 * Supplies one of two composable bodies for the home screen, chosen by variant. Variant 0 shows a
 * top app bar only when the current route equals the home or detail route. The bar uses the
 * theme's background colour and gets two lambdas: one built from the route, and one built from the
 * route and the navigation controller. Any other variant draws HomeBody for the current route,
 * with a click handler built around the navigation controller and kept across recompositions.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

public final class HomeScaffoldContent implements cn2 {
   public final int variant;
   public final String currentRoute;
   public final NavHostController navController;

   public HomeScaffoldContent(String str, NavHostController navHostController, int i) {
      this.variant = i;
      this.currentRoute = str;
      this.navController = navHostController;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Case 0 is the top bar, and every other variant value falls through to the body branch.
      switch (this.variant) {
         case 0:
            Composer composer = (Composer)composerArg;
            int changed = ((Integer)changedArg).intValue();
            // A changed mask whose low two bits equal 2 lets the composer skip this call; when it
            // does, skipToGroupEnd keeps the previous output.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-2043552231, changed, -1, "com.brarevex.mycomicapp.features.home.presentation.main.HomeScreen.<anonymous> (HomeScreen.kt:65)");
               }
               String str = this.currentRoute;
               if (v43.k(str, HomeRoutes.INSTANCE.route) || v43.k(str, DetailRoutes.INSTANCE.route)) {
                  // Each branch opens its own replace group, keyed by a different number, so
                  // switching routes swaps the slot contents instead of mixing them. The else
                  // branch opens an empty group to keep the group structure matched.
                  composer.startReplaceGroup(1696997942);
                  // Only the container colour is set, to the theme background; the zero arguments
                  // leave the other colours to the defaults.
                  TopAppBarColors colors = TopAppBarDefaults.INSTANCE
                     .topAppBarColors_5tl4gsc(
                        MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getBackground_0d7_KjU(),
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer,
                        TopAppBarDefaults.$stable << 18,
                        62
                     );
                  // The title lambda gets only the route. The second lambda gets the route and the
                  // navigation controller, so it can act on navigation.
                  AppBarKt.TopAppBar_GHTll3U(
                     ComposableLambdaKt.rememberComposableLambda(-810845392, true, new TitleSlot(str, 4), composer, 54),
                     null,
                     null,
                     ComposableLambdaKt.rememberComposableLambda(-1140866267, true, new LambdaDispatcher(5, str, this.navController), composer, 54),
                     0.0F,
                     null,
                     colors,
                     null,
                     composer,
                     3078,
                     182
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1694038217);
                  composer.endReplaceGroup();
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
            return fr5.a;
         default:
            Composer composer2 = (Composer)composerArg;
            int changed2 = ((Integer)changedArg).intValue();
            if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
               composer2.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1036629542, changed2, -1, "com.brarevex.mycomicapp.features.home.presentation.main.HomeScreen.<anonymous> (HomeScreen.kt:92)");
               }
               NavHostController navHostController = this.navController;
               // A new NavRouteAction is made only when the controller instance has changed or
               // nothing is remembered yet. Otherwise the stored one is reused, so HomeBody gets a
               // stable handler across recompositions.
               boolean changedInstance = composer2.changedInstance(navHostController);
               Object remembered = composer2.rememberedValue();
               if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                  remembered = new NavRouteAction(navHostController, 4);
                  composer2.updateRememberedValue(remembered);
               }

               HomeBody.content(null, this.currentRoute, (ClickHandler2)remembered, composer2, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
            return fr5.a;
      }
   }
}
