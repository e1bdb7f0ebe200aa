/*
 * Checks that SplashViewModel's events channel hands each sent response, null included, to exactly
 * one collector through eventFlow, in send order. A collector that stops with take does not close
 * the channel, so a later collector receives the remaining sends.
 */
package splash

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvezo.fox.common.response.NetworkResponse
import com.zenvezo.fox.model.InitApp
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashChannelTest {

    /**
     * Builds a body-less NetworkResponse from JSON. The test reads its errCode through code.
     */
    private fun response(code: Int): NetworkResponse<InitApp> = Gson().fromJson(
        """{"errCode":$code,"errMsg":"m$code"}""",
        object : TypeToken<NetworkResponse<InitApp>>() {}.type
    )

    @Test
    fun eventFlowDeliversEachResponseOnceInOrderAcrossCollectors() = runBlocking {
        val viewModel = SplashViewModel()
        val sent = listOf(response(0), null, response(1002))
        val received = mutableListOf<NetworkResponse<InitApp>?>()
        // The first collector takes one response and stops, as when the screen goes to the back.
        val first = launch { viewModel.eventFlow.take(1).toList(received) }
        viewModel.events.send(sent[0])
        first.join()
        // The channel stays open: a new collector receives the rest, nothing twice.
        val second = launch { viewModel.eventFlow.take(2).toList(received) }
        // Lets the second collector start before the sends, since runBlocking runs everything on
        // one thread.
        yield()
        viewModel.events.send(sent[1])
        viewModel.events.send(sent[2])
        second.join()
        assertEquals(sent, received)
        // The null send arrives as null and is dropped here, leaving the two codes in order.
        assertEquals(listOf(0, 1002), received.filterNotNull().map { it.code })
    }
}
