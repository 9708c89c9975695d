/*
 * Builds one Given with two When-Then pairs, performs them all and prints each outcome, then runs
 * a single property that holds through runStandalone.
 */
package run.ktcheck

/**
 * The README's example: prints each property's outcome, then runs a check that holds.
 */
fun main() {
    Given("two and three") { 2 to 3 }
        .When("added") { _, (a, b) -> a + b }
        .Then("five") { _, _, sum -> Assertion(holds = sum == 5) }
        .When("multiplied") { _, (a, b) -> a * b }
        .Then("five") { _, _, product -> Assertion(holds = product == 5, message = "got $product") }
        .performAll().results.forEach {
            // Properties that hold print holds; the multiplied one prints got 6, since 2 * 3 is 6.
            val outcome = (it as? Unsuccessful)?.message ?: "holds"
            println("${it.property.id} ${it.property.name}: $outcome in ${it.executionTime}")
        }
    (Given { 1 } When { _, n -> n + 1 } Then { _, _, sum -> Assertion(holds = sum == 2) }).runStandalone()
    println("runStandalone returned: every property holds")
}
