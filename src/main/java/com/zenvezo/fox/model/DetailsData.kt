/*
 * Immutable description of one goods item, holding prices, texts, status and three lists of
 * DetailsBannerLogo records.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class DetailsData(
    val channel: String,
    val currentPrice: Int,
    val goodsDesc: String,
    val goodsId: Int,
    val goodsTitle: String,
    val goodsTypeId: Int,
    val label: String,
    val logo: String,
    val originalPrice: Int,
    val sortIndex: Int,
    val status: Boolean,
    val storage: String,
    val goodsUrl: String,
    val goodsLogoList: List<DetailsBannerLogo>,
    val leaseList: List<DetailsBannerLogo>,
    val problemList: List<DetailsBannerLogo>
)
