/*
 * Runs one Given-When-Then property in order: before makes a context, Given and When run on it,
 * then the assertion and the after hook, and last finish with the outcome. Each step goes through
 * attempt, so a throw skips the later steps and becomes an Unsuccessful cause.
 */
package run.ktcheck

internal class PropertyGwtImpl<C: Any, G: Any, W>(
    description: KtPropertyDescription,
    private val before: () -> C,
    private val givenAction: C.() -> G,
    private val whenAction: (C, G) -> W,
    private val assertion: (C, G, W) -> Assertion,
    private val after: C.(G, Assertion) -> Unit,
    private val finish: C.(Unsuccessful?) -> Unit
): KtProperty, KtPropertyDescription by description {

    /**
     * Each step that throws ends the run as [Unsuccessful]; finish runs whenever before made a context.
     */
    override fun perform(): CheckResult {
        val timer = Timer()
        val context = attempt(before)
        val then = context.flatMap { value ->
            attempt { GivenContext(timer, value).accept(givenAction).accept(whenAction) }
        }
        // The after hook shares this attempt, so a throw there also makes the result Unsuccessful.
        val outcome = then.flatMap { thenContext ->
            attempt { thenContext.accept { c, g, w -> assertion(c, g, w).also { c.after(g, it) } } }
        }
        val time = then.map { it.executionTime() }.rescue { timer.stop() }
        val result = outcome
            .map { if (it.holds) CheckResult(this, time) else Unsuccessful(this, time, message = it.message) }
            .rescue { Unsuccessful(this, time, cause = it) }
        // A throw in finish replaces the result; a throw in before skips every step and becomes
        // the cause here.
        return context.flatMap { value -> attempt { value.finish(result as? Unsuccessful); result } }
            .rescue { Unsuccessful(this, time, cause = it) }
    }

    private fun <T> attempt(step: () -> T): Either<Throwable, T> =
        try { Right(step()) } catch (thrown: Throwable) { Left(thrown.throwOnOutOfMemoryError()) }
}
