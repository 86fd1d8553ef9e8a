/*
 * Wraps one of two Compose screen bodies in a single function object that takes three untyped
 * arguments, and picks between them by a mode number fixed at construction. The password
 * constructor sets mode 0 and supplies the view model, three text states, three visibility flags
 * and the UI state. The chapter constructor sets mode 1 and supplies the chapter model, callbacks,
 * reading mode and two boolean states. invoke runs the matching stored composable lambda with its
 * arguments. Each body force-unwraps only the fields its own constructor fills, so the other
 * body's fields stay null.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brarevex.mycomicapp.features.comic.model.ChapterDetailModel
import com.brarevex.mycomicapp.features.home.presentation.profile.screens.ChangePasswordViewModel

/**
 * Holds the inputs of both bodies as nullable fields. Which fields are set depends on the
 * secondary constructor used, and the private primary constructor stops callers from building a
 * mixed instance whose mode disagrees with its filled fields.
 */
class ComposeLambda private constructor(
    private val mode: Int,
    private val model: Any?,
    private val chapterModel: ChapterDetailModel?,
    private val chapterTitle: String?,
    private val onOpenChapter: Function2<*, *, *>?,
    private val readingMode: ReadingMode?,
    private val onDismiss: (() -> Unit)?,
    private val onToggleReadingMode: (() -> Unit)?,
    private val pageState: MutableState<Boolean>?,
    private val zoomState: MutableState<Boolean>?,
    private val oldPassword: MutableState<String>?,
    private val oldPasswordVisible: MutableState<Boolean>?,
    private val uiState: State<ChangePasswordUiState>?,
    private val newPassword: MutableState<String>?,
    private val newPasswordVisible: MutableState<Boolean>?,
    private val confirmPassword: MutableState<String>?,
    private val confirmPasswordVisible: MutableState<Boolean>?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the reading-mode sheet variant with mode 1. The chapter goes into chapterModel while
     * model stays null, and every password field is null.
     */
    constructor(
        model: ChapterDetailModel,
        onOpenChapter: Function2<*, *, *>,
        chapterTitle: String,
        onDismiss: () -> Unit,
        pageState: MutableState<Boolean>,
        readingMode: ReadingMode,
        onToggleReadingMode: () -> Unit,
        zoomState: MutableState<Boolean>
    ) : this(
        mode = 1,
        model = null,
        chapterModel = model,
        chapterTitle = chapterTitle,
        onOpenChapter = onOpenChapter,
        readingMode = readingMode,
        onDismiss = onDismiss,
        onToggleReadingMode = onToggleReadingMode,
        pageState = pageState,
        zoomState = zoomState,
        oldPassword = null,
        oldPasswordVisible = null,
        uiState = null,
        newPassword = null,
        newPasswordVisible = null,
        confirmPassword = null,
        confirmPasswordVisible = null
    )

    /**
     * Builds the change-password variant with mode 0. The view model is stored in the untyped
     * model field, which ChangePasswordBody casts back when the button is clicked; every chapter
     * and sheet field is null.
     */
    constructor(
        model: ChangePasswordViewModel,
        oldPassword: MutableState<String>,
        oldPasswordVisible: MutableState<Boolean>,
        uiState: State<ChangePasswordUiState>,
        newPassword: MutableState<String>,
        newPasswordVisible: MutableState<Boolean>,
        confirmPassword: MutableState<String>,
        confirmPasswordVisible: MutableState<Boolean>
    ) : this(
        mode = 0,
        model = model,
        chapterModel = null,
        chapterTitle = null,
        onOpenChapter = null,
        readingMode = null,
        onDismiss = null,
        onToggleReadingMode = null,
        pageState = null,
        zoomState = null,
        oldPassword = oldPassword,
        oldPasswordVisible = oldPasswordVisible,
        uiState = uiState,
        newPassword = newPassword,
        newPasswordVisible = newPasswordVisible,
        confirmPassword = confirmPassword,
        confirmPasswordVisible = confirmPasswordVisible
    )

    /**
     * Casts the first invoke argument to PaddingValues, so in mode 0 the caller must pass padding;
     * any other value throws ClassCastException.
     */
    private val changePasswordContent: @Composable (Any?) -> Unit = { ChangePasswordBody(it as PaddingValues) }

    /**
     * Ignores its argument, because the sheet body applies its own padding instead of outer
     * padding.
     */
    private val readingModeSheetContent: @Composable (Any?) -> Unit = { ReadingModeSheet() }

    // Receives the content argument, the composer and the change flags, so the body is run
    // through the compiled three-argument form of a composable lambda.
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only mode 0 selects the password body; mode 1 and any other value fall through to the
        // reading-mode sheet.
        val content = when (mode) {
            0 -> changePasswordContent
            else -> readingModeSheetContent
        }
        // p2 and p3 are cast to Composer and Int without checks, so a caller that passes other
        // types fails here with an exception before any UI runs.
        @Suppress("UNCHECKED_CAST")
        content.asContent<(Any?, Composer, Int) -> Unit>().invoke(p1, p2 as Composer, p3 as Int)
        // Returns Unit so the object fits the Any? return type of the three-argument function type
        // it implements.
        return Unit
    }

    @Composable
    private fun ChangePasswordBody(paddingValues: PaddingValues) {
        // Throws a null-pointer exception if this instance came from the chapter constructor,
        // since only the password constructor sets uiState.
        val state = uiState!!
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The safe cast gives null for any state that is not ChangePasswordUiError. That null
            // clears every field error and the general error below, so loading or success states
            // show no messages.
            val currentState = state.value
            val err = currentState as? ChangePasswordUiError
            // Each field reads its text and visibility from the caller's MutableState objects,
            // writes typed text back into them, and negates the flag on a visibility change. Those
            // states are therefore the only store of the entered passwords. Example: with
            // oldPasswordError set to a message, the field is marked as an error and shows that
            // message.
            AuthTextField(
                value = oldPassword!!.value,
                onValueChange = { oldPassword.value = it },
                label = "Old Password",
                leadingIcon = Icons.Default.Lock,
                isPassword = true,
                isPasswordVisible = oldPasswordVisible!!.value,
                onVisibilityChange = { oldPasswordVisible.value = !oldPasswordVisible.value },
                isError = err?.oldPasswordError != null,
                errorMessage = err?.oldPasswordError
            )
            Spacer(modifier = Modifier.height(16.dp))
            AuthTextField(
                value = newPassword!!.value,
                onValueChange = { newPassword.value = it },
                label = "New Password",
                leadingIcon = Icons.Default.Lock,
                isPassword = true,
                isPasswordVisible = newPasswordVisible!!.value,
                onVisibilityChange = { newPasswordVisible.value = !newPasswordVisible.value },
                isError = err?.newPasswordError != null,
                errorMessage = err?.newPasswordError
            )
            Spacer(modifier = Modifier.height(16.dp))
            AuthTextField(
                value = confirmPassword!!.value,
                onValueChange = { confirmPassword.value = it },
                label = "Confirm New Password",
                leadingIcon = Icons.Default.Lock,
                isPassword = true,
                isPasswordVisible = confirmPasswordVisible!!.value,
                onVisibilityChange = { confirmPasswordVisible.value = !confirmPasswordVisible.value },
                isError = err?.confirmPasswordError != null,
                errorMessage = err?.confirmPasswordError
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The click reads the three strings at click time rather than at composition, so the
            // view model gets the latest input. The button is disabled while the state is
            // ChangePasswordUiLoading, which blocks repeat submissions until the state changes.
            AuthButton(
                text = "Change Password",
                onClick = {
                    (model as ChangePasswordViewModel).changePassword(
                        oldPassword.value,
                        newPassword.value,
                        confirmPassword.value
                    )
                },
                enabled = state.value !is ChangePasswordUiLoading
            )
            // The progress bar shows under the same condition that disables the button, so both
            // switch together.
            if (state.value is ChangePasswordUiLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            }
            // Shown only when the state is an error with a non-null generalError; otherwise
            // nothing is drawn here.
            err?.generalError?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
    }

    @Composable
    private fun ReadingModeSheet() {
        // Both force-unwraps throw if this instance was built by the password constructor.
        val chapter = chapterModel!!
        val readingMode = readingMode!!
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header card that places the chapter title between two icon buttons on a rounded
            // background.
            Column(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .background(Color(0xFF2A2A2A), RoundedCornerShape(12.dp))
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The remembered action is rebuilt only when the chapter, the chapter
                    // callback, the title or onDismiss changes. pageState is passed but is not a
                    // key, so a different pageState object alone does not rebuild it.
                    val startAction = remember(chapter, onOpenChapter, chapterTitle, onDismiss) {
                        ChapterHeaderAction(chapter, onOpenChapter!!, chapterTitle!!, onDismiss!!, pageState!!, 1)
                    }
                    // The start and end actions are built from the same arguments except the last,
                    // which is 1 here and 0 for the end button.
                    IconButton(onClick = startAction, content = ChapterDetailComposables.headerStartIcon)
                    // weight(1f) gives the title the width left between the two icon buttons, so
                    // the buttons keep their place at the row's edges.
                    Text(
                        text = chapter.title,
                        color = Color.White,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp)
                    )
                    val endAction = remember(chapter, onOpenChapter, chapterTitle, onDismiss) {
                        ChapterHeaderAction(chapter, onOpenChapter!!, chapterTitle!!, onDismiss!!, pageState!!, 0)
                    }
                    IconButton(onClick = endAction, content = ChapterDetailComposables.headerEndIcon)
                }
            }
            // Second card, holding the two reading-mode buttons and a line describing the current
            // mode.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .background(Color(0xFF2A2A2A), RoundedCornerShape(12.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Reading Mode",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(bottom = 12.dp)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Keyed on readingMode, so a new action is made each time the selected mode
                    // changes. The last argument is 0 for the WebView button and 1 for the native
                    // button.
                    val webViewAction = remember(readingMode, onToggleReadingMode) {
                        ReadingModeSelectAction(readingMode, onToggleReadingMode!!, 0)
                    }
                    // Only the button matching the current mode gets the highlight container
                    // color. Example: with readingMode WEBVIEW this button is highlighted and the
                    // native one uses the plain color.
                    Button(
                        onClick = webViewAction,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (readingMode == ReadingMode.WEBVIEW) Color(
                                0xFF4CAF50
                            ) else Color(0xFF3A3A3A),
                            contentColor = Color.White
                        ),
                        content = ChapterDetailComposables.webViewModeLabel
                    )
                    val nativeAction = remember(readingMode, onToggleReadingMode) {
                        ReadingModeSelectAction(readingMode, onToggleReadingMode!!, 1)
                    }
                    // Mirrors the WebView button; weight(1f) on both gives each half of the row,
                    // minus the 12 dp gap.
                    Button(
                        onClick = nativeAction,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (readingMode == ReadingMode.NATIVE) Color(
                                0xFF4CAF50
                            ) else Color(0xFF3A3A3A),
                            contentColor = Color.White
                        ),
                        content = ChapterDetailComposables.nativeModeLabel
                    )
                }
                // The when lists both ReadingMode values with no else branch. A new ReadingMode
                // value therefore makes this expression fail to compile until it gets a
                // description.
                Text(
                    text = when (readingMode) {
                        ReadingMode.WEBVIEW -> "HTML-based rendering with built-in zoom"
                        ReadingMode.NATIVE -> "Native image rendering with pinch zoom"
                    },
                    color = Color(0xFF999999),
                    fontSize = 11.sp,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            // Remembered with no keys, so the first pageState and zoomState are kept for as long
            // as this call site stays in the composition, even if a later instance passes
            // different ones.
            val closeAction = remember { ReadingSheetCloseAction(pageState!!, zoomState!!, 0) }
            Button(
                onClick = closeAction,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF2A2A2A),
                    contentColor = Color.White
                ),
                content = ChapterDetailComposables.closeButtonLabel
            )
        }
    }
}
