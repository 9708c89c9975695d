/*
 * Holds a timer and the before-value; accept runs the given action on that value and wraps the
 * result in a WhenContext.
 */
package run.ktcheck

internal data class GivenContext<out C: Any>(
    val timer: Timer,
    val value: C
) {

    fun <G: Any> accept(givenAction: (C) -> G) = WhenContext(this, givenAction(value))
}
