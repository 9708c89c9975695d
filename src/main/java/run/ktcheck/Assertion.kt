package run.ktcheck

/**
 * What a Then action returns: whether the property holds, and the message to report when it does not.
 */
data class Assertion(val holds: Boolean, val message: String = "")
