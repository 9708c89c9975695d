/*
 * performAll performs every property into one TestResult; runStandalone passes that result to
 * throwOnAnyFailure.
 */
package run.ktcheck

interface KtCheck {

    val all: Iterable<KtProperty>

    fun performAll(): TestResult =
        TestResult(all.map { it.perform() })

    fun runStandalone() {
        performAll()
            .throwOnAnyFailure()
    }
}
