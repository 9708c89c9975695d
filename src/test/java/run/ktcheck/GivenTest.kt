/*
 * Tests the Given builder: property ids and names, how runStandalone and performAll report
 * outcomes, and when each hook runs. The shared check has three properties: one holds, one fails
 * its assertion and one throws. Its expected ids start from Given@ and its hash code in hex.
 */
package run.ktcheck

import kotlin.test.*

private val holds = { _: Any, _: Any, _: Any? -> Assertion(true) }

class GivenTest {

    /**
     * A named subclass is expected to take its ids from its class name, as the last test checks.
     */
    class Doubling: Given<Unit, Int>(description = "two", before = {}, action = { 2 }) {
        init {
            When { _, n -> n * 2 } Then holds
            When { _, n -> n + n } Then holds
        }
    }

    private val boom = IllegalStateException("boom")
    private val check = Given("one") { 1 }
        .When("it holds") { _, n -> n }.Then("yes", holds)
        .When("it fails") { _, n -> n }.Then("no") { _, _, _ -> Assertion(false, "wrong") }
        .When("it throws") { _, _ -> throw boom }.Then("never", holds)
    /**
     * Expected id prefix for check: Given@ followed by its hash code in hex.
     */
    private val id = "Given@${check.hashCode().toString(16)}"

    @Test
    fun `runStandalone returns when all hold, else throws naming each failure after all ran`() {
        (Given { 1 } When { _, n -> n } Then holds).runStandalone()
        val error = assertFailsWith<AssertionError> { check.runStandalone() }
        assertEquals(
            "$id-2 Given one, When it fails, Then no: wrong\n$id-3 Given one, When it throws, Then never: $boom",
            error.message
        )
        // Only the throwing property has a cause, so the failed assertion adds a message but
        // nothing suppressed.
        assertSame(boom, error.suppressed.single())
    }

    @Test
    fun `performAll gives a result a property in order, catching all but OutOfMemoryError`() {
        val results = check.performAll().results
        // Results keep property order: one holds, one fails its assertion and one fails by
        // throwing.
        assertEquals(listOf(true, false, false), results.map { it.succeeded })
        assertEquals("wrong", (results[1] as Unsuccessful).message)
        assertSame(boom, (results[2] as Unsuccessful).cause)
        val outOfMemory = Given { 1 } When { _, _ -> throw OutOfMemoryError() } Then holds
        // OutOfMemoryError escapes performAll instead of becoming an Unsuccessful result.
        assertFailsWith<OutOfMemoryError> { outOfMemory.performAll() }
    }

    @Test
    fun `hooks get a fresh context each, the given value and assertion, and the outcome`() {
        val contexts = mutableListOf<MutableList<Any?>>()
        val hooked = Given(
            description = "",
            before = { mutableListOf<Any?>().also { contexts += it } },
            after = { given, assertion -> add(given); add(assertion) },
            finish = { add(it?.message) },
            action = { 7 }
        ) When { _, n -> n } Then holds When { _, n -> n } Then { _, _, _ -> Assertion(false, "no") }
        hooked.performAll()
        // Each property got its own list from before. After added 7 and the assertion. Finish then
        // added null on success, or the message no on failure.
        assertEquals(listOf(listOf(7, Assertion(true), null), listOf(7, Assertion(false, "no"), "no")), contexts)
    }

    @Test
    fun `ids count per Given and names read from the descriptions`() {
        assertEquals(listOf("$id-1", "$id-2", "$id-3"), check.all.map { it.id })
        assertEquals("Given one, When it holds, Then yes", check.all.first().name)
        assertEquals(listOf("Doubling-1", "Doubling-2"), Doubling().all.map { it.id })
        val anonymous = object: Given<Unit, Int>(description = "", before = {}, action = { 1 }) {
            init { When { _, n -> n } Then holds }
        }
        assertEquals(listOf("Given@${anonymous.hashCode().toString(16)}-1"), anonymous.all.map { it.id })
    }
}
