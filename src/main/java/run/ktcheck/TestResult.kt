package run.ktcheck

/**
 * The results of one run, one per property in registration order.
 */
class TestResult(val results: List<CheckResult>) {

    /**
     * Throws one AssertionError naming each unsuccessful property and carrying the thrown causes.
     */
    fun throwOnAnyFailure() {
        val failures = results.filterIsInstance<Unsuccessful>()
        // An empty or all-successful list throws nothing.
        if (failures.isEmpty()) return
        // Lines follow result order; failures without a cause add no suppressed exception.
        throw AssertionError(failures.joinToString(separator = "\n") {
            "${it.property.id} ${it.property.name}: ${it.message}"
        }).apply { failures.mapNotNull { it.cause }.forEach(::addSuppressed) }
    }
}
