/*
 * Tests the package's own MutableStateFlow. Null is treated as an ordinary value by value,
 * compareAndSet and update. Collectors are conflated and skip equal values. A collector on another
 * thread sees only rising values and always the last one.
 */
package flow.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateFlowImplTest {

    @Test
    fun valueAndCompareAndSetKeepNullAsAValue() {
        val flow = MutableStateFlow<String?>(null)
        assertNull(flow.value)
        // The current value is null, so expecting "a" fails and nothing changes.
        assertFalse(flow.compareAndSet("a", "b"))
        assertTrue(flow.compareAndSet(null, "a"))
        assertEquals("a", flow.value)
        flow.update { it + "b" }
        assertEquals("ab", flow.value)
        assertTrue(flow.compareAndSet("ab", null))
        assertNull(flow.value)
    }

    @Test
    fun twoCollectorsSeeValuesSetWhileTheyWait() = runBlocking {
        val flow = MutableStateFlow<Int?>(1)
        val first = mutableListOf<Int?>()
        val second = mutableListOf<Int?>()
        val a = launch { flow.collect { first += it } }
        val b = launch { flow.collect { second += it } }
        // runBlocking runs on one thread, so the launched collectors only start when this
        // coroutine yields.
        yield() // both take the current value and suspend in awaitPending
        flow.value = 2
        yield()
        flow.value = null
        yield()
        // Equality with the current null suppresses the wake-up, so null is not delivered twice.
        flow.value = null // same value: nobody is woken
        flow.value = 3
        // 3 is overwritten before either collector resumes, so both lists skip it.
        flow.value = 4 // set twice before they run: only the latest arrives
        yield()
        a.cancel()
        // Only b is still collecting, so 5 reaches second alone.
        flow.value = 5
        yield()
        b.cancel()
        assertEquals(listOf(1, 2, null, 4), first)
        assertEquals(listOf(1, 2, null, 4, 5), second)
        // A collector that starts later gets only the current value first.
        assertEquals(5, flow.first())
    }

    @Test
    fun collectorOnAnotherThreadSeesRisingValuesUpToTheLast() = runBlocking {
        val flow = MutableStateFlow(0)
        // The timeout turns a hung collector into a failure instead of a stuck build.
        val seen = withTimeout(10_000) {
            withContext(Dispatchers.Default) {
                // transformWhile emits each value and stops after emitting 1000. The collector may
                // start after some sets, so it can miss early values.
                val collector = async { flow.transformWhile { emit(it); it < 1000 }.toList() }
                for (i in 1..1000) flow.value = i
                collector.await()
            }
        }
        assertEquals(1000, seen.last())
        // A list equal to its own sorted, distinct copy is strictly increasing: values may be
        // skipped but never repeated or reversed.
        assertEquals(seen, seen.sorted().distinct())
    }
}
