/*
 * Immutable value holding an id, name, url, version number and required flag.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class MineAgreement(
    val agreementId: Int,
    val name: String,
    val required: Boolean,
    val url: String,
    val version: Int
)
