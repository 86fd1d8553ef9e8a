package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brarevex.mycomicapp.features.comic.model.ChapterDetailModel

/** The reader's icon and label slots. */
object ChapterDetailComposables {
    val viewChaptersIcon: @Composable () -> Unit = ComposableLambdaDispatcher(9).asContent()
    val backIcon: @Composable () -> Unit = ComposableLambdaDispatcher(21).asContent()
    val refreshIcon: @Composable () -> Unit = ComposableLambdaDispatcher(11).asContent()
    val menuIcon: @Composable () -> Unit = ComposableLambdaDispatcher(12).asContent()
    val headerStartIcon: @Composable () -> Unit = ComposableLambdaDispatcher(13).asContent()
    val headerEndIcon: @Composable () -> Unit = ComposableLambdaDispatcher(14).asContent()
    val scrollToBottomIcon: @Composable () -> Unit = ComposableLambdaDispatcher(15).asContent()
    val webViewModeLabel: @Composable RowScope.() -> Unit = ScreenComposableLambda(6).asContent()
    val nativeModeLabel: @Composable RowScope.() -> Unit = ScreenComposableLambda(7).asContent()
    val commentsLabel: @Composable RowScope.() -> Unit = ScreenComposableLambda(8).asContent()
    val closeButtonLabel: @Composable RowScope.() -> Unit = ScreenComposableLambda(29).asContent()
}

/** Kind 1 opens the previous chapter, kind 0 the next one; the sheet closes first. */
class ChapterHeaderAction(
    val chapter: ChapterDetailModel,
    val onOpenChapter: Function2<*, *, *>,
    val chapterTitle: String,
    val onDismiss: () -> Unit,
    val pageState: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    /**
     * The cast is unchecked, so onOpenChapter must take two Strings (chapter id, then title), or
     * the call throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // With no chapter in that direction nothing happens, and the sheet stays open.
        val target = (if (kind == 1) chapter.prevChapterId else chapter.nextChapterId) ?: return
        // The sheet is closed and dismissed before the next chapter opens.
        pageState.value = false
        onDismiss()
        (onOpenChapter as (String, String) -> Unit).invoke(target, chapterTitle)
    }
}

/** Kind 0 is the WebView button, kind 1 the native one; each switches only to its own mode. */
class ReadingModeSelectAction(val readingMode: ReadingMode, val onToggleReadingMode: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 counts as the native button.
        val target = if (kind == 0) ReadingMode.WEBVIEW else ReadingMode.NATIVE
        // The mode already in use is left alone, since toggling would flip away from it.
        if (readingMode != target) onToggleReadingMode()
    }
}

/** Closes the reading-mode sheet and the comments sheet. */
class ReadingSheetCloseAction(val pageState: MutableState<Boolean>, val zoomState: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Both flags are cleared whatever the kind.
        pageState.value = false
        zoomState.value = false
    }
}

/** The native reader's image failures: logged, then handed to [onLoadFailed]. */
class ImageLoadState(@JvmField val onLoadFailed: ComposeCallback?) {
    fun reportFailure(index: Int, error: String) {
        // With no [onLoadFailed], the failure is only logged.
        Log.e("NativeReader", "Failed to load image $index: $error")
        onLoadFailed?.invoke()
    }
}

/** Kind 3 makes a WebView that shows the HTML page [content], with JavaScript and zoom. */
class StringLambda(val content: String, val kind: Int) : (Context) -> View {
    /**
     * Each call builds a new WebView. JavaScript has to be on for pages with scripts, such as the
     * comments page.
     */
    override fun invoke(context: Context): View = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        // The zoom controls stay built in but are not drawn, so pinch zoom still works.
        settings.displayZoomControls = false
        // Relative URLs in [content] resolve against the base URL. The null history URL leaves
        // none.
        loadDataWithBaseURL("https://comicsite.example/", content, "text/html", "utf-8", null)
    }
}

/** The pages of a chapter as one HTML page, for the WebView reading mode. */
fun chapterPagesHtml(chapter: ChapterDetailModel) =
    chapter.pages.joinToString("", "<html><body style=\"margin:0;background:#000\">", "</body></html>") {
        "<img src=\"$it\" style=\"width:100%;display:block\"/>"
    }

/** The comments page of a chapter: Disqus's embed, keyed by the chapter id. */
fun disqusPage(chapter: ChapterDetailModel) =
    "<html><body><div id=\"disqus_thread\"></div><script>" +
        "var disqus_config=function(){this.page.url='https://comicsite.example/chapter/${chapter.id}';" +
        "this.page.identifier='${chapter.id}';};" +
        "(function(){var d=document,s=d.createElement('script');s.src='https://comicsite.disqus.com/embed.js';" +
        "s.setAttribute('data-timestamp',+new Date());(d.head||d.body).appendChild(s);})();" +
        "</script></body></html>"
