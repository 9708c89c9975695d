package run.ktcheck

import java.time.Duration

/**
 * The outcome of a property whose assertion did not hold, or in which a step threw [cause].
 */
class Unsuccessful(
    property: KtPropertyDescription,
    executionTime: Duration,
    val cause: Throwable? = null,
    val message: String = cause.toString()
): CheckResult(property, executionTime)
