package run.ktcheck

internal data class ThenContext<out C: Any, out G: Any, out W>(
    val whenContext: WhenContext<C, G>,
    val whenValue: W
): KtPropertyContext {

    /**
     * Timer and given value come through the When context rather than being stored twice.
     */
    override val timer get() = whenContext.givenContext.timer
    override val given get() = whenContext.givenValue
    override val `when` get() = whenValue

    /**
     * Runs the Then action on the context, given and when values.
     */
    fun <T> accept(thenAction: (C, G, W) -> T) = thenAction(whenContext.baseContext, given, whenValue)
}
