/*
 * Wraps Firebase Performance, Crashlytics and Analytics for the app's tracing, error reporting and
 * engagement events. PerformanceMonitor is where every trace is created. startTrace returns an
 * open TraceSpan that the caller must mark and stop, while record creates, fills and stops a trace
 * in one call. TraceMonitor and DatabaseMonitor forward to record, and DatabaseMonitor fixes the
 * screen to "Database". All of CrashReporter's aliases end in reportNetworkError or
 * reportException, and AnalyticsTracker logs events directly without using its PerformanceMonitor.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/** One running performance trace, marked with its outcome before it stops. */
class TraceSpan(val trace: Trace) {
    fun markSuccess() = trace.putAttribute("success", "true")

    /**
     * Success is set to false even when error is null, so the failure is recorded either way. The
     * error attribute holds only the exception's class name and never its message.
     */
    fun markError(error: Throwable?) {
        trace.putAttribute("success", "false")
        error?.let { trace.putAttribute("error", it.javaClass.simpleName) }
    }

    fun putAttribute(name: String, value: String) = trace.putAttribute(name, value)

    /**
     * Put the outcome and any other attributes on the trace before this call.
     */
    fun stop() = trace.stop()
}

class PerformanceMonitor(val performance: FirebasePerformance) {
    /**
     * The trace is named from method and endpoint, so ("GET", "comics") gives "GET comics". Both
     * are also tagged as separate attributes.
     */
    fun startTrace(method: String, endpoint: String): TraceSpan {
        val trace = performance.newTrace("$method $endpoint")
        trace.putAttribute("method", method)
        trace.putAttribute("endpoint", endpoint)
        trace.start()
        return TraceSpan(trace)
    }

    /** Records one finished operation of a screen with its duration and outcome. */
    fun record(screen: String, operation: String, durationMs: Long, success: Boolean) {
        // For example, ("Home", "load", 120, true) makes the trace "Home_load" with metric
        // duration_ms 120 and success "true". The duration is the caller's own measurement,
        // because this trace only spans these few calls.
        val trace = performance.newTrace("${screen}_$operation")
        trace.start()
        trace.putMetric("duration_ms", durationMs)
        trace.putAttribute("success", success.toString())
        trace.stop()
    }
}

/** The screens' monitor: each call records one operation `(screen, operation, durationMs, success)`. */
class TraceMonitor(val performanceMonitor: PerformanceMonitor) {
    /**
     * Every other method of this class forwards here with its arguments unchanged, so they differ
     * only by name.
     */
    fun record(screen: String, operation: String, durationMs: Long, success: Boolean) =
        performanceMonitor.record(screen, operation, durationMs, success)

    fun track(screen: String, operation: String, durationMs: Long, success: Boolean) = record(screen, operation, durationMs, success)

    fun logEvent(screen: String, operation: String, durationMs: Long, success: Boolean) = record(screen, operation, durationMs, success)

    fun trackOperation(screen: String, operation: String, durationMs: Long, success: Boolean) = record(screen, operation, durationMs, success)

    fun recordOperation(screen: String, operation: String, durationMs: Long, success: Boolean) = record(screen, operation, durationMs, success)

    fun trackLoad(screen: String, operation: String, durationMs: Long, success: Boolean) = record(screen, operation, durationMs, success)
}

/** The error collector: API errors and exceptions go to Crashlytics. */
class CrashReporter(val performanceMonitor: PerformanceMonitor, val crashlytics: FirebaseCrashlytics) {
    /**
     * Sets endpoint as a Crashlytics custom key, which stays on later reports until it is
     * overwritten, and logs one line such as "API error 404 on comics: Not found". No exception is
     * recorded, so this call alone creates no non-fatal report.
     */
    fun reportNetworkError(endpoint: String, statusCode: Int, message: String) {
        crashlytics.setCustomKey("endpoint", endpoint)
        crashlytics.log("API error $statusCode on $endpoint: $message")
    }

    /**
     * The context is logged first so that it is attached to the non-fatal report that
     * recordException creates.
     */
    fun reportException(throwable: Throwable, context: String) {
        crashlytics.log(context)
        crashlytics.recordException(throwable)
    }

    fun collectNetworkError(endpoint: String, httpCode: Int, message: String) = reportNetworkError(endpoint, httpCode, message)

    fun report(endpoint: String, statusCode: Int, message: String) = reportNetworkError(endpoint, statusCode, message)

    fun report(throwable: Throwable, context: String) = reportException(throwable, context)

    fun collectException(throwable: Throwable, context: String) = reportException(throwable, context)

    fun reportError(throwable: Throwable, context: String) = reportException(throwable, context)

    fun log(throwable: Throwable, context: String) = reportException(throwable, context)

    /**
     * These are static forms of the same two reports, taking the reporter as the first argument.
     */
    companion object {
        fun reportApiError(collector: CrashReporter, url: String, httpCode: Int, message: String) =
            collector.reportNetworkError(url, httpCode, message)

        fun reportError(collector: CrashReporter, url: String, code: Int, message: String) =
            collector.reportNetworkError(url, code, message)

        fun reportException(collector: CrashReporter, e: Throwable, context: String) = collector.reportException(e, context)

        fun reportNetworkError(collector: CrashReporter, url: String, code: Int, message: String) =
            collector.reportNetworkError(url, code, message)

        fun report(collector: CrashReporter, e: Throwable, context: String) = collector.reportException(e, context)
    }
}

typealias ErrorReporter = CrashReporter

/** Reading engagement, sent as analytics events. */
class AnalyticsTracker(val performanceMonitor: PerformanceMonitor, val analytics: FirebaseAnalytics) {
    /**
     * source may be null, and the Bundle then holds null under "source".
     */
    fun trackComicView(comicId: String, source: String?, title: String) = analytics.logEvent(
        "comic_view",
        Bundle().apply {
            putString("comic_id", comicId)
            putString("source", source)
            putString("title", title)
        },
    )

    /**
     * The event name is built from action, so "add" gives "bookmark_add". Firebase Analytics event
     * names allow only letters, digits and underscores within a length limit, so action must keep
     * to these.
     */
    fun trackBookmark(action: String, comicId: String) = analytics.logEvent(
        "bookmark_$action",
        Bundle().apply { putString("comic_id", comicId) },
    )
}

/**
 * Every database operation is recorded under the screen "Database", so its trace is named
 * "Database_" followed by the operation.
 */
class DatabaseMonitor(val performanceMonitor: PerformanceMonitor) {
    fun record(operation: String, durationMs: Long, success: Boolean) =
        performanceMonitor.record("Database", operation, durationMs, success)
}
