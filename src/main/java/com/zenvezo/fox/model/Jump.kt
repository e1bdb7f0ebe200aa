/*
 * Pairs a description text with a url as one immutable value.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class Jump(
    val desc: String,
    val url: String
)
