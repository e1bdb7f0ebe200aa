/*
 * Pairs an integer body with an integer error code, both required.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class AvatarResponse (
    val body:Int,
    val errCode:Int
)
