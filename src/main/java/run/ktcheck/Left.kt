/*
 * Error side of Either: map and flatMap skip their function and rebuild a Left with the same
 * value, errorMap transforms the value, and rescue converts it into a right-side result.
 */
package run.ktcheck

data class Left<out L: Any, out R>(val value: L): Either<L, R>() {

    override fun <T> map(mapping: (R) -> T): Either<L, T> = Left(value)

    override fun <T> flatMap(mapping: (R) -> Either<@UnsafeVariance L, T>): Either<L, T> = Left(value)

    override fun <T: Any> errorMap(mapping: (L) -> T): Either<T, R> = Left(mapping(value))

    override fun rescue(mapping: (L) -> @UnsafeVariance R) = mapping(value)
}
