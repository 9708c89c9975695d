/*
 * Checks that Right applies map and flatMap to its value, while Left passes its error through
 * unchanged.
 */
package run.ktcheck

import kotlin.test.*

class EitherTest {

    @Test
    fun `Right maps its value, Left passes its error on`() {
        val right: Either<String, Int> = Right(2)
        val left: Either<String, Int> = Left("no")
        assertEquals(Right(3), right.map { it + 1 })
        assertEquals(left, left.map { it + 1 })
        assertEquals(Right(4), right.flatMap { Right(it * 2) })
        assertEquals(left, left.flatMap { Right(it * 2) })
        assertEquals<Either<Int, Int>>(Right(2), right.errorMap { it.length })
        // errorMap and rescue act on the error instead, and the Left's "no" has length 2.
        assertEquals<Either<Int, Int>>(Left(2), left.errorMap { it.length })
        assertEquals(2, right.rescue { 0 })
        assertEquals(2, left.rescue { it.length })
    }
}
