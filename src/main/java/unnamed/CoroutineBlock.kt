package unnamed

import com.brarevex.mycomicapp.core.base.BaseViewModel
import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_detail.ChapterDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs [request] through the loader's mapper when one is set, otherwise fetches it from the
 * repository and maps the result. The outcome is handed back to [loader].
 */
suspend fun loadRequest(loader: Loader, request: Request) {
    // The mapper path and the repository path differ in the flag passed to buildParameters; only
    // the repository path maps data itself.
    loader.mapper?.let { mapper ->
        val parametersAndContext =
            loader.buildParameters(request.spec, true)
        val result = mapper.execute(request.source, parametersAndContext)
        loader.updateOutcome(result)
    } ?: run {
        val parametersAndContext =
            loader.buildParameters(request.spec, false)
        // Without a mapper, source is assumed to be a ComicRepositoryContract; any other type
        // throws ClassCastException here.
        val result = (request.source as ComicRepositoryContract)
            .fetch(parametersAndContext)
        val resultState: Outcome = when (result) {
            is Success -> SuccessState(
                Mapping.convert(result.data, result.origin.context, loader.mappingOptions),
                result
            )
            is Failure -> FailureState(
                result.data?.let {
                    // A failure may still carry data; it is mapped when present, so FailureState
                    // can hold partial content or null.
                    Mapping.convert(
                        it, result.origin.context, loader.mappingOptions
                    )
                }, result
            )
        }
        loader.updateOutcome(resultState)
    }

}

    /**
     * Runs [block]; a thrown error goes to [onError] if given, otherwise to [handleError].
     */
    suspend inline fun BaseViewModel.runSafely(
        onError: (suspend (t: Throwable) -> Unit)?,
        block: suspend () -> Unit
    ) = try {
        block.invoke()
    } catch (throwable: Throwable) {
        // The Elvis falls through to handleError only when onError is null; a non-null onError
        // returning Unit never reaches it.
        onError?.invoke(throwable) ?: handleError(throwable)
    }

    // ChapterDetailViewModel

    private suspend fun ChapterDetailViewModel.markChapterAsRead(chapterId: String, title: String) {
        try {
            readChapterRepository.markChapterAsRead(chapterId, title)
        } catch (e: Exception) {
            // The exception is reported and swallowed, so a failed mark-as-read never reaches the
            // caller.
            CrashReporter.report(errorCollector, e, "ChapterDetailViewModel.markChapterAsRead")
        }
    }

    /**
     * Collects this flow into a shared list; whatever is still in the list when the
     * upstream completes is emitted as one last batch.
     */
    fun <T> Flow<T>.batched(): Flow<List<T>> = flow {
        val items = ArrayList<T>()
        val start = TimeHolder()
        start.time = System.currentTimeMillis()
        this@batched.collect(Readingthemes(start, items, this))

        // Skipping the empty case means an upstream that finishes with nothing left in the list
        // emits no final batch.
        if (items.isNotEmpty()) {
            // A copy is emitted so later changes to the shared list do not reach collectors.
            emit(items.toList())
        }

    }

    suspend fun <T> collectKeys(
        flow: Flow<T>,
        text: TextKeyCommandHandler,
        onCompletedKey: TextFieldEditAction
    ) {
        flow.collect(TextKeyCollector(text, onCompletedKey))
    }

    /**
     * Starts the load on the repository's coroutine context, binds it to [parameters]
     * and waits for its result.
     */
    suspend fun CoroutineScope.awaitFetch(
        repository: ComicRepositoryContract,
        parameters: LoadParameters
    ) = bindRequest(
        parameters,
        async(repository.coroutineConfig.context) {
            // Runs on the repository's configured context, not the caller's dispatcher.
            repository.load(parameters)
        }
    ).job.await()
