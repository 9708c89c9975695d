/*
 * Runs a when action eagerly on the given context and value, and wraps its result in a
 * ThenContext.
 */
package run.ktcheck

internal
data class WhenContext<out C : Any, out G : Any>(
    val givenContext: GivenContext<C>,
    val givenValue: G
) {

    internal val baseContext: C get() = givenContext.value

    fun <W> accept(whenAction: (C, G) -> W): ThenContext<C, G, W> {
        return ThenContext(this, whenAction(baseContext, givenValue))
    }
}
