package com.zenvezo.fox.model

import androidx.annotation.Keep

/**
 * Shape named by BannerData; no field of it is read in the app.
 */
@Keep
class HomeBannerModel
