package run.ktcheck

/**
 * Either an error, [Left], or a value, [Right].
 */
sealed class Either<out L: Any, out R> {

    abstract fun <T> map(mapping: (R) -> T): Either<L, T>

    abstract fun <T> flatMap(mapping: (R) -> Either<@UnsafeVariance L, T>): Either<L, T>

    abstract fun <T: Any> errorMap(mapping: (L) -> T): Either<T, R>

    /**
     * Always yields a plain R, resolving the error through mapping.
     */
    abstract fun rescue(mapping: (L) -> @UnsafeVariance R): R
}
