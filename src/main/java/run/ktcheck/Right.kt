package run.ktcheck

data class Right<out L: Any, out R>(val value: R): Either<L, R>() {

    override fun <T> map(mapping: (R) -> T): Either<L, T> = Right(mapping(value))

    /**
     * The mapping's Either is returned as is, so a Left replaces this Right.
     */
    override fun <T> flatMap(mapping: (R) -> Either<@UnsafeVariance L, T>) = mapping(value)

    /**
     * A Right carries no error, so the value passes through.
     */
    override fun <T: Any> errorMap(mapping: (L) -> T): Either<T, R> = Right(value)

    /**
     * No error exists, so mapping is never called.
     */
    override fun rescue(mapping: (L) -> @UnsafeVariance R) = value
}
