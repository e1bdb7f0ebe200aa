/*
 * Wraps a single waiter and labels it in its string form.
 */
package channels

import kotlinx.coroutines.Waiter

internal class WaiterHolder(val waiter: Waiter) {
    override fun toString(): String = "WaiterEB($waiter)"
}
