/*
 * Single-operation contract: perform runs one property and returns its CheckResult.
 */
package run.ktcheck

interface KtPropertyEntity {

    fun perform(): CheckResult
}
