/*
 * Supplies the bodies of Compose slot lambdas through one class whose index picks which body runs.
 * invoke gets the slot receiver, the Composer and the change-flag Int as untyped arguments. It
 * hands them to runContent, which casts the composer and flags and calls a typed composable lambda
 * in its compiled three-argument form. Indices 3 to 9 build their layouts inline: an about page, a
 * profile page, a contact row and several icon or text labels. Indices 10 to 28 call private
 * composables or sections held in other objects, and any other index, 0 to 2 included, draws the
 * else label. The only state is the immutable index, so one instance yields the same body on every
 * call.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Stars
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.material.icons.filled.WebAsset
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Bodies of several lambdas picked by index: composable slot contents.
class ScreenComposableLambda(@JvmField val index: Int) : ComposableFunction3 {
    /**
     * Picks the body by index. Every index expects (slot receiver, Composer, change flags Int) and
     * returns Unit. Wrong argument types fail at the casts with
     * ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? =
        when (index) {
            10 -> runContent(arg1, arg2, arg3) { scope: LazyItemScope -> SectionTitle("Disclaimer", CopyrightLabels.disclaimerContent) }
            11 -> runContent(arg1, arg2, arg3) { scope: LazyItemScope -> copyrightNoticeItem(scope) }
            // Indices 12 and 13 give single text labels for RowScope slots; the helpers differ
            // only in wording and in the labelLarge style used by the reset label.
            12 -> runContent(arg1, arg2, arg3) { scope: RowScope -> retryButton(scope) }
            13 -> runContent(arg1, arg2, arg3) { scope: RowScope -> resetFilterButton(scope) }
            // Index 14 accepts a receiver of any type and emits nothing, so its slot stays empty
            // while still taking the composer and flags like every other index.
            14 -> runContent(arg1, arg2, arg3) { _: Any? -> }
            // Indices 15 to 17 take dialog-specific receivers instead of layout scopes, and each
            // one is passed unchanged to its matching private helper below.
            15 -> runContent(arg1, arg2, arg3) { state: UpdateDialogState -> forceUpdateContent(state) }
            16 -> runContent(arg1, arg2, arg3) { action: UpdateDialogActionScope -> updateDialogAction(action) }
            17 -> runContent(arg1, arg2, arg3) { dismiss: UpdateDialogDismissScope -> updateDialogDismiss(dismiss) }
            // Indices 18 and 19 place the HomeTabSections header and footer as items of a lazy
            // list.
            18 -> runContent(arg1, arg2, arg3) { scope: LazyItemScope -> homeTabHeader(scope) }
            19 -> runContent(arg1, arg2, arg3) { scope: LazyItemScope -> homeTabFooter(scope) }
            20 -> runContent(arg1, arg2, arg3) { scope: RowScope -> homeRetryButton(scope) }
            // Indices 21 to 24 give text labels for RowScope slots; the helpers set the colours,
            // with primary for the two continue labels and error for the cancel label.
            21 -> runContent(arg1, arg2, arg3) { scope: RowScope -> premiumUserLabel(scope) }
            22 -> runContent(arg1, arg2, arg3) { scope: RowScope -> premiumTakoButton(scope) }
            23 -> runContent(arg1, arg2, arg3) { scope: RowScope -> premiumSaweriaButton(scope) }
            24 -> runContent(arg1, arg2, arg3) { scope: RowScope -> premiumCancelButton(scope) }
            // Indices 25 to 27 fill ColumnScope slots, and each helper wraps its texts in a padded
            // inner Column of its own.
            25 -> runContent(arg1, arg2, arg3) { scope: ColumnScope -> premiumWarningCard(scope) }
            26 -> runContent(arg1, arg2, arg3) { scope: ColumnScope -> privacyPolicyHeader(scope) }
            27 -> runContent(arg1, arg2, arg3) { scope: ColumnScope -> privacyPolicyHelpCard(scope) }
            28 -> runContent(arg1, arg2, arg3) { scope: RowScope -> profileConfirmButton(scope) }
            // Index 3 builds a scrolling text page. The modifier order matters: fillMaxSize comes
            // first, then the slot's paddingValues, then a further 16dp, and verticalScroll comes
            // last, so the padding stays fixed while only the content scrolls inside it. A top
            // inset of 64dp, for example, puts the first child 80dp from the top edge.
            3 -> runContent(arg1, arg2, arg3) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Top,
            horizontalAlignment = Start
        )
        {
            // App icon
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The enclosing Column aligns its children to the start, so this full-width Box is
                // what centres the 72dp icon. A null contentDescription marks the icon as
                // decorative for accessibility services.
                Icon(
                    imageVector = Icons.Default.Book,
                    contentDescription = null,
                    modifier = Modifier.size(72.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            // App name and version
            Text(
                text = "BrareVex v3.5.0",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontWeight = Bold
                )
            )

            // Fixed Spacers set the rhythm of the page: 16dp after the title line, 24dp between
            // sections and 32dp after the last one.
            Spacer(modifier = Modifier.height(16.dp))

            // Each AboutAppSection call passes a heading, a body string and null as its third
            // argument; bullets are U+2022 characters, and each item starts a new line.
            AboutAppSection(
                "Tentang Aplikasi",
                "BrareVex merupakan aplikasi baca komik online dengan koleksi terupdate. Aplikasi ini menyediakan ratusan judul manhwa (komik Korea) yang diupdate setiap hari secara gratis, dengan tampilan modern yang nyaman dan responsif.",
                null
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The feature list is built from six separate strings joined with newline characters
            // into one body, while the later sections write the same newline-and-bullet format as
            // a single literal.
            AboutAppSection(
                "Fitur Utama",
                listOf(
                    "\u2022 Koleksi manhwa terlengkap dan terupdate",
                    "\u2022 Tampilan modern dan responsif",
                    "\u2022 Mode baca yang nyaman",
                    "\u2022 Bookmark favorit manhwa",
                    "\u2022 Notifikasi update chapter baru",
                    "\u2022 Pencarian dan filter manhwa"
                ).joinToString("\n"),
                null
            )

            Spacer(modifier = Modifier.height(24.dp))

            AboutAppSection(
                "Pembaruan & Pemeliharaan",
                "Kami berkomitmen untuk terus meningkatkan kualitas aplikasi dengan:\n\u2022 Update konten harian\n\u2022 Perbaikan bug secara berkala\n\u2022 Penambahan fitur baru\n\u2022 Optimasi performa aplikasi",
                null
            )

            Spacer(modifier = Modifier.height(24.dp))

            AboutAppSection(
                "Kontribusi",
                "BrareVex adalah aplikasi open-source yang menerima kontribusi dari komunitas. Anda dapat berkontribusi melalui:\n\u2022 Pelaporan bug\n\u2022 Saran fitur baru\n\u2022 Pull request di GitHub\n\u2022 Terjemahan konten",
                null
            )

            Spacer(modifier = Modifier.height(24.dp))

            AboutAppSection(
                "Terima Kasih Kepada",
                "\u2022 Seluruh pengguna setia BrareVex\n\u2022 Komunitas pengembang & kontributor\n\u2022 Para penerjemah manhwa\n\u2022 Situs sumber konten\n\u2022 Seluruh pihak yang telah mendukung",
                null
            )

            // The trailing 32dp is larger than the 24dp section gaps, which leaves extra room
            // below the last section when the column is scrolled to its end.
            Spacer(modifier = Modifier.height(32.dp))
        }
            }
            // Index 5 builds a scrolling profile page: a full-width coloured header band, then a
            // padded content column. Here only the slot's paddingValues inset the outer Column, so
            // the band reaches the side edges. Inside the band the background is applied before
            // the 16dp padding, so the primaryContainer colour also covers that padding.
            5 -> runContent(arg1, arg2, arg3) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Top,
            horizontalAlignment = Start
        )
        {
            // Profile Card
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.primaryContainer)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // This Column fills the band's width, so CenterHorizontally centres the avatar,
                // name and job line even though the Box itself aligns to TopStart.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Top,
                    horizontalAlignment = CenterHorizontally
                )
                {
                    // Avatar
                    Box(
                        modifier = Modifier
                            .size(100.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        // The avatar Box above clips to CircleShape before it paints its
                        // background, which turns the primary colour into a 100dp circle. The
                        // glyph shown inside is the first character of the name literal, taken
                        // with first().
                        Text(
                            text = "Andi".first().toString(),
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.headlineLarge
                        )
                    }

                    // Space
                    Spacer(modifier = Modifier.height(16.dp))

                    // Name
                    Text(
                        text = "Andi Pratama Wijaya",
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontWeight = Bold
                        )
                    )

                    // Job Title
                    Text(
                        text = "Mobile & Backend Developer",
                        color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }

            // Content Section
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Top,
                horizontalAlignment = Start
            ) {
                // Work Experience
                InfoSection(
                    icon = Icons.Default.Work,
                    title = "Pengalaman",
                    content = "Saya seorang Mobile Developer dengan pengalaman 2 tahun dalam pengembangan aplikasi. Saya menguasai Android Native (Kotlin), Flutter, dan Backend Development menggunakan Golang.",
                    null
                )

                // InfoSection and SkillsSection get null as their trailing argument, as
                // AboutAppSection does in index 3, and 24dp Spacers separate the blocks.
                Spacer(modifier = Modifier.height(24.dp))

                // Skills Section
                SkillsSection(null)

                Spacer(modifier = Modifier.height(24.dp))

                // Current Job
                InfoSection(
                    icon = Icons.Default.Business,
                    title = "Pekerjaan",
                    content = "Saya bekerja sebagai Hybrid Mobile Engineer di sebuah Software House dan menjadi Volunteer Flutter Developer untuk Help A Paw, sebuah organisasi nirlaba yang berfokus pada membantu hewan liar. Selain itu, saya juga mengembangkan berbagai proyek personal menggunakan Golang untuk backend service.",
                    null
                )

                Spacer(modifier = Modifier.height(24.dp))

                // Conclusion
                InfoSection(
                    icon = Icons.Default.Stars,
                    title = "Kesimpulan",
                    content = "Dengan pengalaman yang luas dalam pengembangan mobile dan backend, serta dedikasi terhadap clean code dan best practices, saya yakin dapat memberikan solusi teknologi yang efektif dan berkualitas tinggi untuk setiap proyek.",
                    null
                )

                // The card's body is AboutDevCards.contactContent, which Card takes as ColumnScope
                // content. The container colour is overridden to secondaryContainer.
                Spacer(modifier = Modifier.height(24.dp))

                // Contact card
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer
                    ),
                    content = AboutDevCards.contactContent
                )

                // A 16dp Spacer ends the inner column, which is less than the 24dp gaps between
                // its sections.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
            }
            // Index 4 is ColumnScope content for a contact row: an email icon, a 16dp gap and a
            // two-line text column. All of it uses onSecondaryContainer, the content colour paired
            // with a secondaryContainer surface.
            4 -> runContent(arg1, arg2, arg3) { scope: ColumnScope ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has no contentDescription, because the heading and address
                        // texts beside it already carry the meaning.
                        Icon(
                            Icons.Default.Email,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSecondaryContainer
                        )
                        // The Spacer's fixed 16dp width sets the distance between the icon and the
                        // text column.
                        Spacer(Modifier.width(16.dp))
                        // This Column puts a bold titleMedium heading above an address line in
                        // bodyMedium. The row's CenterVertically aligns the icon with the middle
                        // of this two-line block.
                        Column(
                            verticalArrangement = Top,
                            horizontalAlignment = Start
                        ) {
                            Text(
                                text = "Kontak",
                                color = MaterialTheme.colorScheme.onSecondaryContainer,
                                style = MaterialTheme.typography.titleMedium.copy(
                                    fontWeight = Bold
                                )
                            )
                            Text(
                                text = "andi.pratama@mail.example",
                                color = MaterialTheme.colorScheme.onSecondaryContainer,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    }
            // Indices 6 and 7 build matching items for RowScope slots: a 24dp icon, a 4dp gap and
            // a 12sp label, with 8dp of vertical padding. Their content descriptions let screen
            // readers name each mode.
            6 -> runContent(arg1, arg2, arg3) { scope: RowScope ->
            Column(
                    modifier = Modifier.padding(vertical = 8.dp),
                    verticalArrangement = Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Icon size is fixed at 24dp so the item height does not depend on the icon's
                    // own size.
                    Icon(
                        imageVector = Icons.Default.WebAsset,
                        contentDescription = "WebView Mode",
                        modifier = Modifier.size(24.dp)
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // A fontSize of 12sp is set directly, so this label ignores the theme's
                    // typography scale.
                    Text(
                        text = "WebView",
                        fontSize = 12.sp
                    )
                }
                }
            // Same structure and sizes as index 6, with the ViewAgenda icon and its own label, so
            // the two items measure alike side by side.
            7 -> runContent(arg1, arg2, arg3) { scope: RowScope ->
            Column(
                modifier = Modifier.padding(vertical = 8.dp),
                    verticalArrangement = Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Default.ViewAgenda,
                        contentDescription = "Native Mode",
                        modifier = Modifier.size(24.dp)
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = "Native",
                        fontSize = 12.sp
                    )
                }

                }
            // Index 8 puts a Comments icon and label in a centred Row. The icon's end padding
            // supplies the 8dp gap in place of a Spacer.
            8 -> runContent(arg1, arg2, arg3) { scope: RowScope ->
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon keeps a content description even though the label beside it has the
                // same word.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.Comment,
                    contentDescription = "Comments",
                    modifier = Modifier.padding(end = 8.dp)
                )
                Text("Comments")
            }

                }
            // Index 9 emits its three children straight into the RowScope without a Row of its
            // own. The caller's row therefore lays out the 16dp icon, the 4dp gap and the
            // labelMedium text from left to right.
            9 -> runContent(arg1, arg2, arg3) { scope: RowScope ->
            Icon(
                    imageVector = Icons.AutoMirrored.Filled.MenuBook,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                // The 4dp width Spacer sets the gap between the small icon and its label.
                Spacer(modifier = Modifier.width(4.dp))
                Text("Mulai Baca", style = MaterialTheme.typography.labelMedium)

                }
            else -> runContent(arg1, arg2, arg3) { scope: RowScope -> Text("Batal") }
        }

    // Runs a composable lambda in its compiled form, where the composer and the change flags are the extra arguments.
    @Suppress("UNCHECKED_CAST")
    private fun <T> runContent(arg1: Any?, arg2: Any?, arg3: Any?, content: @Composable (T) -> Unit): Any? {
        // Only the Composer and Int casts are checked here, and a null in either fails those
        // non-null casts. arg1 as T is not checked at this point because T is erased at runtime,
        // so a receiver of the wrong type fails only when the lambda runs with it.
        content.asContent<(T, Composer, Int) -> Unit>().invoke(arg1 as T, arg2 as Composer, arg3 as Int)
        // Unit is returned for every index, because invoke is typed to return Any?.
        return Unit
    }

    @Composable
    private fun copyrightNoticeItem(scope: LazyItemScope) {
        SectionTitle("Copyright Notice", CopyrightLabels.copyrightNoticeContent)
    }

    @Composable
    private fun retryButton(scope: RowScope) {
        Text("Retry")
    }

    @Composable
    private fun resetFilterButton(scope: RowScope) {
        Text("Reset Filter", style = MaterialTheme.typography.labelLarge)
    }

    @Composable
    private fun forceUpdateContent(state: UpdateDialogState) {
        // Draws nothing.
    }

    @Composable
    private fun updateDialogAction(action: UpdateDialogActionScope) {
        // This draws the dialog's action button for InstallMode.IMMEDIATE; the update starts only
        // when the button is tapped.
        action.onAction(InstallMode.IMMEDIATE)
    }

    @Composable
    private fun updateDialogDismiss(dismiss: UpdateDialogDismissScope) {
        // This draws the scope's dismiss button; the dialog closes only when it is tapped.
        dismiss.onDismiss()
    }

    /**
     * The header and footer come from HomeTabSections, so these list items add no wrapper or
     * padding of their own.
     */
    @Composable
    private fun homeTabHeader(scope: LazyItemScope) {
        HomeTabSections.header()
    }

    @Composable
    private fun homeTabFooter(scope: LazyItemScope) {
        HomeTabSections.footer()
    }

    /**
     * Same Retry label as index 12, kept in a separate helper that index 20 calls.
     */
    @Composable
    private fun homeRetryButton(scope: RowScope) {
        Text("Retry")
    }

    /**
     * The label takes titleMedium and makes it bold with copy(), leaving the rest of the theme
     * style as it is.
     */
    @Composable
    private fun premiumUserLabel(scope: RowScope) {
        Text("User Premium", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
    }

    @Composable
    private fun premiumTakoButton(scope: RowScope) {
        Text("Lanjutkan (Tako) IDR, MYR, SGD", color = MaterialTheme.colorScheme.primary)
    }

    @Composable
    private fun premiumSaweriaButton(scope: RowScope) {
        Text("Lanjutkan (Saweria) IDR", color = MaterialTheme.colorScheme.primary)
    }

    @Composable
    private fun premiumCancelButton(scope: RowScope) {
        Text("Batal", color = MaterialTheme.colorScheme.error)
    }

    /**
     * Index 25 lays out a warning block with 12dp padding: a bold titleSmall heading, a 4dp gap
     * and a bodySmall paragraph, both coloured onErrorContainer.
     */
    @Composable
    private fun premiumWarningCard(scope: ColumnScope) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Top, horizontalAlignment = Start) {
            Text("⚠️ PENTING", color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold))
            Spacer(Modifier.height(4.dp))
            Text("Email TIDAK BOLEH diatur PRIVAT/DISEMBUNYIKAN agar status premium otomatis diberikan sistem. Jika email privat atau salah, harus konfirmasi manual.", color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * Index 26 builds a header: a bold headlineSmall title, an 8dp gap, then a subtitle at 70%
     * opacity of onPrimaryContainer, which ranks it below the title.
     */
    @Composable
    private fun privacyPolicyHeader(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Top, horizontalAlignment = Start) {
                Text("Kebijakan Privasi Brarevex", color = MaterialTheme.colorScheme.onPrimaryContainer, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
                Spacer(modifier = Modifier.height(8.dp))
                Text("Terakhir diperbarui: Februari 2024", color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.7f), style = MaterialTheme.typography.bodyMedium)
            }
    }

    /**
     * Index 27 follows the same layout as the header above, but with onSecondaryContainer colours
     * and a titleMedium heading.
     */
    @Composable
    private fun privacyPolicyHelpCard(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Top, horizontalAlignment = Start) {
                Text("Butuh bantuan?", color = MaterialTheme.colorScheme.onSecondaryContainer, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(8.dp))
                Text("Jika Anda memiliki pertanyaan tentang kebijakan privasi kami, silakan hubungi tim support kami.", color = MaterialTheme.colorScheme.onSecondaryContainer, style = MaterialTheme.typography.bodyMedium)
            }
    }

    /**
     * Index 28 gives a plain confirmation label for a RowScope slot, using the default text style.
     */
    @Composable
    private fun profileConfirmButton(scope: RowScope) {
        Text("Ya, Lanjutkan")
    }

}
