/*
 * Collects Given-When-Then properties for a check. Each When...Then chain builds a PropertyGwtImpl
 * from this Given's before, action, after and finish hooks plus the When action and the Then
 * assertion, then appends it to the list. Then returns the same Given, so further When chains can
 * be added. all exposes the collected properties to performAll.
 */
package run.ktcheck

open class Given<C: Any, G: Any>(
    private val description: String,
    private val before: () -> C,
    private val after: C.(G, Assertion) -> Unit = { _, _ -> },
    private val finish: C.(Unsuccessful?) -> Unit = {},
    private val action: C.() -> G
): KtCheck {

    private val list: MutableList<KtProperty> = mutableListOf()
    // Ids start at 1 per Given.
    private var lastIdentity = 0
    // A subclass uses its own simple name. Anonymous subclasses, whose simple name is empty, and
    // plain Given instances fall back to Given@ plus the hash code in hex, for example
    // Given@1b6d3586.
    private val name: String
        get() = when (val simpleName = javaClass.simpleName) {
            "" -> "Given@${this.hashCode().toString(16)}"
            "Given" -> "$simpleName@${this.hashCode().toString(16)}"
            else -> simpleName
        }

    companion object {
        operator fun <G: Any> invoke(action: () -> G): Given<Unit, G> =
            invoke("", action)

        operator fun <G: Any> invoke(description: String, action: () -> G): Given<Unit, G> =
            Given(description, before = {}, after = { _, _ -> }, finish = {}, action = { action() })
    }

    // Returns a fresh set copy, so callers can neither alter the internal list nor see properties
    // added later.
    override val all: Iterable<KtProperty>
        get() = list.toMutableSet()

    inner class When<W>(
        private val description: String = "",
        private val action: (C, G) -> W
    ) {

        infix fun Then(action: (C, G, W) -> Assertion) =
            Then(description = "", action = action)

        fun Then(description: String, action: (C, G, W) -> Assertion): Given<C, G> {
            list.add(PropertyGwtImpl(
                description = object : KtPropertyDescription {
                    // For example, the second Then registered on a subclass MyCheck gets the id
                    // MyCheck-2.
                    override val id = "${this@Given.name}-${identity()}"
                    override val givenDescription = this@Given.description
                    override val whenDescription = this@When.description
                    override val thenDescription = description
                },
                before = this@Given.before,
                givenAction = this@Given.action,
                whenAction = this@When.action,
                assertion = action,
                after = this@Given.after,
                finish = this@Given.finish
            ))
            return this@Given
        }
    }

    private fun identity() = ++lastIdentity

    infix fun <W> When(action: (C, G) -> W) =
        When(description = "", action = action)
}
