// Stand-in for Firebase Performance Monitoring (the vendor's SDK and its backend can't be had here):
// traces are kept in memory in this process and sent nowhere.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    /**
     * Starts off. Performance Monitoring collects by default. newTrace ignores the flag.
     */
    var isPerformanceCollectionEnabled = false
        private set

    /** Every trace this process created, newest last. */
    val traces = mutableListOf<Trace>()

    fun setPerformanceCollectionEnabled(enabled: Boolean) {
        isPerformanceCollectionEnabled = enabled
    }

    fun newTrace(name: String): Trace = Trace(name).also { synchronized(traces) { traces.add(it) } }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
