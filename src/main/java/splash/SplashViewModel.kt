/*
 * Holds the splash repository and an unbuffered channel of nullable splash responses, and exposes
 * that channel as a flow.
 */
package splash

import app.ui.base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import com.zenvezo.fox.common.response.NetworkResponse
import com.zenvezo.fox.model.InitApp
import flow.ChannelAsFlow
import internals.OPTIONAL_CHANNEL
import kotlin.coroutines.EmptyCoroutineContext
import repository.SplashRepository

class SplashViewModel : BaseViewModel() {
    val networkState = SplashRepository()

    /**
     * A rendezvous channel, so each send suspends until a collector takes the value.
     */
    val events = Channel<NetworkResponse<InitApp>?>()

    // 以非消费方式把通道暴露为数据流
    val eventFlow = ChannelAsFlow(events, false, EmptyCoroutineContext, OPTIONAL_CHANNEL, BufferOverflow.SUSPEND)

}
