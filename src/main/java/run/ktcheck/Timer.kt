package run.ktcheck

import java.time.Duration

/**
 * Starts when made; each [stop] measures from that start.
 */
class Timer {

    /**
     * nanoTime is monotonic, so wall-clock changes do not skew durations.
     */
    private val start = System.nanoTime()

    fun stop(): Duration = Duration.ofNanos(System.nanoTime() - start)
}
