/*
 * Immutable holder pairing response body text with its numeric code and size.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class CustomerPhone(
    val responseBody: String,
    val responseCode: Int,
    val totalSize: Int
)
