package request

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvezo.fox.common.response.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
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

    private fun response(json: String): NetworkResponse<List<String>> =
        Gson().fromJson(json, object : TypeToken<NetworkResponse<List<String>>>() {}.type)

    private suspend fun call(block: suspend () -> NetworkResponse<List<String>>) =
        RequestHelper.request(block, { code, msg -> log += "error $code $msg" }, { log += "loading $it" })

    @Test
    fun codeZeroGivesTheDataAfterTheCallSuspends() = runBlocking {
        val data = call {
            delay(10)
            response("""{"errCode":0,"errMsg":"ok","body":["a","b"]}""")
        }
        assertEquals(listOf("a", "b"), data)
        assertEquals(listOf("loading true", "loading false"), log)
    }

    @Test
    fun otherCodeGoesToOnErrorWithCodeAndMessage() = runBlocking {
        val data = call { response("""{"errCode":1001,"errMsg":"login expired","body":["x"]}""") }
        assertNull(data)
        assertEquals(listOf("loading true", "error 1001 login expired", "loading false"), log)
    }

    @Test
    fun aThrowGivesMinusOneAndTheMessage() = runBlocking {
        val data = call { withContext(Dispatchers.IO) { throw IOException("unreachable") } }
        assertNull(data)
        assertEquals(listOf("loading true", "error -1 unreachable", "loading false"), log)
    }
}
