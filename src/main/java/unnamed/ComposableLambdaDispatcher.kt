/*
 * Acts as one two-argument function object whose behavior is picked by the integer lambdaId fixed
 * at construction, so a single class can stand in for many separate lambdas. invoke switches on
 * that id. Id 8 joins its two arguments into a growing string. The other ids treat the first
 * argument as a Compose Composer and the second as an Int, and pass a small content block to
 * runContent that emits an icon, text, ad banner or text column. Callers must pair each id with
 * matching argument types, because every branch casts its arguments and a mismatch throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

/**
 * The id is exposed as a plain JVM field and is a val, so one instance always dispatches to the
 * same branch.
 */
class ComposableLambdaDispatcher(
    @JvmField val lambdaId: Int,
) : Function2<Any?, Any?, Any?>{
    /**
     * invoke returns Any so that id 8 can hand back a String while every other branch ends at the
     * trailing Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Id 8 returns the joined string. Every composable id falls through to the final Unit, and
        // any id not listed here (below 8, or 29 and above) renders the premium title.
        when(lambdaId){
            8 -> {
                // Folding over 3 and 4 from an empty start gives "3" and then "3, 4". The empty
                // check keeps the first element from getting a leading comma. If the first element
                // prints as an empty string, acc stays empty and the next element is joined
                // without a separator.
                val acc = p1 as String
                // A null p2 fails this cast to the non-null Any type and throws instead of
                // appending "null".
                val element = p2 as Any
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }

            // Each composable branch casts p1 to Composer and p2 to Int before calling runContent.
            // An instance built with one of these ids but given other argument types throws
            // ClassCastException here.
            9 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    // The white tint sets this icon apart from ids 10, 11, 12, 15 and 23, which
                    // keep Icon's default tint.
                    Icon(Icons.AutoMirrored.Filled.List, "View chapters", tint = Color.White)
                }
            }

            10 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    // Ids 10 and 23 draw the same back arrow with the default tint, while id 21
                    // tints it white, so these ids are not interchangeable.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                }
            }

            11 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Icon(Icons.Filled.Refresh, "Refresh Failed Images")
                }
            }

            12 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Icon(Icons.Filled.MoreVert, "Chapter Menu")
                }
            }

            13 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Previous Chapter", tint = Color.White)
                }
            }

            14 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Icon(Icons.AutoMirrored.Filled.ArrowForward,"Next Chapter", tint = Color.White)
                }
            }

            15 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Icon(Icons.Filled.ArrowDownward, "Scroll to bottom")
                }
            }

            16 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    // The banner branches 16, 17, 18 and 22 differ only in the Modifier and the
                    // unit string they pass to BannerAd.
                    BannerAd(
                        Modifier.fillMaxWidth(),
                        "R-M-XXXXXXXX-1", 0.1f,
                        null, null, null,
                        null)
                }
            }

            17 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    BannerAd(
                        Modifier.fillMaxWidth(),
                        "R-M-XXXXXXXX-4", 0.1f,
                        null, null, null,
                        null)
                }
            }

            18 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    // fillMaxWidth(1f) equals the no-argument fillMaxWidth(), so this call matches
                    // id 17's argument for argument.
                    BannerAd(
                        Modifier.fillMaxWidth(1f),
                        "R-M-XXXXXXXX-4", 0.1f,
                        null, null, null,
                        null)
                }
            }

            19 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Text("View Detail")
                }
            }

            20 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    // Ids 19, 20 and 26 emit bare text with no explicit style, so they take the
                    // surrounding default text style.
                    Text("Delete")
                }
            }

            21 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = Color.White)
                }
            }

            22 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    BannerAd(
                        Modifier.padding(top = 16.dp),
                        "R-M-XXXXXXXX-1", 0.1f,
                        null, null, null,
                        null)
                }
            }

            23 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }

            24 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Text(
                        text = "comicsite.example doesn't host any content on its own servers and is just linking to or embedding content that was uploaded to popular image hosting sites like Imgur, Cubeupload, Google Drive and from various manga sites.",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            25 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ){
                        Text(
                            text = "All trademarks, comics, trade names, service marks, copyrighted work, logos referenced herein belong to their respective owners/companies. comicsite.example is not responsible for what other people upload to 3rd party sites. We urge all copyright owners, to recognize that the links contained within this site are located somewhere else on the web or image embedded are from other various sites like included above!",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                            style = MaterialTheme.typography.bodyLarge
                        )

                        Text(
                            text = "If you have any legal issues please contact the appropriate media file owners or host sites.",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium)
                        )
                    }
                }
            }

            26 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Text("Filter")
                }
            }

           27 -> {
               (p1 as Composer).runContent(p2 as Int) {

               }
           }

            28 -> {
                (p1 as Composer).runContent(p2 as Int) {
                    Icon(imageVector = Icons.Filled.History, contentDescription = "Read History", tint = Color.White)
                }
            }

            else -> {
                (p1 as Composer).runContent(p2 as Int) {
                    // The fully qualified names here resolve to the same material3 Text and
                    // MaterialTheme that are imported at the top.
                    androidx.compose.material3.Text(
                        text = "User Premium",
                        style = androidx.compose.material3.MaterialTheme.typography.titleLarge
                    )
                }
            }
        }
        // Only id 8 returns before this line. The when above is used as a statement, so the values
        // of the other branches are discarded.
        return Unit
    }
}
