/*
 * Checks the waiter counting of a fresh CancellableContinuationImpl. The first tryResume succeeds,
 * and later addWaiter calls return 1 and then 2, even across cancel. After cancel, tryResume
 * fails.
 */
package app.async

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CancellableContinuationImplTest {

    @Test
    fun freshContinuationTakesWaitersUntilCancelled() {
        val continuation = CancellableContinuationImpl<Int>()
        assertTrue(continuation.tryResume("first", null))
        assertEquals(1, continuation.addWaiter("second"))
        continuation.cancel(null)
        assertEquals(2, continuation.addWaiter("third"))
        assertFalse(continuation.tryResume("fourth", null))
    }
}
