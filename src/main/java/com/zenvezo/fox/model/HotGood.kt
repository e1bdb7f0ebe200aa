package com.zenvezo.fox.model

import androidx.annotation.Keep

/**
 * 热销商品
 */
@Keep
data class HotGood(
    val channel: String,
    val currentPrice: Int,
    val goodsDesc: String,
    val goodsId: Int,
    val goodsTitle: String,
    val goodsTypeId: Int,
    val goodsUrl: String,
    val label: String,
    val logo: String,
    val originalPrice: Int,
    val recommendSortIndex: Int,
    val sortIndex: Int,
    val status: Boolean,
    val storage: String
)
