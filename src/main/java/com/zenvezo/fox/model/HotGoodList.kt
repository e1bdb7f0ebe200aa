/*
 * Holds a list of HotGood records as one immutable value.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class HotGoodList(
    val list: List<HotGood>
)
