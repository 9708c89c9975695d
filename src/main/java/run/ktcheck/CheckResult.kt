package run.ktcheck

import java.time.Duration

/**
 * One property's outcome; it succeeded unless it is [Unsuccessful].
 */
open class CheckResult(val property: KtPropertyDescription, val executionTime: Duration) {

    /**
     * Success is decided by type alone, so any Unsuccessful reports false.
     */
    val succeeded get() = this !is Unsuccessful
}
