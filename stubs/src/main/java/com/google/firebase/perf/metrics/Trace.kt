// Stand-in for Firebase Performance's Trace: named metrics and attributes held in memory.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    val metrics = mutableMapOf<String, Long>()
    val attributes = mutableMapOf<String, String>()
    var running = false
        private set

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }

    fun getLongMetric(metricName: String): Long = metrics[metricName] ?: 0L

    /**
     * Unchecked here; Firebase allows five attributes per trace, with length limits.
     */
    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]
}
