/*
 * Immutable record of one typed, ordered resource belonging to a goods item.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class DetailsBannerLogo(
    val goodsId: Int,
    val name: String,
    val resourceId: Int,
    val resourceType: Int,
    val sortIndex: Int,
    val url: String
)
