/*
 * Holds the shared building blocks of the profile pages: two holders of prebuilt composable
 * content for the DMCA and about-developer pages, and layouts that put a title over a body.
 * SectionTitle places any content under a bold large title. AboutAppSection and InfoSection place
 * a bold title over a body paragraph; InfoSection also puts a tinted icon in a row before the
 * title, and SkillsSection fills InfoSection with fixed text. The title-over-body layouts leave 8
 * dp between title and body, and a null modifier falls back to the plain Modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The DMCA page's texts. */
object CopyrightLabels {
    /**
     * Each content lambda is built once, when the object is first used, from the dispatcher and
     * its case number. Readers then call it as a zero-argument composable.
     */
    val disclaimerContent: @Composable () -> Unit = ComposableLambdaDispatcher(24).asContent()
    val copyrightNoticeContent: @Composable () -> Unit = ComposableLambdaDispatcher(25).asContent()
}

/** The about-developer page's contact card. */
object AboutDevCards {
    val contactContent: @Composable ColumnScope.() -> Unit = ScreenComposableLambda(4).asContent()
}

/** A titled section of the DMCA page. */
@Composable
fun SectionTitle(title: String, content: @Composable () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold))
        Spacer(Modifier.height(8.dp))
        content()
    }
}

/** A titled paragraph of the about-app page. */
@Composable
fun AboutAppSection(title: String, content: String, modifier: Modifier?) {
    // Passing null uses the bare Modifier, so the column has no padding or size of its own and the
    // caller must supply any spacing.
    Column(modifier ?: Modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        Spacer(Modifier.height(8.dp))
        Text(content, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A section of the about-developer page with its icon. */
@Composable
fun InfoSection(icon: ImageVector, title: String, content: String, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        Row {
            // The icon has no content description, so accessibility services read only the title
            // text beside it.
            Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(8.dp))
            Text(title, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        }
        Spacer(Modifier.height(8.dp))
        Text(content, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The developer's skills, as the experience section names them. */
@Composable
fun SkillsSection(modifier: Modifier?) {
    InfoSection(Icons.Default.Code, "Keahlian", "Android Native (Kotlin), Flutter, Golang", modifier)
}
