/*
 * Wraps a lambda as a Java Function giving a drama's Long key.
 */
package app.drama

import com.bytedance.sdk.dp.DPDrama
import java.util.function.Function

class LongKeyFunction(val value: (DPDrama) -> Long) : Function<DPDrama?, Long> {
    override fun apply(t: DPDrama?): Long = value(t!!)
}
