/*
 * Shows a fixed privacy policy as a scrolling list of cards that expand and collapse. The screen
 * builds a list of title/content pairs, wraps it in a Scaffold whose top bar gets the back
 * callback, and hands each pair to PrivacySection. Each PrivacySection keeps its own expanded
 * flag, which a tap on the card flips. A size animation eases the height change when the body text
 * appears or disappears.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * onBackClick is used only by the top app bar; the screen keeps no state of its own.
 */
@Composable
fun PrivacyPolicyScreen(
    onBackClick: () -> Unit
) {
    // The seven sections are not remembered, so this list is rebuilt on every recomposition. In
    // the content strings, "\n\n" splits paragraphs and "•" starts each bullet line. Text renders
    // both as plain characters, not as a styled list.
    val sections = listOf(
        PolicySection(
            title = "Kebijakan Privasi",
            content = "Website komikbaca.example dimiliki oleh KomikBaca, yang akan menjadi pengontrol atas data pribadi Anda.\n\nKami telah mengadopsi Kebijakan Privasi ini untuk menjelaskan bagaimana kami memproses informasi yang dikumpulkan oleh komikbaca.example, yang juga menjelaskan alasan mengapa kami perlu mengumpulkan data pribadi tertentu tentang Anda. Oleh karena itu, Anda harus membaca Kebijakan Privasi ini sebelum menggunakan website komikbaca.example."
        ),
        PolicySection(
            title = "Informasi yang Kami Kumpulkan",
            content = "Kami mengumpulkan informasi berikut saat Anda menggunakan aplikasi kami:\n\n• Informasi perangkat (sistem operasi, model perangkat)\n• Log aktivitas aplikasi\n• Preferensi pengguna untuk personalisasi\n• Data yang Anda berikan saat membuat akun (email, username)"
        ),
        PolicySection(
            title = "Penggunaan Informasi",
            content = "Kami menggunakan informasi yang dikumpulkan untuk:\n\n• Menyediakan dan meningkatkan layanan kami\n• Personalisasi pengalaman pengguna\n• Mengirim pembaruan penting tentang layanan\n• Menganalisis penggunaan aplikasi untuk perbaikan"
        ),
        PolicySection(
            title = "Keamanan Data",
            content = "Kami berkomitmen untuk melindungi data Anda dengan:\n\n• Enkripsi data sensitif\n• Pembaruan keamanan berkala\n• Akses terbatas ke data pengguna\n• Pemantauan keamanan secara regular"
        ),
        PolicySection(
            title = "Hak Pengguna",
            content = "Anda memiliki hak untuk:\n\n• Mengakses data pribadi Anda\n• Meminta koreksi data yang tidak akurat\n• Meminta penghapusan data\n• Membatasi penggunaan data Anda\n• Menarik persetujuan penggunaan data"
        ),
        PolicySection(
            title = "Perubahan Kebijakan",
            content = "Kami dapat memperbarui kebijakan privasi ini sewaktu-waktu. Perubahan signifikan akan diberitahukan melalui aplikasi atau email. Penggunaan berkelanjutan atas layanan kami setelah perubahan tersebut merupakan persetujuan Anda terhadap kebijakan yang diperbarui."
        ),
        PolicySection(
            title = "Kontak",
            content = "Untuk pertanyaan tentang kebijakan privasi ini atau penanganan data Anda, silakan hubungi kami di:\n\nEmail: kontak@komikbaca.example"
        )
    )

    // paddingValues keeps the list clear of the top bar. contentPadding adds 16dp inside the
    // scroll area at the top and bottom, and spacedBy puts 12dp between cards.
    Scaffold(
        topBar = {
            PrivacyPolicyTopAppBar(onBackClick = onBackClick)
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Items have no keys, so each card's remembered expanded flag is tied to its position.
            // That works here because the list never changes. A card that scrolls far enough out
            // of composition loses its remembered flag and comes back expanded.
            items(sections) { section ->
                PrivacySection(
                    title = section.title,
                    content = section.content,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Renders one card: the title row is always shown, and the body text appears only while the card
 * is expanded.
 */
@Composable
fun PrivacySection(
    title: String,
    content: String,
    modifier: Modifier = Modifier
) {
    // Every card starts expanded. Plain remember keeps the flag across recompositions but not
    // across configuration changes.
    var expanded by remember { mutableStateOf(true) }

    // clip rounds the corners to 12dp. animateContentSize animates the card's height when the body
    // Text is added or removed below.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .animateContentSize(),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp
    ) {
        // clickable comes before padding, so the whole card, padding included, toggles on tap.
        // indication = null removes the ripple, and the remembered interaction source is required
        // whenever a custom indication is given.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                    expanded = !expanded
                }
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface
                )
                
                // The arrow follows the state: ExpandLess while open, ExpandMore while closed.
                // contentDescription names the action a tap will perform.
                Icon(
                    imageVector = if (expanded) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore,
                    contentDescription = if (expanded) "Collapse" else "Expand",
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            // When the card is collapsed, both the gap and the body leave composition, so the card
            // shrinks to the title row plus its 16dp padding.
            if (expanded) {
                // padding(top = 12.dp) on an empty Spacer gives a 12dp gap between the title row
                // and the body.
                Spacer(modifier = Modifier.padding(top = 12.dp))
                
                Text(
                    text = content,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
