/*
 * Checks RequestHelper.request when the block throws. It reports loading true, then error code -1
 * with the exception message, then loading false, and returns null.
 */
package request

import com.zenvezo.fox.common.response.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestHelperTest {
    private val log = mutableListOf<String>()

    /**
     * The callbacks append to log, so the assertion checks their order as well as their arguments.
     */
    private suspend fun call(block: suspend () -> NetworkResponse<List<String>>) =
        RequestHelper.request(block, { code, msg -> log += "error $code $msg" }, { log += "loading $it" })

    @Test
    fun aThrowGivesMinusOneAndTheMessage() = runBlocking {
        // The exception is thrown on the IO dispatcher and still reaches the error callback.
        val data = call { withContext(Dispatchers.IO) { throw IOException("unreachable") } }
        assertNull(data)
        assertEquals(listOf("loading true", "error -1 unreachable", "loading false"), log)
    }
}
