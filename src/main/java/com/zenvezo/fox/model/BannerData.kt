/*
 * Wraps a mutable HomeBannerModel list that holders can change in place.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class BannerData(val list: MutableList<HomeBannerModel>)
