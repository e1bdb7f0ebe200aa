/*
 * Adapts a target to java.util.function.Predicate by kind: kinds 0 to 4 call it as a function of
 * the value, kind 4 unboxing a java.lang.Boolean, while any other kind checks whether any
 * ActivityFilter in a set matches the value as an Intent.
 */
package app.home.tabs

import android.content.Intent
import androidx.window.embedding.ActivityFilter
import java.util.function.Predicate

class FilterPredicate(
    private val kind: Int,
    private val target: Any
) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return when (kind) {
            0 -> (target as (Any?) -> Boolean)(value)
            1 -> (target as (Any?) -> Boolean)(value)
            2 -> (target as (Any?) -> Boolean)(value)
            3 -> (target as (Any?) -> Boolean)(value)
            4 -> (target as Function1<Any?, java.lang.Boolean>)(value).booleanValue()
            else -> (target as Set<ActivityFilter>).any { it.matchesIntent(value as Intent) }
        }
    }
}
