/*
 * Exposes a property's timer and values; executionTime stops that timer.
 */
package run.ktcheck

import java.time.Duration

interface KtPropertyContext {

    fun executionTime(): Duration = timer.stop()

    val timer: Timer
    val given: Any
    val `when`: Any?
}
