/*
 * Rethrows an OutOfMemoryError; returns any other throwable unchanged.
 */
package run.ktcheck

internal fun Throwable.throwOnOutOfMemoryError(): Throwable {
    if (this is OutOfMemoryError) { throw this }
    return this
}
